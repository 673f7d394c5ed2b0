// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: a boolean. */
public class WDBooleen extends WDObjet
{
	private boolean m_val;

	public WDBooleen() {}
	public WDBooleen(boolean v) { m_val = v; }

	@Override public Object getValeur() { return m_val; }
	@Override public void setValeur(Object v) { m_val = bool(v); }
}
