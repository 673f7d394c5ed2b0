// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDVariant;

/** Runtime stand-in: a class property, read through recuperation and written through affectation. */
public abstract class WDPropriete extends WDObjet
{
	public WDPropriete(String nom) {}

	public abstract WDObjet recuperation();
	public abstract void affectation(WDObjet valeur);
	public abstract int getTypeRetour();

	@Override public Object getValeur() { return recuperation().getValeur(); }

	@Override
	public void setValeur(Object v)
	{
		if (v instanceof WDObjet) affectation((WDObjet) v);
		else { WDVariant w = new WDVariant(); w.setValeur(v); affectation(w); }
	}
}
