// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Runtime stand-in: a data source, the result of an SQL query or an alias of an HF file. */
public class WDSourceDonnees extends WDFichierHF
{
	public WDSourceDonnees() {}

	public WDSourceDonnees(String nom) { setNomSource(nom); }

	public void setNomSource(String nom)
	{
		m_nom = nom;
		m_table = nom;
	}
}
