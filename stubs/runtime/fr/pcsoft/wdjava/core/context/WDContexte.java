// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Runtime stand-in: what the running code refers to (MoiMême, MaFenêtreFille, internal windows). */
public class WDContexte
{
	/** The internal window of that name, as the project loaded it. */
	public static WDFenetre getFenetreInterne(String nom) { return WDProjet.getInstance().getFenetreInterne(nom); }

	/** The child window whose closing is being handled. */
	public static WDFenetre getMaFenetreFille() { return WDProjet.getInstance().getFenetreFilleFermee(); }

	/** The control whose event is running, else the current window. */
	public static WDObjet getMoiMeme() { return WDProjet.getInstance().getMoiMeme(); }
}
