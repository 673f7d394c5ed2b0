// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.parcours.chaine;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/** Runtime stand-in: FOR EACH STRING, the parts of a string between separators. */
public class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final List<String> m_parties = new ArrayList<>();
	private int m_pos = -1;

	private WDParcoursSousChaine(WDObjet variable, String chaine, String separateur)
	{
		m_variable = variable;
		if (chaine.isEmpty()) return;
		int debut = 0, fin;
		while ((fin = chaine.indexOf(separateur, debut)) >= 0) { m_parties.add(chaine.substring(debut, fin)); debut = fin + separateur.length(); }
		m_parties.add(chaine.substring(debut));
	}

	public static IWDParcours pourTout(WDObjet variable, WDObjet a, WDObjet b, WDObjet chaine, String separateur, int sens)
	{
		return new WDParcoursSousChaine(variable, chaine.getString(), separateur);
	}

	@Override
	public boolean testParcours()
	{
		if (++m_pos >= m_parties.size()) return false;
		m_variable.setValeur(m_parties.get(m_pos));
		return true;
	}

	@Override public WDObjet getVariableParcours() { return m_variable; }
	@Override public void finParcours() { m_pos = m_parties.size(); }
}
