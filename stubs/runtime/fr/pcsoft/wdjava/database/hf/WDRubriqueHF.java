// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: an item of the current record of an HF file. */
public class WDRubriqueHF extends WDObjet
{
	private final WDFichierHF m_fichier;
	private final String m_nom;

	WDRubriqueHF(WDFichierHF fichier, String nom)
	{
		m_fichier = fichier;
		m_nom = nom;
	}

	@Override public Object getValeur() { return m_fichier.lire(m_nom); }
	@Override public void setValeur(Object v) { m_fichier.ecrire(m_nom, v); }
}
