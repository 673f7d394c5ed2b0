/*
 * Lets the user pick a warehouse after login, using the username, password and company name passed
 * to the window. When its globals are declared, the window logs in to the ErpX web service, asks
 * it for the warehouse list as JSON, copies each entry's ID, code and name into arrMagacin and
 * redisplays the Content looper, whose rows show each name and code through bound attributes and
 * labels. Selecting a row calls fWD_select, which resets the shared error object and connects
 * through the shared login object with that row's ID and code. On success it opens the
 * synchronisation window; on failure it hands the error to the global error procedure.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFmagacinSelectWin extends WDFenetre
{
	/**
	 * Connects with the warehouse of the selected row and opens the synchronisation window.
	 */
	public void fWD_select()
	{
		// Opens the local procedure context; the finally block always closes it with
		// finExecProcLocale, including on the early return after an error.
		initExecProcLocale("select");
		try {
			WDObjet vWD_magacinID = new WDEntier();
			WDObjet vWD_magacinSifra = new WDChaineA();
			// Clears the shared error object first, so the pWD_imaGreska check below reflects only
			// this connect call and not an earlier failure.
			GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_reset();
			// The looper's value indexes arrMagacin; selectionLigne calls the base method before
			// this procedure, so the value already points at the tapped row.
			vWD_magacinID.setValeur(vWD_arrMagacin.get(mWD_Content).checkType(GWDCstrctMagacin.class).mWD_magacinID);
			vWD_magacinSifra.setValeur(vWD_arrMagacin.get(mWD_Content).checkType(GWDCstrctMagacin.class).mWD_sifra);
			// Passes the three window parameters unchanged, plus the chosen warehouse's ID and
			// code.
			GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).fWD_connect(vWD_i_username , vWD_i_password , vWD_i_firmaNaziv , vWD_magacinID , vWD_magacinSifra );
			// fWD_connect reports failure only through the shared error object, so this flag is
			// the only success test here.
			if (GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_imaGreska.getBoolean()) {
				// Returns right after handling the error, so neither window call below runs and
				// this window stays open for another choice.
				GWDCPGlobalProcedures.fWD_processError();
				return;
			}
			// Opens the synchronisation window as a child first, then switches to listaWin.
			WDAPIFenetre.ouvreFille(GWDPTiMScan.ms_Project.mWD_sinhronizacijaWin);
			WDAPIFenetre.utilise(GWDPTiMScan.ms_Project.mWD_listaWin);
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Logs in to the web service and fills the list with the available warehouses.
	 */
	public void fWD_puni()
	{
		// Runs once per declarerGlobale call; arrMagacin and the three parameters must already be
		// set.
		initExecProcLocale("puni");
		try {
			WDObjet vWD_json = new WDChaineA();
			WDObjet vWD_var = new WDVariant();
			// The login call's return value is discarded; only the runtime error flag checked next
			// decides whether to go on.
			WDWSManager.getClientWS("ErpX", "ErpX").invoquerMethode("timscanLogin", vWD_i_username , vWD_i_password , vWD_i_firmaNaziv , WDAPIExe.exeInfo("VERSION"));
			// On any web-service error, shows the runtime's error text and returns before
			// arrMagacin is cleared, so the list keeps its earlier rows.
			if (WDObjet.ErreurDetectee.getBoolean()) {
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				return;
			}
			// Builds a typed request from the service's schema entity wsGetMagacin; its
			// auth.username member is set before the call.
			WDObjet vWD_param = new WDInstance(new WDWSEntiteXSD("ErpX", "wsGetMagacin"));
			vWD_param.get("auth").get("username").setValeur("");
			// The service answers with a JSON string, kept as text until it is parsed below.
			vWD_json.setValeur(WDWSManager.getClientWS("ErpX", "ErpX").invoquerMethode("wsGetMagacin", vWD_param));
			if (WDObjet.ErreurDetectee.getBoolean()) {
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				return;
			}
			// Parsing into a variant lets the loop reach the "magacin" member by name, without a
			// declared structure for the reply.
			vWD_var.setValeur(WDAPIVariant.jsonVersVariant(vWD_json));
			// Empties the array before filling it, so a second call does not append duplicate
			// warehouses.
			WDAPITableau.tableauSupprimeTout(vWD_arrMagacin);
			IWDParcours parcoursMagacin = null;
			try {
				WDObjet vWD_m = WDParcoursFactory.creerVariableParcours(vWD_var.get("magacin" ));
				// Iterates over every element of the "magacin" member; each one is exposed through
				// the traversal variable created on the line above.
				parcoursMagacin = WDParcoursFactory.pourTout(vWD_var.get("magacin" ),vWD_m,null,null,null,0,2 );
				while(parcoursMagacin.testParcours()){
					// Appends one new element per JSON entry, built from its magacinID, sifra and
					// naziv values in that order; with three entries the array ends with three
					// elements.
					WDAPITableau.tableauAjoute(vWD_arrMagacin,new WDSerie(new WDObjet[]{parcoursMagacin.getVariableParcours().get("magacinID" ),parcoursMagacin.getVariableParcours().get("sifra" ),parcoursMagacin.getVariableParcours().get("naziv" )}));
				}
			}
			finally {
				// Ends the traversal even if adding an element throws. The null check covers a
				// failure inside pourTout itself.
				if(parcoursMagacin != null)parcoursMagacin.finParcours();
			}
			// Redraws the looper from arrMagacin. It is bound to that array, so the new rows only
			// appear after this refresh.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_Content);
		}
		finally {
			finExecProcLocale();
		}
	}

	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// The base class must run first so the window's global context exists before variables are
		// registered in it.
		super.declarerGlobale(WD_tabParam);
		// A null parameter array is treated as zero parameters rather than failing on .length.
		int WD_ntabParamLen = 0;
		if(WD_tabParam!=null)
			WD_ntabParamLen=WD_tabParam.length;
		// Each of the three parameters is required. A missing one is set to null and
		// erreurPassageParametreFenetre is called with the count received and the position
		// expected; for example, two parameters reports position 3.
		if(WD_ntabParamLen>0)
			vWD_i_username=WD_tabParam[0];
		else {
			vWD_i_username=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,1);
		}
		// Registers the variable under its WLanguage name so bindings and code that look it up by
		// name can find it.
		super.ajouterVariableGlobale("i_username",vWD_i_username);
		if(1<WD_ntabParamLen)
			vWD_i_password=WD_tabParam[1];
		else {
			vWD_i_password=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,2);
		}
		super.ajouterVariableGlobale("i_password",vWD_i_password);
		if(2<WD_ntabParamLen)
			vWD_i_firmaNaziv=WD_tabParam[2];
		else {
			vWD_i_firmaNaziv=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,3);
		}
		super.ajouterVariableGlobale("i_firmaNaziv",vWD_i_firmaNaziv);
		// Each raw parameter is reprocessed only after all three are registered; 1, 2 and 3 are
		// their positions.
		vWD_i_username=WDParametre.traiterParametre(vWD_i_username, 1, false, 19);
		vWD_i_password=WDParametre.traiterParametre(vWD_i_password, 2, false, 19);
		vWD_i_firmaNaziv=WDParametre.traiterParametre(vWD_i_firmaNaziv, 3, false, 19);
		// Creates a one-dimensional array with zero elements whose allocator produces
		// GWDCstrctMagacin instances, so each element added in fWD_puni is an instance of that
		// structure.
		vWD_arrMagacin = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur(){
			@Override
			public WDObjet creerInstance() 
			{
				return new GWDCstrctMagacin();
			}
			@Override
			public Class getClasseWD()
			{
				return GWDCstrctMagacin.class;
			}
			@Override
			public int getTypeWL()
			{
				return 36;
			}
			@Override
			public boolean isDynamique()
			{
				return false;
			}
		});
		// Registered under "arrMagacin", the name the looper's fill source and attribute bindings
		// refer to.
		super.ajouterVariableGlobale("arrMagacin",vWD_arrMagacin);
		// Called last because it reads the three parameters and fills arrMagacin, and both are
		// only ready at this point.
		fWD_puni();
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		// Until this runs, mWD_Content is null and initialiserObjet cannot initialise or add it.
		mWD_Content = new GWDContent();
	}
	@Override
	public void initialiserObjet()
	{
		// Sets the window's own properties before its single child control is initialised and
		// added.
		super.setQuid(3306693165462661474l);
		super.setChecksum("1120143573");
		super.setNom("magacinSelectWin");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,408);
		super.setTitre("Odabir magacina");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",4,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();
		// The looper is initialised before it is added under "Content" and before
		// terminerInitialisation closes the window setup.
		mWD_Content.initialiserObjet();
		super.ajouter("Content",mWD_Content);
		super.terminerInitialisation();
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public boolean isMaximisee()
	{
		// The window always opens maximised.
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		return "180 WIN 8 BLUE#WM";
	}

	// Association des variables globales
	public WDObjet vWD_i_username = WDVarNonAllouee.ref;
	/**
	 * Like the other globals, it holds the unallocated placeholder until declarerGlobale assigns
	 * the real value.
	 */
	public WDObjet vWD_i_password = WDVarNonAllouee.ref;
	public WDObjet vWD_i_firmaNaziv = WDVarNonAllouee.ref;
	public WDObjet vWD_arrMagacin = WDVarNonAllouee.ref;
	// Association des contrôles et des variables
	public GWDContent mWD_Content;
	/**
	 * Gives the activity the project's single instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the shared instance held by the project object, not a new window.
			return GWDPTiMScan.ms_Project.mWD_magacinSelectWin;
		}
	}
	
	/**
	 * Looper that shows one row per element of arrMagacin and turns a row selection into a
	 * connection attempt.
	 */
	class GWDContent extends WDZoneRepetee
	{
		/**
		 * Binds each row's naziv value to the Value property of Static1.
		 */
		class GWDattNaziv extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attNaziv");
				super.setLiaisonVariable("arrMagacin.naziv");
				// mWD_Static1 is a field declared later, but this method only runs from
				// initialiserSousObjets, after every field initialiser has run, so it is not null
				// here.
				super.setChampAssocie(GWDContent.this.mWD_Static1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDContent.this.activerEcoute();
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
				// Binds each row's sifra value to the Value property of SubCaption1.
				super.setLiaisonVariable("arrMagacin.sifra");
				super.setChampAssocie(GWDContent.this.mWD_SubCaption1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDContent.this.activerEcoute();
				super.terminerInitialisation();
			}
		}
public GWDattNaziv mWD_attNaziv = new GWDattNaziv();
public GWDattSifra mWD_attSifra = new GWDattSifra();
		class GWDStatic1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFmagacinSelectWin.this.getWDFenetreThis());
				super.setQuid(3306693165462792546l);
				super.setChecksum("1115876004");
				super.setNom("Static1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Static");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(57,6);
				super.setTailleInitiale(239,22);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				// Shows the warehouse name; it is bound to the same member as attNaziv.
				super.setLiaisonVariable("arrMagacin.naziv");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,creerPolice_GEN("Arial",-8.0,1),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,2171169,0,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		class GWDSubCaption1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFmagacinSelectWin.this.getWDFenetreThis());
				super.setQuid(3306693165462923618l);
				super.setChecksum("1116007076");
				super.setNom("SubCaption1");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Static");
				super.setNote("","");
				super.setEtatInitial(0);
				super.setPositionInitiale(57,29);
				super.setTailleInitiale(239,20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				// Shows the warehouse code in smaller, grey text under the name.
				super.setLiaisonVariable("arrMagacin.sifra");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(10,1000,1000,1000,1000);
				super.setEllipse(32768);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(6710886,-1,creerPolice_GEN("Arial",-7.0,0),3,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,2171169,0,-1,4,4,1,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
public GWDStatic1 mWD_Static1 = new GWDStatic1();
public GWDSubCaption1 mWD_SubCaption1 = new GWDSubCaption1();
		/**
		 * Fixed image at the left of each row; it is not bound to any array member.
		 */
		class GWDThumbnail extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFmagacinSelectWin.this.getWDFenetreThis());
				super.setQuid(3306693165463054690l);
				super.setChecksum("1116140428");
				super.setNom("Thumbnail");
				super.setType(8);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(4,4);
				super.setTailleInitiale(47,47);
				super.setValeurInitiale("C:\\My Mobile Projects\\TiMScan\\magacin80.png");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(2,1000,1000,1000,1000);
				super.setTransparence(1);
				super.setParamImage(2097160,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Segoe UI Semilight",-8.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,2171169,0,-1,4,4,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
public GWDThumbnail mWD_Thumbnail = new GWDThumbnail();
		/**
		 * Fixed image at the right edge of each row, at x 298; it is not bound to any array
		 * member.
		 */
		class GWDBullet extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFmagacinSelectWin.this.getWDFenetreThis());
				super.setQuid(3306693165463185762l);
				super.setChecksum("1116271500");
				super.setNom("Bullet");
				super.setType(8);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(298,0);
				super.setTailleInitiale(10,55);
				super.setValeurInitiale("C:\\My Mobile Projects\\TiMScan\\iOS_ZR_Arrow.png");
				super.setPlan(0);
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(6,1000,1000,1000,1000);
				super.setTransparence(1);
				super.setParamImage(2097162,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1,1,false,300,true,false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,creerPolice_GEN("Segoe UI Semilight",-8.0,0),-1,0,8421504);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,2171169,0,-1,4,4,0,1),0,0,0,0);
				activerEcoute();
				super.terminerInitialisation();
			}
			@Override
			public void activerEcoute()
			{
			}
		}
