// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: a real number. */
public class WDReel extends WDObjet
{
	private double m_val;

	public WDReel() {}
	public WDReel(double v) { m_val = v; }

	@Override public Object getValeur() { return m_val; }
	@Override public void setValeur(Object v) { m_val = num(v).doubleValue(); }
}
