// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: an integer. */
public class WDEntier extends WDObjet
{
	private long m_val;

	public WDEntier() {}
	public WDEntier(long v) { m_val = v; }

	@Override public Object getValeur() { return m_val; }
	@Override public void setValeur(Object v) { m_val = num(v).longValue(); }
}
