// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.parcours.hf;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/**
 * Runtime stand-in: FOR EACH record of an HF file (whose key has a value, when one is given). The
 * records are those present when the loop starts; each step reads one into the file's buffer, so
 * the loop may modify or delete it.
 */
public class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF m_fichier;
	private final List<Long> m_ids;
	private int m_pos = -1;

	private WDParcoursFichier(WDFichierHF fichier, WDObjet cle, WDObjet valeur)
	{
		m_fichier = fichier;
		m_ids = fichier.rowids(cle == null ? null : cle.getString(), valeur);
	}

	public static IWDParcours pourTout(WDFichierHF fichier, WDObjet cle, WDObjet valeur, int options, boolean sens)
	{
		return new WDParcoursFichier(fichier, cle, valeur);
	}

	public static IWDParcours pourTout(WDFichierHF fichier, WDObjet cle, boolean sens)
	{
		return new WDParcoursFichier(fichier, cle, null);
	}

	@Override
	public boolean testParcours()
	{
		while (++m_pos < m_ids.size()) if (m_fichier.lireParRowid(m_ids.get(m_pos))) return true;
		return false;
	}

	@Override public WDObjet getVariableParcours() { return m_fichier; }
	@Override public void finParcours() { m_pos = m_ids.size(); }
}
