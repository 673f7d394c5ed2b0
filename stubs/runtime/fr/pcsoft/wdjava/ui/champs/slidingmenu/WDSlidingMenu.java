// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/** Runtime stand-in: a sliding menu showing an internal window, hidden until it is toggled. */
public class WDSlidingMenu extends WDChamp
{
	private String m_fenetreInterne;

	public void setFenetreInterne(String nom) { m_fenetreInterne = nom; }
	public void setParamSlidingMenu(int largeur, boolean ombre, int animation) {}

	@Override
	public View creerVue(Context ctx)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setTag(m_fenetreInterne);
		l.setBackgroundColor(0xFFE3F2FD);
		WDFenetreInterne fi = (WDFenetreInterne) WDProjet.getInstance().getFenetreInterne(m_fenetreInterne);
		fi.charger();
		for (WDChamp c : fi.getChamps()) l.addView(c.creerVue(ctx));
		l.setVisibility(View.GONE);
		m_vue = l;
		return l;
	}

	/** Shows or hides the menu. */
	public void basculer()
	{
		if (m_vue != null) m_vue.setVisibility(m_vue.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
