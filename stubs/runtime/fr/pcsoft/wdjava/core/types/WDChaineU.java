// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: a Unicode string. */
public class WDChaineU extends WDObjet
{
	protected String m_val = "";

	public WDChaineU() {}
	public WDChaineU(String s) { m_val = s == null ? "" : s; }

	@Override public Object getValeur() { return m_val; }
	@Override public void setValeur(Object v) { m_val = texte(v); }
}
