// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Runtime stand-in: the array functions the project calls. */
public class WDAPITableau
{
	public static WDObjet tableauAjoute(WDObjet tableau) { return new WDEntier(((WDTableauSimple) tableau).ajouter(null)); }
	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur) { return new WDEntier(((WDTableauSimple) tableau).ajouter(valeur)); }
	public static void tableauSupprimeTout(WDObjet tableau) { ((WDTableauSimple) tableau).getElements().clear(); }

	/** Sorts on a member of the elements (option 4), ascending. */
	public static void tableauTrie(WDObjet tableau, int options, WDObjet membre)
	{
		String m = membre.getString();
		((WDTableauSimple) tableau).getElements().sort((a, b) -> WDObjet.comparer(a.get(m).getValeur(), b.get(m).getValeur()));
	}

	/** The index of the first element whose member has the value (criteria: member, value), else -1. */
	public static WDObjet tableauCherche(WDObjet tableau, int mode, WDObjet[] criteres)
	{
		List<WDObjet> l = ((WDTableauSimple) tableau).getElements();
		String m = criteres[0].getString();
		for (int i = 0; i < l.size(); i++) if (l.get(i).get(m).opEgal(criteres[1])) return new WDEntier(i + 1);
		return new WDEntier(-1);
	}
}
