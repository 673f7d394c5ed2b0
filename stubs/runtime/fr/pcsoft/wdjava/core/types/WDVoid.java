// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: what a procedure ending without a value gives; it equals no value. */
public class WDVoid extends WDObjet
{
	public WDVoid(String procedure) {}

	@Override public Object getValeur() { return ""; }
	@Override public boolean opEgal(Object o) { return o instanceof WDVoid; }
}
