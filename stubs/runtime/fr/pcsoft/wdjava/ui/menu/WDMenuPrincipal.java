// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.menu;

import java.util.ArrayList;
import java.util.List;

import android.graphics.Typeface;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: a window's main menu; its options become action-bar items. */
public class WDMenuPrincipal extends WDChamp
{
	private final List<WDOptionMenu> m_options = new ArrayList<>();

	public void initialiserSousObjets() {}
	public void ajouterMenu(WDOptionMenu option) { m_options.add(option); }
	public List<WDOptionMenu> getOptions() { return m_options; }
	public void setStyleOptionRepos(int couleur, int fond, Typeface police) {}
	public void setStyleOptionSurvol(int couleur, int fond, Typeface police) {}
}
