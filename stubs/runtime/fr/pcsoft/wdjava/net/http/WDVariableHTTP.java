// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.net.http;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Runtime stand-in: the HTTP variable; HTTP.IgnoreErreur lists the certificate errors HTTPRequête passes over. */
public class WDVariableHTTP
{
	private static final WDEntier ms_ignoreErreur = new WDEntier(0);

	public static WDObjet getIgnoreErreur() { return ms_ignoreErreur; }
}
