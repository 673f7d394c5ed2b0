// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Runtime stand-in: a looper filled from an HF file, read whole into memory (through the file's filter) in the order of its item, without touching the file's current record. */
public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
	public void setSourceRemplissage(String fichier, String rubrique, String a, boolean b, String c, boolean d)
	{
		setSourceRemplissage(fichier, rubrique);
	}

	@Override
	protected List<Object> lireSource()
	{
		WDSourceDonnees requete = new WDSourceDonnees("zr_" + m_nom);
		WDFichierHF fichier = WDBaseHF.fichier(m_source);
		requete.executeRequete("SELECT * FROM " + fichier.getNomPhysique().getString() + (fichier.getFiltre().isEmpty() ? "" : " WHERE " + fichier.getFiltre())
				+ (m_rubriqueTri.isEmpty() ? "" : " ORDER BY " + m_rubriqueTri));
		return new ArrayList<>(requete.getLignes());
	}
}
