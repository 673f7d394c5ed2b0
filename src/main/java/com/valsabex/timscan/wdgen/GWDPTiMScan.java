/*
 * Defines the application object for a scanner app. A single static instance registers its windows
 * and the web service when constructed, and a static block sets language, analysis and data-file
 * options. The launcher's init passes through initialiserProjet, and run calls lancerProjet. The
 * overridden initProjet fills the static global variables and then opens the first window based on
 * the login state and intent string. The scanner object created there is shared with term and the
 * activation and deactivation handlers, which release or claim it; initProjet must have run before
 * any of them.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.EWDInfoPlateforme;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDPTiMScan extends WDProjet
{
	/**
	 * Each global holds the shared unallocated placeholder until initProjet assigns a real object
	 * and registers it by name with ajouterVariableGlobale; intentStr is the only one whose
	 * registration depends on test mode.
	 */
	public static WDObjet vWD_objLogin = WDVarNonAllouee.ref;
	public static WDObjet vWD_objError = WDVarNonAllouee.ref;
	public static WDObjet vWD_paramCnt = WDVarNonAllouee.ref;
	public static WDObjet vWD_defValCnt = WDVarNonAllouee.ref;
	public static WDObjet vWD_server = WDVarNonAllouee.ref;
	public static WDObjet vWD_updServer = WDVarNonAllouee.ref;
	public static WDObjet vWD_objTrans = WDVarNonAllouee.ref;
	public static WDObjet vWD_objSkener = WDVarNonAllouee.ref;
	public static WDObjet vWD_intentStr = WDVarNonAllouee.ref;

	/**
	 * Static initializers run in textual order, so this instance exists before the static block
	 * below configures it. Field initializers run before the constructor body, so every window
	 * object exists when the constructor registers it.
	 */
	public static GWDPTiMScan ms_Project = new GWDPTiMScan();
	public GWDFmagacinSelectWin mWD_magacinSelectWin = new GWDFmagacinSelectWin();
	public GWDFfirmaSelectWin mWD_firmaSelectWin = new GWDFfirmaSelectWin();
	public GWDFloginWin mWD_loginWin = new GWDFloginWin();
	public GWDFupdateWin mWD_updateWin = new GWDFupdateWin();
	public GWDFsinhronizacijaWin mWD_sinhronizacijaWin = new GWDFsinhronizacijaWin();
	public GWDFlistaWin mWD_listaWin = new GWDFlistaWin();
	public GWDFconfigWin mWD_configWin = new GWDFconfigWin();
	public GWDFlistaStavFormWin mWD_listaStavFormWin = new GWDFlistaStavFormWin();
	public GWDFlistaStavWin mWD_listaStavWin = new GWDFlistaStavWin();
	public GWDFIslidingMenuIWin mWD_slidingMenuIWin = new GWDFIslidingMenuIWin();

	static
	{

		ms_Project.setLangueProjet(new int[]{48}, new int[]{238}, 48, false);
		ms_Project.setNomAnalyseProjet("timscan");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(true);
		// The three procedure collections are declared by name in this order.
		ms_Project.setNomCollectionProcedure( new String[]{
						"GWDCPHoneywellScaner",
						"GWDCPGlobalProcedures",
						"GWDCPCommonProcedures"});

	}

	public GWDPTiMScan()
	{
		ajouterFenetre("magacinSelectWin", mWD_magacinSelectWin);
		ajouterFenetre("firmaSelectWin", mWD_firmaSelectWin);
		ajouterFenetre("loginWin", mWD_loginWin);
		ajouterFenetre("updateWin", mWD_updateWin);
		ajouterFenetre("sinhronizacijaWin", mWD_sinhronizacijaWin);
		ajouterFenetre("listaWin", mWD_listaWin);
		ajouterFenetre("configWin", mWD_configWin);
		ajouterFenetre("listaStavFormWin", mWD_listaStavFormWin);
		ajouterFenetre("listaStavWin", mWD_listaStavWin);
		// The internal window is registered by name only, without the field, so getslidingMenuIWin
		// resolves it through the current context.
		ajouterFenetreInterne("slidingMenuIWin");

		// The service is declared under the name ErpX with its WSDL location; initProjet later
		// replaces the client address with one built from the server global.
		WDWSManager.declarerWebService( "ErpX", "http://localhost/ERPX_WEB/awws/ErpX.awws?wsdl");
	}

	/**
	 * Each window getter below follows the same pattern: it calls verifierOuverte on the window
	 * field and then returns that same field.
	 */
	public GWDFmagacinSelectWin getmagacinSelectWin()
	{
		mWD_magacinSelectWin.verifierOuverte();
		return mWD_magacinSelectWin;
	}

	public GWDFfirmaSelectWin getfirmaSelectWin()
	{
		mWD_firmaSelectWin.verifierOuverte();
		return mWD_firmaSelectWin;
	}

	public GWDFloginWin getloginWin()
	{
		mWD_loginWin.verifierOuverte();
		return mWD_loginWin;
	}

	public GWDFupdateWin getupdateWin()
	{
		mWD_updateWin.verifierOuverte();
		return mWD_updateWin;
	}

	public GWDFsinhronizacijaWin getsinhronizacijaWin()
	{
		mWD_sinhronizacijaWin.verifierOuverte();
		return mWD_sinhronizacijaWin;
	}

	public GWDFlistaWin getlistaWin()
	{
		mWD_listaWin.verifierOuverte();
		return mWD_listaWin;
	}

	public GWDFconfigWin getconfigWin()
	{
		mWD_configWin.verifierOuverte();
		return mWD_configWin;
	}

	public GWDFlistaStavFormWin getlistaStavFormWin()
	{
		mWD_listaStavFormWin.verifierOuverte();
		return mWD_listaStavFormWin;
	}

	public GWDFlistaStavWin getlistaStavWin()
	{
		mWD_listaStavWin.verifierOuverte();
		return mWD_listaStavWin;
	}

	public GWDFIslidingMenuIWin getslidingMenuIWin()
	{
		WDAppelContexte.getContexte();
		// Prefers the internal window the current context holds under this name, and falls back to
		// the project's own field when the context returns null.
		GWDFIslidingMenuIWin fiCtx = (GWDFIslidingMenuIWin) WDContexte.getFenetreInterne("slidingMenuIWin");
		return fiCtx != null ? fiCtx : mWD_slidingMenuIWin;
	}

	@Override
	public void initProjet()
	{
		// Nation and alphabet are set first, before any global or data source is created.
		WDAPIVM.nation( 36);
		WDAPIVM.changeAlphabet( 238);
		vWD_objLogin = new WDInstance( new GWDCClsLogin());
		super.ajouterVariableGlobale("objLogin", vWD_objLogin);

		vWD_objError = new WDInstance( new GWDCClsError());
		super.ajouterVariableGlobale("objError", vWD_objError);

		vWD_paramCnt = new WDSourceDonnees( "paramCnt");
		super.ajouterVariableGlobale("paramCnt", vWD_paramCnt);
		// The data source is made an alias of the param file and then renamed to that file's
		// physical name plus "Cnt"; for a physical name PARAM the alias file becomes PARAMCnt.
		WDAPIHF.hAlias(WDAPIHF.getFichierSansCasseNiAccent( "param"), vWD_paramCnt);
		WDAPIHF.hChangeNom(vWD_paramCnt, WDAPIHF.getFichierSansCasseNiAccent( "param").getNomPhysique().opPlus( "Cnt").getString());

		vWD_defValCnt = new WDSourceDonnees( "defValCnt");
		super.ajouterVariableGlobale("defValCnt", vWD_defValCnt);
		// Same alias-and-rename steps as for paramCnt, applied to the defval file.
		WDAPIHF.hAlias(WDAPIHF.getFichierSansCasseNiAccent( "defval"), vWD_defValCnt);
		WDAPIHF.hChangeNom(vWD_defValCnt, WDAPIHF.getFichierSansCasseNiAccent( "defval").getNomPhysique().opPlus( "Cnt").getString());

		// Runs with "*" only after both aliases are declared, so the renamed files are in place
		// when structures are modified.
		WDAPIHF.hModifieStructure( new WDChaineA("*"));

		vWD_server = new WDChaineA();
		vWD_server.setValeur( "server.example");
		super.ajouterVariableGlobale("server", vWD_server);

		vWD_updServer = new WDChaineA();
		// updServer gets the same value as server but is not used to build the web service address
		// below.
		vWD_updServer.setValeur( "server.example");
		super.ajouterVariableGlobale("updServer", vWD_updServer);

		WDWSManager.getClientWS("ErpX", "ErpX").setProp(EWDPropriete.PROP_ADRESSE, new WDChaineA("https://").opPlus(vWD_server).opPlus("/ERPX_WEB/awws/ErpX.awws"));

		vWD_objTrans = new WDInstance( new GWDCClsTransaction());
		super.ajouterVariableGlobale("objTrans", vWD_objTrans);
		// Runs as a static class call after objTrans is registered and before the login object is
		// initialized.
		GWDCClsTransaction.fWD_checkOnStartup();

		// Login init must run before the branch below, which reads its username to choose the
		// first window.
		vWD_objLogin.checkType(GWDCClsLogin.class).fWD_init();

		vWD_objSkener = new WDInstance( new GWDCClsSkener());
		super.ajouterVariableGlobale("objSkener", vWD_objSkener);

		// The scanner object created here is the one term, desactivationApplication and
		// activationApplication release or claim.
		vWD_objSkener.checkType(GWDCClsSkener.class).fWD_init();
		

		// intentStr is filled and registered as a global only outside test mode.
		vWD_intentStr = new WDChaineA();
		if(!WDAPIVM.enModeTest().getBoolean()) {
			vWD_intentStr.setValeur(GWDCPGlobalProcedures.getIntentStr());
			super.ajouterVariableGlobale("intentStr", vWD_intentStr);
		}

		// Comparing each condition with true turns this into an if / else-if chain in which the
		// first true condition wins. With username "u" and intent "x", the sync window opens. With
		// username "" and any intent, the login window opens. With username "u" and intent "", the
		// list window opens.
		WDObjet expressionSelon = new WDBooleen( true);

		// In test mode intentStr is never filled above, so here it is an empty string. The single &
		// evaluates both operands, so the intent is read even when the username is empty.
		if (  expressionSelon.opEgal(
				vWD_objLogin.checkType(GWDCClsLogin.class).mWD_username.opDiff(  "" ) & vWD_intentStr.opDiff(  "" )
				) ) {
			// The intent string is passed to the synchronization window as its only parameter.
			WDAPIFenetre.ouvreFille( GWDPTiMScan.ms_Project.mWD_sinhronizacijaWin, new WDObjet[]{vWD_intentStr} );
		}
		else if  (  expressionSelon.opEgal(   
				vWD_objLogin.checkType(GWDCClsLogin.class).mWD_username.opEgal( "" )
				)  ) {
			WDAPIFenetre.ouvreFille( GWDPTiMScan.ms_Project.mWD_loginWin );
		}
		else {
			WDAPIFenetre.ouvreFille( GWDPTiMScan.ms_Project.mWD_listaWin );
		}

	}

	/**
	 * Called from GWDPTiMScan_TermineProjet. It releases the scanner that initProjet created.
	 */
	public void term()
	{
		vWD_objSkener.checkType(GWDCClsSkener.class).fWD_releaseScanner();

	}
	/**
	 * The superclass handler runs first, then the scanner is released while the app is inactive;
	 * activationApplication claims it again.
	 */
	@Override
	public void desactivationApplication()
	{
		super.desactivationApplication();
		vWD_objSkener.checkType(GWDCClsSkener.class).fWD_releaseScanner();
	}
	@Override
	public void activationApplication()
	{
		super.activationApplication();
		vWD_objSkener.checkType(GWDCClsSkener.class).fWD_claimScanner();
	}

	@Override
	public String getVersionApplication()
	{
		return "2.2.8.0";
	}
	@Override
	public String getNomSociete()
	{
		return "Example Company Ltd.";
	}

	@Override
	public String getNomAPK()
	{
		return "TiMScan";
	}

	@Override
	public int getIdNomApplication()
	{
		return com.valsabex.timscan.R.string.app_name;
	}


	@Override
	public String getAdresseEmail()
	{
		return "office@company.example";
	}

	@Override
	public boolean isIgnoreErreurCertificatHTTPS()
	{
		return false;
	}

	@Override
	public boolean isModeAnsi()
	{
		return true;
	}

	@Override
	public boolean isAffectationTableauParCopie()
	{
		return true;
	}
	@Override
	public boolean isAssistanceAutoHFActive()
	{
		return true;
	}

	@Override
	public String getPackageRacine()
	{
		return "com.valsabex.timscan";
	}

	@Override
	public int getIdIconeApplication()
	{
		return com.valsabex.timscan.R.drawable.i_c_o_n_e________2;
	}

	/**
	 * Every branch assigns valeur, including default, so the initial 48 is never returned and
	 * unlisted kinds give 0. For example, LARGEUR_ECRAN returns 320 and HAUTEUR_ECRAN returns 480.
	 */
	@Override
	public int getInfoPlateforme(EWDInfoPlateforme info)
	{
		int valeur = 48;

		switch (info)
		{
		case DPI_ECRAN:
			valeur = 160;
			break;

		case HAUTEUR_BARRE_SYSTEME:
			valeur = 24;

			break;
		case HAUTEUR_BARRE_TITRE:
			valeur = 48;
			break;

		case HAUTEUR_BARRE_BAS:
			valeur = 0;
			break;

		case HAUTEUR_ACTION_BAR:
			valeur = 48;
			break;
		case HAUTEUR_ECRAN:
			valeur = 480;

			break;
		case LARGEUR_ECRAN:
			valeur = 320;
			break;
		default:
			valeur = 0;
		}

		return valeur;
	}

	@Override
	public boolean isActiveThemeMaterialDesign()
	{
		return true;
	}

	@Override
	protected void declarerRessources()
	{
		// Each entry maps a source file path to a packaged Android resource id; the last one maps
		// the web service's WSDL location to a raw resource.
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\ANI_CIRCLESQUARE_GREEN.GIF", com.valsabex.timscan.R.drawable.ani_circlesquare_green_13, "" );
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\MAGACIN80.PNG", com.valsabex.timscan.R.drawable.magacin80_12, "" );
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\TIMLOGO2.JPG", com.valsabex.timscan.R.drawable.timlogo2_11, "" );
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\TABLE.PNG", com.valsabex.timscan.R.drawable.table_10, "" );
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\ROBA80.PNG", com.valsabex.timscan.R.drawable.roba80_9, "" );
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_BREAK_PICT.PNG?E2_", com.valsabex.timscan.R.drawable.win_8_blue_break_pict_8_selector, "" );
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\DATABASE.PNG", com.valsabex.timscan.R.drawable.database_7, "" );
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\TEMPLATES\\WM\\180 WIN 8 BLUE\\WIN 8 BLUE_COMBO.PNG?E5_3NP_32_6_42_6", com.valsabex.timscan.R.drawable.win_8_blue_combo_6_np3_32_6_42_6_selector, "" );
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\TIMLOGO.JPG", com.valsabex.timscan.R.drawable.timlogo_5, "" );
		super.ajouterFichierAssocie( "C:\\MY MOBILE PROJECTS\\TIMSCAN\\IOS_ZR_ARROW.PNG", com.valsabex.timscan.R.drawable.ios_zr_arrow_4, "" );
		super.ajouterFichierAssocie( "http://localhost/ERPX_WEB/awws/ErpX.awws?wsdl", com.valsabex.timscan.R.raw.erpx_3, "" );
	}

	/**
	 * The question id selects a fixed message with two buttons that return 1 and 2. In ids 2 and
	 * 3, %1 is filled from params. Any other id is handled by the superclass.
	 */
	@Override
	public WDObjet afficherDialogue(int nIdQuestion, String... params) {
		WDObjet result = null;

		switch(nIdQuestion) {
		case 0:
			result = WDAPIDialogue.dialogue("Sinhronizacija lista roba je zavr\u0161ena.\r\n" +
					"Sinhronizujemo i registar roba (ova operacija mo\u017ee da potraje " +
					"nekoliko minuta)?",

					new String[]{"Sinhronizuj registar roba", "Bez sinhronizacije registra roba"}, 
					new int[]{1, 2}, 0, 1, 1, "", 1, params);
			break;
			
		case 1:
			result = WDAPIDialogue.dialogue("Postoje liste koje nisu sinhronizovane. " +
					"Ukoliko se odjavite liste \u0107e biti obrisane.", 
					new String[]{"Odjavi se", "Odustani"}, 
					new int[]{1, 2}, 0, 1, 1, "", 1, params);
			break;
		case 2:
			result = WDAPIDialogue.dialogue("Bri\u0161emo stavku %1?",
					new String[]{"Brisanje", "Odustani"}, 
					new int[]{1, 2}, 0, 1, 1, "", 1, params);
			break;
		case 3:
			result = WDAPIDialogue.dialogue("Bri\u0161emo listu %1?", 
					new String[]{"Brisanje", "Odustani"}, 
					new int[]{1, 2}, 0, 1, 1, "", 1, params);
			break;
		default:
			result = super.afficherDialogue(nIdQuestion, params);
			break;
		}

		return result;
	}

	/**
	 * Uses the same ids, messages and buttons as afficherDialogue, but also forwards variable to
	 * saisie; unknown ids go to the superclass.
	 */
	@Override
	public WDObjet afficherSaisie(int nIdQuestion, WDObjet variable, String... params) {
		WDObjet result = null;

		switch(nIdQuestion) {
		case 0:
			result = WDAPIDialogue.saisie("Sinhronizacija lista roba je zavr\u0161ena.\r\n" +
					"Sinhronizujemo i registar roba (ova operacija mo\u017ee da potraje " +
					"nekoliko minuta)?",

					new String[]{"Sinhronizuj registar roba", "Bez sinhronizacije registra roba"}, 
					new int[]{1, 2}, 0, 1, 1, "", 1, variable, params);
			break;

		case 1:
			result = WDAPIDialogue.saisie("Postoje liste koje nisu sinhronizovane. " +
					"Ukoliko se odjavite liste \u0107e biti obrisane.", 
					new String[]{"Odjavi se", "Odustani"}, 
					new int[]{1, 2}, 0, 1, 1, "", 1, variable, params);
			break;
		case 2:
			result = WDAPIDialogue.saisie("Bri\u0161emo stavku %1?",
					new String[]{"Brisanje", "Odustani"}, 
					new int[]{1, 2}, 0, 1, 1, "", 1, variable, params);
			break;
		case 3:
			result = WDAPIDialogue.saisie("Bri\u0161emo listu %1?", 
					new String[]{"Brisanje", "Odustani"}, 
					new int[]{1, 2}, 0, 1, 1, "", 1, variable, params);
			break;
		default:
			result = super.afficherSaisie(nIdQuestion, variable, params);
			break;
		}

		return result;
	}

	@Override
	public void initClasses() {
		GWDCClsListaStav.init();
	}

	@Override
	public void initCollections() {
		GWDCPCommonProcedures.init();
	}

	/**
	 * Called by the launcher with null arguments.
	 */
	static void GWDPTiMScan_InitProjet(String[] args)
	{
		GWDPTiMScan.ms_Project.initialiserProjet("TiMScan", "Android application", args);
	}
	@Override
	public void fermerProjet()
	{
		// term releases the scanner before the superclass closes the project. Afterwards
		// ms_Project is null, so later static reads of it get null.
		GWDPTiMScan.GWDPTiMScan_TermineProjet();
		super.fermerProjet();
	}

	protected static void GWDPTiMScan_TermineProjet()
	{
		GWDPTiMScan.ms_Project.term();
		GWDPTiMScan.ms_Project = null;
	}

	/**
	 * init builds the project through initialiserProjet, then run launches the same static
	 * instance with lancerProjet.
	 */
	public static class WDLanceur extends WDAbstractLanceur
	{
		@Override
		public void init()
		{
			GWDPTiMScan.GWDPTiMScan_InitProjet(null);
		}

		@Override
		public void run()
		{
			ms_Project.lancerProjet();
		}
	}
}
