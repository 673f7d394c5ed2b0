// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: a variable holding a reference to an object (a class instance). */
public class WDInstance extends WDObjet
{
	private WDObjet m_objet;

	public WDInstance(WDObjet objet) { m_objet = objet; }

	@Override public Object getValeur() { return m_objet.getValeur(); }
	@Override public WDObjet get(String membre) { return m_objet.get(membre); }
	@Override public WDObjet getProp(EWDPropriete prop) { return m_objet.getProp(prop); }
	@Override public <T> T checkType(Class<T> c) { return m_objet.checkType(c); }

	public WDObjet getObjet() { return m_objet; }

	/** Another instance, or an object, replaces the one referenced. */
	@Override
	public void setValeur(Object v)
	{
		if (v instanceof WDInstance) m_objet = ((WDInstance) v).m_objet;
		else if (v instanceof WDObjet) m_objet = (WDObjet) v;
		else m_objet.setValeur(v);
	}
}
