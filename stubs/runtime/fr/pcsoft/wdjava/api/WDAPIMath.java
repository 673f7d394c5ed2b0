// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

/** Runtime stand-in: PartieDécimale. */
public class WDAPIMath
{
	public static WDObjet partieDecimale(WDObjet n)
	{
		BigDecimal d = new BigDecimal(n.getString());
		return new WDReel(d.subtract(new BigDecimal(d.toBigInteger())).doubleValue());
	}
}
