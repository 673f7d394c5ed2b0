// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Runtime stand-in: ExeInfo. */
public class WDAPIExe
{
	public static WDObjet exeInfo(String info)
	{
		if (info.equalsIgnoreCase("VERSION")) return WDObjet.chaine(WDProjet.getInstance().getVersionApplication());
		return WDObjet.chaine("");
	}
}
