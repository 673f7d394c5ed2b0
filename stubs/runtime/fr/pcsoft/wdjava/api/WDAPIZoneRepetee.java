// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

/** Runtime stand-in: ZoneRépétéeAffiche. */
public class WDAPIZoneRepetee
{
	public static void zoneRepeteeAffiche(WDObjet zr) { ((WDZoneRepetee) zr).afficher(); }
}
