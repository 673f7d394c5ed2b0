// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: a CodeBarres variable; ..Contenu is the text read. */
public class WDCodeBarres extends WDObjet
{
	private final String m_contenu;

	public WDCodeBarres() { this(""); }
	public WDCodeBarres(String contenu) { m_contenu = contenu; }

	@Override public Object getValeur() { return m_contenu; }

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_CONTENU) return chaine(m_contenu);
		return super.getProp(prop);
	}
}
