/*
 * Form for one item of a list. declarerGlobale creates a GWDCClsListaStav, gives it the listaID,
 * loads the item with fWD_refresh, copies the listastav record to the bound fields and shows the
 * product name. Leaving sifra looks the product up again. Skeniraj starts the global scanner
 * object. Snimi copies the fields back, saves through fWD_save, and either closes or reports
 * through the global error object. sifra and kolicina are bound to listastav, so that record
 * carries data between screen and object.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIEcran;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

public class GWDFlistaStavFormWin extends WDFenetre
{
	/**
	 * Finds the product of the barcode and shows its name.
	 */
	public void fWD_getRoba()
	{
		// The name is shown only when the barcode finds a product, in the steps below.
		initExecProcLocale("getRoba");
		try {
			// fWD_traziRobu gets the sifra field. A result of 0 clears the name; any other result
			// is taken to leave the found roba record current, and its naziv is read.
			if (GWDCClsListaStav.fWD_traziRobu(mWD_sifra).opEgal(0)) {
				mWD_naziv.setValeur("");
			} else {
				mWD_naziv.setValeur(WDAPIHF.getFichierSansCasseNiAccent("roba").getRubriqueSansCasseNiAccent("naziv"));
			}
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Saves the item; an error goes to the user with the focus on the field it names.
	 */
	public void fWD_snimi()
	{
		initExecProcLocale("snimi");
		try {
			// The screen goes to the file first so fWD_save sees the typed sifra and kolicina in
			// the listastav record.
			WDAPIEcran.ecranVersFichier();
			// Errors from an earlier attempt are cleared, so only this save's errors are reported.
			GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_reset();
			if (vWD_objStav.checkType(GWDCClsListaStav.class).fWD_save().getBoolean()) {
				// The return skips error handling. Closing this child makes listaStavWin redisplay
				// its list in fermetureFenetreFille.
				WDAPIFenetre.ferme(this);
				return;
			}
			// The window stays open after the error is shown, so the user can correct and save
			// again.
			GWDCPGlobalProcedures.fWD_processError();
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Takes two window parameters in order: the listaid and the listastavid (0 for a new item).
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
			vWD_i_listaID=null;
			// A missing parameter is reported with the count received and the position expected,
			// and the variable is left null.
			erreurPassageParametreFenetre(WD_ntabParamLen,1);
		}
		super.ajouterVariableGlobale("i_listaID",vWD_i_listaID);
		if(1<WD_ntabParamLen)
			vWD_i_id=WD_tabParam[1];
		else {
			vWD_i_id=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,2);
		}
		super.ajouterVariableGlobale("i_id",vWD_i_id);
		vWD_i_listaID=WDParametre.traiterParametre(vWD_i_listaID, 1, true, 8);
		vWD_i_id=WDParametre.traiterParametre(vWD_i_id, 2, true, 8);
		// A new objStav is created and registered as a global each time the window's globals are
		// declared.
		vWD_objStav = new WDInstance(new GWDCClsListaStav());
		super.ajouterVariableGlobale("objStav",vWD_objStav);
		// listaID is set on the object before fWD_refresh, which receives the item id and a second
		// argument of 0.
		vWD_objStav.checkType(GWDCClsListaStav.class).mWD_i_listaID.setValeur(vWD_i_listaID);
		vWD_objStav.checkType(GWDCClsListaStav.class).fWD_refresh(vWD_i_id, new WDEntier(0));
		// fichierVersEcran fills only the file-bound fields, sifra and kolicina, so fWD_getRoba
		// sets the name label next.
		WDAPIEcran.fichierVersEcran();
		fWD_getRoba();
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_sifra = new GWDsifra();
		mWD_naziv = new GWDnaziv();
		mWD_kolicina = new GWDkolicina();
		mWD_btnSkener = new GWDbtnSkener();
		mWD_btnSnimi = new GWDbtnSnimi();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("listaStavFormWin");
		super.setTitre("Stavka");
		activerEcoute();
		mWD_sifra.initialiserObjet();
		super.ajouter("sifra",mWD_sifra);
		mWD_naziv.initialiserObjet();
		super.ajouter("naziv",mWD_naziv);
		mWD_kolicina.initialiserObjet();
		super.ajouter("kolicina",mWD_kolicina);
		mWD_btnSkener.initialiserObjet();
		super.ajouter("btnSkener",mWD_btnSkener);
		mWD_btnSnimi.initialiserObjet();
		super.ajouter("btnSnimi",mWD_btnSnimi);
		super.terminerInitialisation();
	}

	// Association des variables globales
	public WDObjet vWD_i_listaID = WDVarNonAllouee.ref;
	public WDObjet vWD_i_id = WDVarNonAllouee.ref;
	public WDObjet vWD_objStav = WDVarNonAllouee.ref;
	// Association des contrôles et des variables
	public GWDsifra mWD_sifra;
	public GWDnaziv mWD_naziv;
	public GWDkolicina mWD_kolicina;
	public GWDbtnSkener mWD_btnSkener;
	public GWDbtnSnimi mWD_btnSnimi;
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPTiMScan.ms_Project.mWD_listaStavFormWin;
		}
	}

	/**
	 * The barcode, typed or scanned; leaving it looks the product up.
	 */
	class GWDsifra extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFlistaStavFormWin.this.getWDFenetreThis());
			super.setNom("sifra");
			super.setLibelle("Barkod");
			super.setLiaisonFichier("listastav","sifra");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void sortieChamp()
		{
			super.sortieChamp();
			// Runs on leaving the field, so a typed barcode shows its product name without a
			// button press.
			GWDFlistaStavFormWin.this.fWD_getRoba();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSortie();
		}
	}
	class GWDnaziv extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFlistaStavFormWin.this.getWDFenetreThis());
			super.setNom("naziv");
			super.terminerInitialisation();
		}
	}
	class GWDkolicina extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFlistaStavFormWin.this.getWDFenetreThis());
			super.setNom("kolicina");
			super.setLibelle("Koli\u010dina");
			super.setTypeSaisie(1);
			super.setLiaisonFichier("listastav","kolicina");
			super.terminerInitialisation();
		}
	}
	class GWDbtnSkener extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFlistaStavFormWin.this.getWDFenetreThis());
			super.setNom("btnSkener");
			super.setLibelle("Skeniraj");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Only fWD_scanStart is called on the global scanner object; no barcode is read back
			// here.
			GWDPTiMScan.vWD_objSkener.checkType(GWDCClsSkener.class).fWD_scanStart();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDbtnSnimi extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFlistaStavFormWin.this.getWDFenetreThis());
			super.setNom("btnSnimi");
			super.setLibelle("Snimi");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Delegates to fWD_snimi of the enclosing window.
			GWDFlistaStavFormWin.this.fWD_snimi();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
