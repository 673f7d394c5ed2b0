// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.io.File;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** Runtime stand-in: the HF functions the project calls, on the SQLite engine of WDBaseHF. */
public class WDAPIHF
{
	public static WDFichierHF getFichierSansCasseNiAccent(String nom) { return WDBaseHF.fichier(nom); }
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return WDObjet.chaine(nom); }

	private static WDFichierHF f(Object o) { return WDBaseHF.fichier(o); }

	public static WDObjet hAjoute(WDObjet fichier) { return new WDBooleen(f(fichier).ajoute()); }
	/**
	 * In this stub the options are ignored and the record is added as with no options, whereas
	 * HAjoute applies the options it is given.
	 */
	public static WDObjet hAjoute(WDObjet fichier, int options) { return hAjoute(fichier); }
	public static WDObjet hModifie(WDObjet fichier) { return new WDBooleen(f(fichier).modifie()); }
	public static WDObjet hSupprime(WDObjet fichier) { return new WDBooleen(f(fichier).supprime()); }
	public static WDObjet hSupprimeTout(WDObjet fichier) { return new WDBooleen(f(fichier).supprimeTout()); }
	public static void hRaz(WDObjet fichier) { f(fichier).raz(); }
	public static WDObjet hNbEnr(WDObjet fichier) { return new WDEntier(f(fichier).nbEnr()); }
	public static WDObjet hTrouve() { return new WDBooleen(WDBaseHF.isTrouve()); }
	public static WDObjet hTrouve(WDObjet fichier) { return new WDBooleen(f(fichier).isTrouve()); }
	public static WDObjet hErreurInfo() { return WDObjet.chaine(WDBaseHF.getErreur()); }
	/** The analysis links no files, so there is no referential integrity to switch. */
	public static void hGereIntegrite(boolean active) {}

	public static WDObjet hLitRecherchePremier(WDObjet fichier, WDObjet cle, WDObjet valeur)
	{
		return new WDBooleen(f(fichier).lireRecherche(cle.getString(), valeur));
	}

	public static WDObjet hLitPremier(WDObjet fichier) { return new WDBooleen(f(fichier).lirePremierOuDernier("", false)); }
	public static WDObjet hLitPremier(WDObjet fichier, WDObjet cle) { return new WDBooleen(f(fichier).lirePremierOuDernier(cle.getString(), false)); }
	public static WDObjet hLitDernier(WDObjet fichier, WDObjet cle) { return new WDBooleen(f(fichier).lirePremierOuDernier(cle.getString(), true)); }

	/** The filter is an SQL condition; the key to read it through is the record order itself. */
	public static WDObjet hFiltre(WDObjet fichier, String condition)
	{
		f(fichier).filtre(condition);
		return WDObjet.chaine("");
	}
	public static void hDesactiveFiltre(WDObjet fichier) { f(fichier).filtre(""); }

	public static WDObjet hExecuteRequeteSQL(WDObjet source, String sql) { return new WDBooleen(((WDFichierHF) source).executeRequete(sql)); }
	public static void hLibereRequete(WDObjet source) { ((WDFichierHF) source).libereRequete(); }

	public static void hAlias(WDFichierHF source, WDObjet alias) { WDBaseHF.alias(source, (WDFichierHF) alias); }
	public static void hChangeNom(WDObjet fichier, String nomPhysique) { ((WDFichierHF) fichier).changeNom(nomPhysique); }
	public static void hModifieStructure(WDObjet fichiers) { WDBaseHF.modifieStructure(); }

	public static WDObjet hListeFichier() { return WDObjet.chaine(String.join("\r\n", WDBaseHF.getAnalyse())); }
	public static WDObjet hListeRubrique(WDObjet fichier) { return WDObjet.chaine(String.join("\r\n", f(fichier).getColonnes())); }

	/** FichierVersMémoire: the items of the current record go to the members of the same name. */
	public static void fichierVersMemoire(WDClasse objet, WDObjet fichier)
	{
		WDFichierHF fic = f(fichier);
		for (WDClasse.Membre m : objet.getMembres())
			if (fic.getColonnes().contains(m.m_strNomMembreWL.toLowerCase())) m.m_refMembre.setValeur(fic.get(m.m_strNomMembreWL));
	}

	public static WDObjet hTransactionDebut(String fichierTrs, String fichiers)
	{
		return new WDBooleen(WDBaseHF.transactionDebut(new File(WDAPIFichier.chemin(fichierTrs)), fichiers));
	}
	public static WDObjet hTransactionFin() { return new WDBooleen(WDBaseHF.transactionFin(true)); }
	public static WDObjet hTransactionAnnule() { return new WDBooleen(WDBaseHF.transactionFin(false)); }
	public static WDObjet hTransactionAnnule(String fichierTrs) { return new WDBooleen(WDBaseHF.transactionAnnule(new File(WDAPIFichier.chemin(fichierTrs)))); }
	public static WDObjet hTransactionInterrompue(String fichierTrs) { return new WDBooleen(WDBaseHF.transactionInterrompue(new File(WDAPIFichier.chemin(fichierTrs)))); }
}
