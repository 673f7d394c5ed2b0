// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Runtime stand-in: the language's own functions (errors, exceptions, debug information, threads of the UI). */
public class WDAPIVM
{
	public static void nation(int n) {}
	public static void changeAlphabet(int a) {}

	/** The application runs on its device, never in the editor's test mode. */
	public static WDObjet enModeTest() { return new WDBooleen(false); }

	public static WDObjet erreurInfo() { return WDObjet.chaine(WDErreurManager.getMessage()); }

	/** 0: the error's code; 19: its code and message; otherwise its message. */
	public static WDObjet erreurInfo(int info)
	{
		if (info == 0) return new WDEntier(WDErreurManager.getCode());
		if (info == 19) return WDObjet.chaine("Code " + WDErreurManager.getCode() + ": " + WDErreurManager.getMessage());
		return erreurInfo();
	}

	public static void exceptionDeclenche(int code) { exceptionDeclenche(code, "Exception " + code); }
	public static void exceptionDeclenche(int code, String message) { throw new WDException(code, message); }

	/** 1: the message of the exception being handled; 19: its full details (code, message, call stack). */
	public static WDObjet exceptionInfo(int info)
	{
		WDException e = WDException.getCourante();
		if (e == null) return WDObjet.chaine("");
		return WDObjet.chaine(info == 19 ? e.getDetail() : e.getMessage());
	}

	/** 1: the running procedure; 4: the call stack (caption line, then the callers). */
	public static WDObjet dbgInfo(int info)
	{
		WDAppelContexte c = WDAppelContexte.getContexte();
		return WDObjet.chaine(info == 4 ? c.getPile() : c.getCourant());
	}

	/** Runs a procedure of the project on the main thread, later. */
	public static void executeThreadPrincipal(WDObjet procedure, WDObjet[] parametres)
	{
		String nom = procedure.getString();
		new Handler(Looper.getMainLooper()).post(() -> WDProjet.getInstance().appelerProcedure(nom, parametres));
	}
}
