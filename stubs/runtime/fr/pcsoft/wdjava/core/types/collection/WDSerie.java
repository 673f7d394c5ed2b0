// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: a list of values in brackets, [a, b, c], assigned element by element. */
public class WDSerie extends WDObjet
{
	private final WDObjet[] m_valeurs;

	public WDSerie(WDObjet[] valeurs) { m_valeurs = valeurs; }

	public WDObjet[] getValeurs() { return m_valeurs; }

	@Override public Object getValeur() { return m_valeurs.length > 0 ? m_valeurs[0].getValeur() : ""; }
	@Override public WDObjet get(int indice) { return m_valeurs[indice - 1]; }
}
