// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/** Runtime stand-in: a one-dimension array, indexed from 1 and grown when an index past its end is used. */
public class WDTableauSimple extends WDObjet
{
	private final IWDAllocateur m_allocateur;
	private final List<WDObjet> m_elements = new ArrayList<>();

	public WDTableauSimple(int nbDimensions, int[] dimensions, int options, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
	}

	public List<WDObjet> getElements() { return m_elements; }

	/** Appends a new element, assigned from v when v is given; gives its index. */
	public int ajouter(WDObjet v)
	{
		WDObjet e = m_allocateur.creerInstance();
		if (v != null) e.setValeur(v);
		m_elements.add(e);
		return m_elements.size();
	}

	@Override
	public WDObjet get(int indice)
	{
		while (m_elements.size() < indice) ajouter(null);
		if (indice < 1) throw new fr.pcsoft.wdjava.core.erreur.WDException(0, "Indice invalide: " + indice);
		return m_elements.get(indice - 1);
	}

	@Override public Object getValeur() { return ""; }
	@Override public WDObjet getOccurrence() { return new WDEntier(m_elements.size()); }

	@Override
	public void setValeur(Object v)
	{
		List<WDObjet> sources = new ArrayList<>();
		if (v instanceof WDSerie) for (WDObjet o : ((WDSerie) v).getValeurs()) sources.add(o);
		else if (v instanceof WDTableauSimple) sources.addAll(((WDTableauSimple) v).m_elements);
		else { super.setValeur(v); return; }
		m_elements.clear();
		for (WDObjet o : sources) ajouter(o);
	}
}
