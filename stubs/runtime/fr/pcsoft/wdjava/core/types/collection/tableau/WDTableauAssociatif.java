// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types.collection.tableau;

import java.util.LinkedHashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Runtime stand-in: an associative array. A key not yet present reads as an empty element, which
 * is stored once a value is assigned to it.
 */
public class WDTableauAssociatif extends WDObjet
{
	private final IWDAllocateur m_allocateur;
	private final Map<String, WDObjet> m_elements = new LinkedHashMap<>();

	public WDTableauAssociatif(int options, WDObjet defaut, int typeCle, int taille, IWDAllocateur allocateur)
	{
		m_allocateur = allocateur;
	}

	public WDTableauAssociatif(int options, WDObjet defaut, int typeCle, int taille, int typeValeur)
	{
		this(options, defaut, typeCle, taille, (IWDAllocateur) null);
	}

	public Map<String, WDObjet> getElements() { return m_elements; }

	private WDObjet nouveau() { return m_allocateur != null ? m_allocateur.creerInstance() : new WDChaineU(); }

	@Override public WDObjet get(int cle) { return get(String.valueOf(cle)); }
	@Override public WDObjet get(WDObjet cle) { return get(cle.getString()); }

	@Override
	public WDObjet get(String cle)
	{
		WDObjet e = m_elements.get(cle);
		return e != null ? e : new Absent(cle);
	}

	@Override public Object getValeur() { return ""; }
	@Override public WDObjet getOccurrence() { return new WDEntier(m_elements.size()); }

	/** [[key, value], ...] replaces the content. */
	@Override
	public void setValeur(Object v)
	{
		if (!(v instanceof WDSerie)) { super.setValeur(v); return; }
		m_elements.clear();
		for (WDObjet paire : ((WDSerie) v).getValeurs()) get(paire.get(1)).setValeur(paire.get(2));
	}

	private class Absent extends WDObjet
	{
		private final String m_cle;

		Absent(String cle) { m_cle = cle; }

		private WDObjet creer()
		{
			WDObjet e = nouveau();
			m_elements.put(m_cle, e);
			return e;
		}

		@Override public Object getValeur() { return ""; }
		@Override public WDObjet getVide() { return new WDBooleen(!m_elements.containsKey(m_cle)); }
		@Override public <T> T checkType(Class<T> c) { return m_elements.containsKey(m_cle) ? m_elements.get(m_cle).checkType(c) : creer().checkType(c); }

		@Override
		public void setValeur(Object v)
		{
			if (v instanceof fr.pcsoft.wdjava.core.poo.WDClasse) m_elements.put(m_cle, (WDObjet) v);
			else (m_elements.containsKey(m_cle) ? m_elements.get(m_cle) : creer()).setValeur(v);
		}
	}
}
