// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: an option of a main menu. */
public class WDOptionMenu extends WDChamp
{
	private boolean m_dansActionBar;
	private boolean m_ecoute;

	public WDOptionMenu(boolean avecChecksum, boolean a) {}

	public void setConteneurMenu(WDMenuPrincipal menu) {}
	public void setEtat(int etat) {}
	public void setImage(String image) {}
	public void setCochee(boolean b) {}
	public void setNumero(int n) {}
	public void setIconePredefinie(int i) {}
	public void setAffichageDansActionBar(boolean b) { m_dansActionBar = b; }
	public boolean isAffichageDansActionBar() { return m_dansActionBar; }
	public void activerEcouteurSelectionMenu() { m_ecoute = true; }
	public void selectionOptionMenu() {}

	/** The user picked the option. */
	public void selectionner() { if (m_ecoute) evenement(this::selectionOptionMenu); }
}
