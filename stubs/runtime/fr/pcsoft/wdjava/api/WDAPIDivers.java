// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: ChampExiste, DonneFocus and RepriseSaisie. */
public class WDAPIDivers
{
	public static WDObjet champExiste(String nom) { return new WDBooleen(!nom.isEmpty() && WDIndirection.champ(nom) != null); }

	public static void donneFocus(WDObjet champ)
	{
		WDChamp c = (WDChamp) champ;
		c.getFenetre().setChampFocus(c);
	}

	/** The input resumes in the control: it gets the focus. */
	public static void repriseSaisie(WDObjet champ) { donneFocus(champ); }
}
