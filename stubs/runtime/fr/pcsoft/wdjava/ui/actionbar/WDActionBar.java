// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: a window's action bar, shown as the activity's own; its left button opens the sliding menu. */
public class WDActionBar extends WDChamp
{
	private boolean m_boutonGauche;

	public void setParamBoutonGauche(boolean visible, int type, String image, String libelle) { m_boutonGauche = visible; }
	public void setParamBoutonDroit(boolean visible, int type, String image, String libelle) {}
	public void setStyleActionBar(int couleurFond, int couleurTexte, boolean transparente) {}
	public void setImageFond(String image) {}
	public boolean isBoutonGauche() { return m_boutonGauche; }
}
