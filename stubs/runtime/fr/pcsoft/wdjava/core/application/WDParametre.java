// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Runtime stand-in: gives a procedure its parameter as declared. A value of the declared type is
 * passed by reference; a LOCAL parameter or one of another type gets a converted copy.
 */
public class WDParametre
{
	public static WDObjet traiterParametre(WDObjet v, int position, boolean local, int type)
	{
		Class<? extends WDObjet> c;
		switch (type)
		{
			case 1: c = WDBooleen.class; break;
			case 8: c = WDEntier.class; break;
			case 10: c = WDReel.class; break;
			case 16: case 19: case 26: c = WDChaineU.class; break;
			case 24: c = WDDate.class; break;
			default: return v == null ? new fr.pcsoft.wdjava.core.types.WDVariant() : v;
		}
		if (v != null && !local && c.isInstance(v)) return v;
		try
		{
			WDObjet copie = c.getConstructor().newInstance();
			if (v != null) copie.setValeur(v.getValeur());
			return copie;
		}
		catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
	}
}
