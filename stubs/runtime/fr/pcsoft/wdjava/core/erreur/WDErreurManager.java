// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.erreur;

/** Runtime stand-in: the last non-fatal error of each thread (ErreurInfo), and generation errors. */
public class WDErreurManager
{
	private static final ThreadLocal<Object[]> ms_erreur = ThreadLocal.withInitial(() -> new Object[]{0, ""});

	public static void setErreur(int code, String message) { ms_erreur.set(new Object[]{code, message}); }
	public static int getCode() { return (Integer) ms_erreur.get()[0]; }
	public static String getMessage() { return (String) ms_erreur.get()[1]; }

	/** Code that could not be generated raises its generation error when it runs. */
	public static void erreurGeneration(String message) { throw new WDException(0, message); }
}