public GWDBullet mWD_Bullet = new GWDBullet();
		public GWDContent()
		{
		}
		@Override
		public void initialiserSousObjets()
		{
			// Attributes are initialised and added before the controls, and creerAttributAuto runs
			// last, after every attribute and control is registered.
			super.initialiserSousObjets();
			mWD_attNaziv.initialiserObjet();
			super.ajouterAttributZR(mWD_attNaziv);
			mWD_attSifra.initialiserObjet();
			super.ajouterAttributZR(mWD_attSifra);
			mWD_Static1.initialiserObjet();
			super.ajouterChamp("Static1",mWD_Static1);
			mWD_SubCaption1.initialiserObjet();
			super.ajouterChamp("SubCaption1",mWD_SubCaption1);
			mWD_Thumbnail.initialiserObjet();
			super.ajouterChamp("Thumbnail",mWD_Thumbnail);
			mWD_Bullet.initialiserObjet();
			super.ajouterChamp("Bullet",mWD_Bullet);
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFmagacinSelectWin.this.getWDFenetreThis());
			// The row template is 319 by 55, matching the 315 by 55 display parameters set below.
			super.setRectCompPrincipal(1,1,319,55);
			super.setQuid(3306693165462727010l);
			super.setChecksum("1115822780");
			super.setNom("Content");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,0);
			super.setTailleInitiale(320,408);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Fills the looper from the global arrMagacin registered in declarerGlobale.
			super.setSourceRemplissage(":arrmagacin","");
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setModeAscenseur(1,1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,1,315,55);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,creerPolice_GEN("Segoe UI Semilight",-8.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,2171169,0,-1,4,4,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,2171169);
			super.setStyleSeparateurHorizontaux(3,2171169);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215,16777215,16777215,15562791);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
			super.setImagePlusMoins("C:\\My Mobile Projects\\TiMScan\\Templates\\WM\\180 Win 8 Blue\\Win 8 Blue_Break_Pict.png?E2_");
			// Installs the selection listener before the sub-objects are built.
			activerEcoute();
			// Sub-objects are set up after the looper's own properties and before
			// terminerInitialisation.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void selectionLigne()
		{
			// The base selection runs first so the looper's value is updated before fWD_select
			// reads it.
			super.selectionLigne();
			// Every row selection starts a connection attempt, even when the same row is chosen
			// again.
			GWDFmagacinSelectWin.this.fWD_select();
		}
		@Override
		public void activerEcoute()
		{
			// Without this listener, selectionLigne would not be called and tapping a row would do
			// nothing.
			super.activerEcouteurSelection();
		}
	}
	
}
