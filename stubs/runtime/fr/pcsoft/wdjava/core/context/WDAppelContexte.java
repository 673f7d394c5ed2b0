// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.context;

import java.util.ArrayDeque;
import java.util.Iterator;

/** Runtime stand-in: the WLanguage call stack of a thread, one frame per running procedure. */
public class WDAppelContexte
{
	private static final ThreadLocal<WDAppelContexte> ms_contexte = ThreadLocal.withInitial(WDAppelContexte::new);
	private final ArrayDeque<String> m_pile = new ArrayDeque<>();

	public static WDAppelContexte getContexte() { return ms_contexte.get(); }

	public void empiler(String nom) { m_pile.push(nom); }
	public void depiler() { if (!m_pile.isEmpty()) m_pile.pop(); }

	/** The running procedure. */
	public String getCourant() { return m_pile.isEmpty() ? "" : m_pile.peek(); }

	/** A caption line, then the callers of the running procedure, innermost first, as "name,level". */
	public String getPile()
	{
		StringBuilder s = new StringBuilder("Pile des appels");
		Iterator<String> it = m_pile.iterator();
		if (it.hasNext()) it.next();
		for (int niveau = 1; it.hasNext(); niveau++) s.append("\r\n").append(it.next()).append(',').append(niveau);
		return s.toString();
	}
}
