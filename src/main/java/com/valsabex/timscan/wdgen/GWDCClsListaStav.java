package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
* Données et méthodes du costume 'ClsListaStav'
*/
class GWDCClsListaStav extends GWDCClsTabela
{
	/**
	* Initialisations des données du costume.
	*/
	public GWDCClsListaStav()
	{
		initExecConstructeurClasse();
		try
		{
			// PROJET.ClsTabela.tabela = PROJET.ClsListaStav.gTabela
			mWD__tabela.setValeur( mWD_gTabela);
			// PROJET.ClsTabela.id = PROJET.ClsListaStav.gTabela+"ID"
			mWD__id.setValeur( mWD_gTabela.opPlus( "ID"));
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}
	/**
	* Données membres.
	*/
	public WDObjet mWD_i_listaID = new WDEntier();
	public static WDObjet mWD_gTabela = new WDChaineA();
	/**
	* Récupération du membre de la classe courant.
	*/
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return ( sNomMembre.equals("i_listaid")?mWD_i_listaID:
		(sNomMembre.equals("gtabela")?mWD_gTabela:
		super.getMembreByName(sNomMembre)));
	}
	/**
	* Récupération du membre de la classe courant.
	*/
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		boolean bReturn = true;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_i_listaID;
				membre.m_strNomMembre = "mWD_i_listaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "i_listaID";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_gTabela;
				membre.m_strNomMembre = "mWD_gTabela";
				membre.m_bStatique = true;
				membre.m_strNomMembreWL = "gTabela";
				membre.m_bSerialisable = true;
				break;
			default :
				bReturn = super.getMembreByIndex(nIndice - 2,membre);
				break;
		}
		return bReturn;
	}
	/**
	* Récupération de la propriété de la classe courant.
	*/
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	/**
	* Récupération de la propriété de la classe courant.
	*/
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		return super.getProprieteByIndex(nIndice + 0);
	}
	/**
	* Initialisations des données globales du costume.
	*/
	public static void init()
	{
		// PROJET.ClsListaStav.gTabela = "listaStav"
		mWD_gTabela.setValeur("listaStav");
	}
	/**
	* Destructeur de la classe.
	*/
	protected void destructeur()
	{
	}
	/**
	* Enregistre la ligne en cours de la table
	*/
	public WDObjet fWD_save()
	{
		initExecMethodeClasse("save");
		try
		{
			// SI mod = 1 ALORS
			if( mWD_mod.opEgal(1))
			{
				// LIT_RECHERCHE_PREMIER(lista, listaID, listaID)
				WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("lista"), WDAPIHF.getRubriqueSansCasseNiAccent("listaid"), mWD_i_listaID);
				// SI PAS TROUVE ALORS
				if( !WDAPIHF.hTrouve().getBoolean())
				{
					WDAPIVM.exceptionDeclenche(100);
				}
				// listaStav.ListaID = listaID
				WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("listaid").setValeur(mWD_i_listaID);
				// listaStav.rb = VAL(fWD_findLast("listaStav", "rb", "listaID=" + listaID)) + 1
				WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("rb").setValeur(WDAPIChaine.val(GWDCPCommonProcedures.fWD_findLast( new WDChaineA("listaStav"), new WDChaineA("rb"), new WDChaineA("listaID=").opPlus(mWD_i_listaID))).opPlus(1));
			}
			// SI sansEspace(listaStav.sifra)=""  ALORS
			if( WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("sifra")).opEgal(""))
			{
				// APP.ClsError.fWD_set("Unesite barkod","sifra")
				GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set( new WDChaineA("Unesite barkod"), new WDChaineA("sifra"));
				// RENVOYER Faux
				return new WDBooleen(false);
			}
			// SI listaStav.kolicina <=0 ALORS
			if( WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("kolicina").opInfEgal(0))
			{
				// APP.ClsError.fWD_set("Unesite kolicinu","kolicina")
				GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set( new WDChaineA("Unesite kolicinu"), new WDChaineA("kolicina"));
				// RENVOYER Faux
				return new WDBooleen(false);
			}
			// listaStav.robaID = fWD_traziRobu(listaStav.sifra)
			WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("robaid").setValeur(fWD_traziRobu(WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("sifra")));
			// TENTE
			try {
				// APP.ClsTransaction.fWD_start()
				GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class).fWD_start();
				// fWD_write()
				fWD_write();
				// SI lista.sinhro = 2  ALORS
				if( WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("sinhro").opEgal(2))
				{
					// lista.sinhro = 1
					WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("sinhro").setValeur(1);
					// HModifie(lista)
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lista"));
				}
				// APP.ClsTransaction.fWD_endTrs()
				GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class).fWD_endTrs();
				// RENVOYER Vrai
				return new WDBooleen(true);
			}
			catch(WDException e) {
				// APP.ClsTransaction.fWD_cancel()
				GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class).fWD_cancel();
				// CPU_ExceptionToObjError()
				GWDCPCommonProcedures.fWD_exceptionToObjError();
				// RENVOYER Faux
				return new WDBooleen(false);
			}
			finally {
				WDException.reset();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	* Supprime la ligne en cours de la table
	*/
	public static WDObjet fWD_brisanje()
	{
		initExecMethodeStatiqueClasse("brisanje", "ClsListaStav");
		try
		{
			// TENTE
			try {
				// APP.ClsTransaction.fWD_start()
				GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class).fWD_start();
				// HSupprime(listaStav)
				WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("listastav"));
				// APP.ClsTransaction.fWD_endTrs()
				GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class).fWD_endTrs();
				// RENVOYER Vrai
				return new WDBooleen(true);
			}
			catch(WDException e) {
				// APP.ClsTransaction.fWD_cancel()
				GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class).fWD_cancel();
				// CPU_ExceptionToObjError()
				GWDCPCommonProcedures.fWD_exceptionToObjError();
				// RENVOYER Faux
				return new WDBooleen(false);
			}
			finally {
				WDException.reset();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	* izlistati robu po sifri
	*/
	public static WDObjet fWD_traziRobu(WDObjet vWD_i_sifra)
	{
		initExecMethodeStatiqueClasse("traziRobu", "ClsListaStav");
		try
		{
			WDObjet vWD_vRobaID = new WDEntier();
			vWD_i_sifra = WDParametre.traiterParametre( vWD_i_sifra, 1,false, 19);
			// vRobaID = 0
			vWD_vRobaID.setValeur(0);
			// LIT_RECHERCHE_PREMIER(roba, sifra, psifra)
			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("roba"), WDAPIHF.getRubriqueSansCasseNiAccent("sifra"), vWD_i_sifra);
			// SI TROUVE alors
			if( WDAPIHF.hTrouve().getBoolean())
			{
				// vRobaID = roba.robaID
				vWD_vRobaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("roba").getRubriqueSansCasseNiAccent("robaid"));
			}
			// SI vRobaID=0 ALORS
			if( vWD_vRobaID.opEgal(0))
			{
				// SI LIT_RECHERCHE_PREMIER(barkod, kod, psifra )=faux alors
				if( WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("barkod"), WDAPIHF.getRubriqueSansCasseNiAccent("kod"), vWD_i_sifra).opEgal(false))
				{
					// vRobaID=0
					vWD_vRobaID.setValeur(0);
				}
				else {
					// SINON
					// SI LIT_RECHERCHE_PREMIER(roba, robaID, barkod.robaID) alors
					if( WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("roba"), WDAPIHF.getRubriqueSansCasseNiAccent("robaid"), WDAPIHF.getFichierSansCasseNiAccent("barkod").getRubriqueSansCasseNiAccent("robaid")).getBoolean())
					{
						// vRobaID = roba.robaID
						vWD_vRobaID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("roba").getRubriqueSansCasseNiAccent("robaid"));
					}
				}
			}
			// RENVOYER vRobaID
			return vWD_vRobaID;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	* Ucitavanje polja za 1 record npr.
	*/
	public void fWD_refresh(WDObjet vWD_i_id,WDObjet vWD_i_mod)
	{
		initExecMethodeClasse("refresh");
		try
		{
			vWD_i_id = WDParametre.traiterParametre( vWD_i_id, 1,false, 8);
			vWD_i_mod = WDParametre.traiterParametre( vWD_i_mod, 2,false, 8);
			// PROCEDURE HERITEE fWD_refresh(id, mod)
			super.fWD_refresh(vWD_i_id,vWD_i_mod);
			// SI mod = 1  ALORS
			if( mWD_mod.opEgal(1))
			{
				// listaStav.kolicina=1
				WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("kolicina").setValeur(1);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
