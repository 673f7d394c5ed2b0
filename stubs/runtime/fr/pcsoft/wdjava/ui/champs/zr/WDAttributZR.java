// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: an attribute of a looper; its value is that of the looper's current row. */
public class WDAttributZR extends WDObjet
{
	private String[] m_liaisonFichier;
	private String m_liaisonVariable;
	private WDChamp m_champ;
	WDZoneRepetee m_zr;

	public void initialiserObjet() {}
	public void terminerInitialisation() {}
	public void setNom(String nom) {}
	public void setLiaisonFichier(String fichier, String rubrique) { m_liaisonFichier = new String[]{fichier, rubrique}; }
	public void setLiaisonVariable(String v) { m_liaisonVariable = v; }
	public void setChampAssocie(WDChamp c) { m_champ = c; }
	public void setProprieteAssocie(EWDPropriete p) {}

	public WDChamp getChampAssocie() { return m_champ; }

	/** This attribute's value in a row read from a file, or an element of an array. */
	Object valeurDe(Object ligne)
	{
		if (m_liaisonFichier != null) return ligne instanceof java.util.Map ? ((java.util.Map<?, ?>) ligne).get(m_liaisonFichier[1].toLowerCase()) : "";
		if (m_liaisonVariable != null) return ((WDObjet) ligne).get(m_liaisonVariable.substring(m_liaisonVariable.indexOf('.') + 1)).getValeur();
		return m_champ != null ? m_champ.getValeurInitiale() : "";
	}

	@Override public Object getValeur() { return m_zr.valeur(this); }
}
