// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.poo;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Runtime stand-in: a WLanguage class. Members are found by their lower-case name
 * (getMembreByName) or by their declaration index (getMembreByIndex); each method call keeps its
 * frame on the WLanguage call stack.
 */
public abstract class WDClasse extends WDObjet
{
	public static class Membre
	{
		public WDObjet m_refMembre;
		public String m_strNomMembre;
		public boolean m_bStatique;
		public String m_strNomMembreWL;
		public boolean m_bSerialisable;
	}

	protected WDObjet getMembreByName(String nom) { return null; }
	protected boolean getMembreByIndex(int indice, Membre membre) { return false; }
	protected WDPropriete getProprieteByName(String nom) { return null; }
	protected WDPropriete getProprieteByIndex(int indice) { return null; }
	protected void destructeur() {}

	@Override
	public WDObjet get(String nom)
	{
		WDObjet m = getMembreByName(nom.toLowerCase());
		if (m == null) m = getProprieteByName(nom.toLowerCase());
		if (m == null) throw new WDException(0, "Membre inconnu: " + nom);
		return m;
	}

	/** The members in declaration order. */
	public List<Membre> getMembres()
	{
		List<Membre> l = new ArrayList<>();
		for (int i = 0; ; i++)
		{
			Membre m = new Membre();
			if (!getMembreByIndex(i, m)) return l;
			l.add(m);
		}
	}

	@Override
	public Object getValeur() { return ""; }

	/** An instance is a value, never empty. */
	@Override
	public WDObjet getVide() { return new fr.pcsoft.wdjava.core.types.WDBooleen(false); }

	/** Assigns the values of a list, or of another instance, member by member in order. */
	@Override
	public void setValeur(Object v)
	{
		List<Membre> membres = getMembres();
		if (v instanceof WDSerie)
		{
			WDObjet[] valeurs = ((WDSerie) v).getValeurs();
			for (int i = 0; i < valeurs.length && i < membres.size(); i++) membres.get(i).m_refMembre.setValeur(valeurs[i]);
		}
		else if (v instanceof WDClasse)
		{
			List<Membre> autres = ((WDClasse) v).getMembres();
			for (int i = 0; i < autres.size() && i < membres.size(); i++) membres.get(i).m_refMembre.setValeur(autres.get(i).m_refMembre);
		}
		else super.setValeur(v);
	}

	private String nomClasse() { return getClass().getSimpleName().replaceFirst("^GWDC", ""); }

	protected void initExecConstructeurClasse() { WDAppelContexte.getContexte().empiler(nomClasse() + ".Constructeur"); }
	protected static void finExecConstructeurClasse() { WDAppelContexte.getContexte().depiler(); }
	protected void initExecMethodeClasse(String nom) { WDAppelContexte.getContexte().empiler(nomClasse() + "." + nom); }
	protected static void initExecMethodeStatiqueClasse(String nom, String classe) { WDAppelContexte.getContexte().empiler(classe + "." + nom); }
	protected static void finExecMethodeClasse() { WDAppelContexte.getContexte().depiler(); }
	protected void initRecuperationValeurPropriete(String nom) { initExecMethodeClasse(nom); }
	protected static void finRecuperationValeurPropriete() { finExecMethodeClasse(); }
	protected void initAffectationValeurPropriete(String nom) { initExecMethodeClasse(nom); }
	protected static void finAffectationValeurPropriete() { finExecMethodeClasse(); }
}
