// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.parcours;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: a FOR EACH over elements known when the loop starts; a step may set a key or index variable. */
public class WDParcoursListe implements IWDParcours
{
	private final List<WDObjet> m_elements;
	private final List<?> m_cles;
	private final WDObjet m_varCle;
	private int m_pos = -1;

	public WDParcoursListe(List<WDObjet> elements, List<?> cles, WDObjet varCle)
	{
		m_elements = elements;
		m_cles = cles;
		m_varCle = varCle;
	}

	@Override
	public boolean testParcours()
	{
		if (++m_pos >= m_elements.size()) return false;
		if (m_varCle != null) m_varCle.setValeur(m_cles != null ? m_cles.get(m_pos) : (Object) (long) (m_pos + 1));
		return true;
	}

	@Override public WDObjet getVariableParcours() { return m_elements.get(m_pos); }
	@Override public void finParcours() { m_pos = m_elements.size(); }
}
