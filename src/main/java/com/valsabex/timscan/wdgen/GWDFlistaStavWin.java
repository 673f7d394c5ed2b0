/*
 * Shows the items of one list. declarerGlobale reads the lista record with the given listaid,
 * titles the window with its broj and filters listastav to that listaid. Content, a file-backed
 * repeat control, then lists those items. Dodaj opens listaStavFormWin with id 0, selecting a row
 * opens it with the row's listastavid, and a long press asks before deleting through fWD_brisanje.
 * Closing any child window redisplays Content, so added or edited items appear.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

public class GWDFlistaStavWin extends WDFenetre
{
	/**
	 * Takes one window parameter: the listaid of the list whose items are shown.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if(WD_tabParam!=null)
			WD_ntabParamLen=WD_tabParam.length;
		if(WD_ntabParamLen>0)
			vWD_i_listaID=WD_tabParam[0];
		else {
			// A missing listaid is reported with the count received and the position expected, and
			// the variable is left null.
			vWD_i_listaID=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,1);
		}
		super.ajouterVariableGlobale("i_listaID",vWD_i_listaID);
		vWD_i_listaID=WDParametre.traiterParametre(vWD_i_listaID, 1, true, 8);
		// The list stays the current lista record while its items are edited.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lista"), WDAPIHF.getRubriqueSansCasseNiAccent("listaid"), vWD_i_listaID);
		// The title uses broj of the record just read; for example, broj 15 gives the title Lista
		// 15.
		super.setTitre(new WDChaineA("Lista ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj")).getString());
		// Only the items of this list are shown.
		WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("listastav"), new WDChaineA("listaid=").opPlus(vWD_i_listaID).getString());
	}
	@Override
	public void fermetureFenetreFille()
	{
		super.fermetureFenetreFille();
		// This runs whenever a child closes, whether or not it saved, so Content is always reread
		// afterwards.
		WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_Content);
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_btnDodaj = new GWDbtnDodaj();
		mWD_Content = new GWDContent();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("listaStavWin");
		super.setTitre("Stavke");
		activerEcoute();
		mWD_btnDodaj.initialiserObjet();
		super.ajouter("btnDodaj",mWD_btnDodaj);
		mWD_Content.initialiserObjet();
		super.ajouter("Content",mWD_Content);
		super.terminerInitialisation();
	}

	// Association des variables globales
	public WDObjet vWD_i_listaID = WDVarNonAllouee.ref;
	// Association des contrôles et des variables
	public GWDbtnDodaj mWD_btnDodaj;
	public GWDContent mWD_Content;
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPTiMScan.ms_Project.mWD_listaStavWin;
		}
	}

	class GWDbtnDodaj extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFlistaStavWin.this.getWDFenetreThis());
			super.setNom("btnDodaj");
			super.setLibelle("Dodaj");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The second parameter is 0, the id listaStavFormWin receives for a new item.
			WDAPIFenetre.ouvreFille(GWDPTiMScan.ms_Project.mWD_listaStavFormWin, new WDObjet[]{vWD_i_listaID, new WDEntier(0)});
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Repeat control on the items of the list, in listastavid order: rb, sifra and kolicina, with
	 * the listastavid of each row.
	 */
	class GWDContent extends WDZoneRepeteeFichierEnMemoire
	{
		class GWDattRb extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attRb");
				super.setLiaisonFichier("listastav","rb");
				// Each of rb, sifra and kolicina copies its listastav column into the matching
				// label of the row.
				super.setChampAssocie(GWDContent.this.mWD_rb);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDattSifra extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attSifra");
				super.setLiaisonFichier("listastav","sifra");
				super.setChampAssocie(GWDContent.this.mWD_sifra);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDattKolicina extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attKolicina");
				super.setLiaisonFichier("listastav","kolicina");
				super.setChampAssocie(GWDContent.this.mWD_kolicina);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		/**
		 * attID has no associated label; it only carries the row's listastavid for selection and
		 * deletion.
		 */
		class GWDattID extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attID");
				super.setLiaisonFichier("listastav","listastavid");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
		class GWDrb extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFlistaStavWin.this.getWDFenetreThis());
				super.setNom("rb");
				super.terminerInitialisation();
			}
		}
		class GWDsifra extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFlistaStavWin.this.getWDFenetreThis());
				super.setNom("sifra");
				super.terminerInitialisation();
			}
		}
		class GWDkolicina extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFlistaStavWin.this.getWDFenetreThis());
				super.setNom("kolicina");
				super.terminerInitialisation();
			}
		}
		public GWDrb mWD_rb = new GWDrb();
		public GWDsifra mWD_sifra = new GWDsifra();
		public GWDkolicina mWD_kolicina = new GWDkolicina();
		public GWDattRb mWD_attRb = new GWDattRb();
		public GWDattSifra mWD_attSifra = new GWDattSifra();
		public GWDattKolicina mWD_attKolicina = new GWDattKolicina();
		public GWDattID mWD_attID = new GWDattID();
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_attRb.initialiserObjet();
			super.ajouterAttributZR(mWD_attRb);
			mWD_attSifra.initialiserObjet();
			super.ajouterAttributZR(mWD_attSifra);
			mWD_attKolicina.initialiserObjet();
			super.ajouterAttributZR(mWD_attKolicina);
			mWD_attID.initialiserObjet();
			super.ajouterAttributZR(mWD_attID);
			mWD_rb.initialiserObjet();
			super.ajouterChamp("rb",mWD_rb);
			mWD_sifra.initialiserObjet();
			super.ajouterChamp("sifra",mWD_sifra);
			mWD_kolicina.initialiserObjet();
			super.ajouterChamp("kolicina",mWD_kolicina);
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFlistaStavWin.this.getWDFenetreThis());
			super.setNom("Content");
			// Rows come from listastav in listastavid order, read through the filter set in
			// declarerGlobale.
			super.setSourceRemplissage("listastav","listastavid","",false,"",false);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
			// Both listeners are needed: selectionLigne opens the form, and appuiLong handles
			// deletion.
			super.activerEcouteurLongPress();
		}
		/**
		 * Opens the form on the item of the row.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// attID supplies the listastavid of the selected row as the form's second parameter.
			WDAPIFenetre.ouvreFille(GWDPTiMScan.ms_Project.mWD_listaStavFormWin, new WDObjet[]{vWD_i_listaID, this.mWD_attID});
		}
		/**
		 * Asks question 2 with the item's sifra; answer 1 deletes the item.
		 */
		@Override
		public void appuiLong()
		{
			super.appuiLong();
			// The row's record is read by listastavid so the question can show its sifra.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("listastav"), WDAPIHF.getRubriqueSansCasseNiAccent("listastavid"), this.mWD_attID);
			if(!(WDAPIHF.hTrouve()).getBoolean())
			{
				// Exception 100 is raised when no listastav record matches the row's id.
				WDAPIVM.exceptionDeclenche(100);
			}
			// The sifra is the only text passed to dialogue 2; any answer other than 1 leaves the
			// item in place.
			if(WDAPIDialogue.dialogue(2, new String[] {WDAPIHF.getFichierSansCasseNiAccent("listastav").getRubriqueSansCasseNiAccent("sifra").getString()}).opEgal(1))
			{
				// The error object is reset first, so imaGreska reflects only this deletion.
				GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_reset();
				GWDCClsListaStav.fWD_brisanje();
				if(GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_imaGreska.getBoolean())
				{
					GWDCPGlobalProcedures.fWD_processError();
				}
				// Content is redisplayed after the attempt, whether or not an error was reported.
				WDAPIZoneRepetee.zoneRepeteeAffiche(this);
			}
		}
	}
}
