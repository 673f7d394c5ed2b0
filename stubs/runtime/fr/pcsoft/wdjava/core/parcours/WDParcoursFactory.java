// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.parcours;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauAssociatif;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** Runtime stand-in: FOR EACH over an array, an associative array or a variant; the loop variable is the element itself. */
public class WDParcoursFactory
{
	public static WDObjet creerVariableParcours(WDObjet collection) { return new WDVariant(); }

	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet cle, WDObjet a, WDObjet b, int options, int sens)
	{
		List<WDObjet> elements = new ArrayList<>();
		List<String> cles = null;
		if (collection instanceof WDTableauSimple) elements.addAll(((WDTableauSimple) collection).getElements());
		else if (collection instanceof WDVariant) elements.addAll(((WDVariant) collection).getElements());
		else if (collection instanceof WDTableauAssociatif)
		{
			elements.addAll(((WDTableauAssociatif) collection).getElements().values());
			cles = new ArrayList<>(((WDTableauAssociatif) collection).getElements().keySet());
		}
		return new WDParcoursListe(elements, cles, cle);
	}
}
