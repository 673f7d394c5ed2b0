// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

/** Runtime stand-in: a Procédure variable, naming a procedure of the project ("Collection.procedure"). */
public class WDProcedure extends WDObjet
{
	private final String m_nom;

	public WDProcedure(String nom) { m_nom = nom; }

	@Override public Object getValeur() { return m_nom; }
	@Override public WDObjet executer(WDObjet... parametres) { return WDProjet.getInstance().appelerProcedure(m_nom, parametres); }
}
