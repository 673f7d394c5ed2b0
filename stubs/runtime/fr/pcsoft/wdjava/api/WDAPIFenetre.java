// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Runtime stand-in: the window functions (OuvreFille, Utilise, Ferme, FenEtat). */
public class WDAPIFenetre
{
	private static WDFenetre fenetre(WDObjet f) { return f instanceof WDFenetre ? (WDFenetre) f : WDProjet.getInstance().getFenetre(f.getString()); }

	public static void ouvreFille(WDObjet f) { ouvreFille(f, null); }
	public static void ouvreFille(WDObjet f, WDObjet[] parametres) { WDProjet.getInstance().ouvrirFenetre(fenetre(f), parametres); }
	public static void utilise(WDObjet f) { WDProjet.getInstance().utiliser(fenetre(f)); }
	public static void ferme(WDObjet f) { WDProjet.getInstance().fermerFenetre(fenetre(f)); }

	/** 0 for an open window (active), -1 for a window that is not open. */
	public static WDObjet fenEtat(WDObjet f) { return new WDEntier(fenetre(f).isOuverte() ? 0 : -1); }
}
