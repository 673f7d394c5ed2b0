// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Runtime stand-in: ThreadExécute and ThreadCourant. */
public class WDAPIThread
{
	public static WDObjet threadCourant() { return WDObjet.chaine(Thread.currentThread().getName()); }

	/** Runs a procedure of the project ("Collection.procedure") in a thread of that name. */
	public static void threadExecute(String nom, int mode, WDObjet procedure)
	{
		String p = procedure.getString();
		Thread t = new Thread(() ->
		{
			try { WDProjet.getInstance().appelerProcedure(p); }
			catch (RuntimeException e) { android.util.Log.e("WDThread", nom, e); }
		}, nom);
		t.start();
	}
}
