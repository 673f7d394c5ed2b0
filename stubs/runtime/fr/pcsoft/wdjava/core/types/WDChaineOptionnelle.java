// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Runtime stand-in: the optional part of a concatenation ([" WHERE "]), kept only when the string
 * concatenated after it is not empty.
 */
public class WDChaineOptionnelle extends WDObjet
{
	private final String m_gauche;
	private final String m_option;

	public WDChaineOptionnelle(String option) { this("", option); }
	private WDChaineOptionnelle(String gauche, String option) { m_gauche = gauche; m_option = option; }

	/** The text before the optional part, waiting for what follows it. */
	public WDChaineOptionnelle apres(String gauche) { return new WDChaineOptionnelle(gauche, m_option); }

	@Override public Object getValeur() { return m_gauche; }

	@Override
	public WDObjet opPlus(Object o)
	{
		String s = texte(o);
		return chaine(m_gauche + (s.isEmpty() ? "" : m_option) + s);
	}
}
