// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/** Runtime stand-in: a WLanguage exception; the one being handled is kept for ExceptionInfo. */
public class WDException extends RuntimeException
{
	private static final ThreadLocal<WDException> ms_courante = new ThreadLocal<>();
	private final int m_code;
	private final String m_detail;

	public WDException(int code, String message)
	{
		super(message);
		m_code = code;
		m_detail = "Code " + code + ": " + message + "\r\n" + WDAppelContexte.getContexte().getCourant() + "\r\n" + WDAppelContexte.getContexte().getPile();
		ms_courante.set(this);
	}

	public int getCode() { return m_code; }
	public String getDetail() { return m_detail; }

	public static WDException getCourante() { return ms_courante.get(); }

	/** Ends the handling of the current exception. */
	public static void reset() { ms_courante.remove(); }
}
