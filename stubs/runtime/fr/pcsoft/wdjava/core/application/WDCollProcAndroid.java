// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/** Runtime stand-in: a collection of global procedures; each call keeps its frame on the call stack. */
public abstract class WDCollProcAndroid
{
	private static final StackWalker ms_pile = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE);

	protected static void initExecProcGlobale(String nom)
	{
		WDAppelContexte.getContexte().empiler(ms_pile.getCallerClass().getSimpleName().replaceFirst("^GWDCP", "") + "." + nom);
	}

	protected static void finExecProcGlobale() { WDAppelContexte.getContexte().depiler(); }

	protected static void declarerVariableGlobale(String collection, String nom, WDObjet valeur)
	{
		WDProjet.getInstance().ajouterVariableGlobale(collection + "." + nom, valeur);
	}

	/** The activity in front (the launcher while the project starts). */
	protected static Activity getCurrentActivity() { return WDProjet.getActiviteCourante(); }
}
