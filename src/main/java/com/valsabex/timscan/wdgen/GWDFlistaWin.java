/*
 * Builds a maximised list window whose main control is a repeated zone filled from the in-memory
 * data file "lista", plus an action bar, a left sliding menu and a main menu with the single
 * option "Dodaj". creerChamps creates the four child objects, and initialiserObjet must run after
 * it because it configures each one and attaches it to the window. declarerGlobale allocates the
 * shared objLista instance and starts the chkUpdate thread. The add option and the long-press
 * delete both reset the shared error object, run a list operation, then either call the error
 * procedure or redisplay the zone.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

public
class GWDFlistaWin
	extends WDFenetre
{
	/**
	 * Repeated zone holding the list rows; it is redisplayed after a successful add, after a
	 * successful delete and when the child window "sinhronizacijaWin" closes.
	 */
	public GWDContent mWD_Content;
	
	public GWDActionBar1 mWD_ActionBar1;
	
	public GWDlistaWin_LeftSliding mWD_listaWin_LeftSliding;
	
	public GWDM_Menu mWD__Menu;
	
	// déclarations des variables globales
	public WDObjet vWD_objLista = WDVarNonAllouee.ref;
	
	/**
	 * Ignores any window parameters. It replaces the unallocated placeholder in objLista with a
	 * real GWDCClsLista instance, registers it under the name "objLista", then starts the
	 * "chkUpdate" procedure on a thread of that name.
	 */
	@Override
	public void declarerGlobale( WDObjet[] WD_tabParam )
	{
		super.declarerGlobale( WD_tabParam );
		if( WD_tabParam != null )
		{
			
		}
	
		// objLista must be allocated here, because the "Dodaj" option later calls
		// checkType(GWDCClsLista.class) on it and expects a GWDCClsLista instance.
		this.vWD_objLista = new WDInstance(new GWDCClsLista());
		this.ajouterVariableGlobale( "objLista", this.vWD_objLista ) ;
		
		// code en dehors des procédures et evenement procédure - début
		fr.pcsoft.wdjava.api.WDAPIThread.threadExecute("chkUpdate", 2, new WDChaineA("GlobalProcedures.chkUpdate"));
		// code en dehors des procédures et evenement procédure - fin
	
	}
	/**
	 * Runs when any child window closes, after the parent handling. Only the window named
	 * "sinhronizacijaWin" triggers a refresh, so closing listaStavWin (opened from selectionLigne)
	 * leaves the zone as it is.
	 */
	@Override
	public void fermetureFenetreFille( )
	{
		// appel de la methode parent
		super.fermetureFenetreFille( );
		
		
		// The closing child is taken from the runtime context, and its name is compared with
		// opEgal rather than Java equals.
		if(fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreFille().getNom().opEgal("sinhronizacijaWin"))
		{
			// Redisplays the zone so it re-reads its rows from "lista" after the synchronisation
			// window has finished.
			fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(this.mWD_Content);
		}
	}
	/**
	 * Empty because the window itself registers no listeners; it is still called from
	 * initialiserObjet and from the main menu's initialiserObjet.
	 */
	@Override
	public
	void activerEcoute( )
	{
	}
	
	/**
	 * Must run before initialiserObjet, which dereferences all four fields and would fail on null
	 * if they were not created yet.
	 */
	@Override
	protected
	void creerChamps()
	{
		this.mWD_Content = new GWDContent();
		this.mWD_ActionBar1 = new GWDActionBar1();
		this.mWD_listaWin_LeftSliding = new GWDlistaWin_LeftSliding();
		this.mWD__Menu = new GWDM_Menu();
		
	}
	
	/**
	 * Sets the window's own properties, then initialises each child before attaching it, and calls
	 * terminerInitialisation only after every child has been added.
	 */
	@Override
	public
	void initialiserObjet()
	{
		super.setQuid( 3307489718739212006L );
		super.setChecksum( "1172228815" );
		super.setNom("listaWin");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote( "", "" );
		super.setCouleur(0);
		super.setCouleurFond(16777215);
	
		super.setPositionInitiale(0, 0);
		// The initial size 320 by 408 matches the Content zone's initial size, so the zone starts
		// out covering the whole window.
		super.setTailleInitiale(320, 408);
	
		super.setTitre("Liste");
	
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 4, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
	
		this.activerEcoute( ) ;
		
		// Each child is fully configured before ajouter or the matching add call hands it to the
		// window.
		this.mWD_Content.initialiserObjet();
		super.ajouter("Content",this.mWD_Content);
	
		this.mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar( this.mWD_ActionBar1 ) ;
		
		this.mWD_listaWin_LeftSliding.initialiserObjet();
		// The sliding menu is attached with the value 0, the same value passed first to
		// setParamSlidingMenu in its own initialiserObjet.
		super.ajouterSlidingMenu( this.mWD_listaWin_LeftSliding, 0 );
	
		this.mWD__Menu.initialiserObjet();
		this.ajouterMenuPrincipal(this.mWD__Menu);
		
		// Called last so the window's setup is closed only after all four children are attached.
		super.terminerInitialisation() ;
	}
	
	/**
	 * These overrides return fixed answers that the framework reads about the window's display;
	 * none of them depends on any state.
	 */
	@Override
	public
	boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	@Override
	public
	int getModeActionBar()
	{
		return 1;
	}
	
	@Override
	public
	boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public
	boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public
	int getModeBarreSysteme()
	{
		return 1;
	}
	
	@Override
	public
	boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	@Override
	public
	boolean isThemeDark()
	{
		return false;
	}
	
	@Override
	public
	boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public String getNomGabarit( )
	{
		return "180 WIN 8 BLUE#WM";
	}
	
	/**
	 * The activity does not own a window. It returns the project-wide field mWD_listaWin, so that
	 * field must already hold this window when the activity asks for it.
	 */
	public
	static
	class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
	
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPTiMScan.ms_Project.mWD_listaWin;
		}
	}
	

	/**
	 * Declared as an inner class so it can reach the enclosing window through GWDFlistaWin.this
	 * for setFenetre, fonts and listeners.
	 */
	class GWDM_Menu
		extends WDMenuPrincipal
	{
		/**
		 * Created when the menu object is built, so the option already exists when
		 * initialiserSousObjets configures and adds it.
		 */
		public GWDMDodaj mWD_Dodaj = new GWDMDodaj(true);
		
		@Override
		public
		void initialiserSousObjets()
		{
			this.mWD_Dodaj.initialiserObjet();
			super.ajouterMenu(this.mWD_Dodaj );
		}
		
		/**
		 * Configures the menu first and adds the option last, so the option's setConteneurMenu
		 * points at a menu that is already set up.
		 */
		@Override
		public
		void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFlistaWin.this.getWDFenetreThis() );
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			// Resting and hover styles use the same values, so an option does not change style on
			// hover.
			super.setStyleOptionRepos(-150994944,-16777215,GWDFlistaWin.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFlistaWin.this.creerPolice_GEN("Tahoma",-11.0,0));
			
			// This is the window's activerEcoute, which is empty, so this line registers nothing
			// for the menu.
			GWDFlistaWin.this.activerEcoute( );
			this.initialiserSousObjets() ;
		}
	
	
		/**
		 * The option's handler works through the shared error object, the window's objLista and
		 * the Content zone.
		 */
		class GWDMDodaj
			extends WDOptionMenu
		{
			
			public GWDMDodaj( boolean bAvecChecksum )
			{
				super( bAvecChecksum,true );
			}
			@Override
			public
			void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFlistaWin.this.getWDFenetreThis() );
				// Links the option back to the enclosing menu instance, the same one that adds it
				// in initialiserSousObjets.
				super.setConteneurMenu( GWDM_Menu.this );
				super.setQuid(3307510472114557217L);
				super.setNom("Dodaj");
				super.setType(40001);
				super.setLibelle("Dodaj");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(2);
				// Makes the option appear in the action bar as well as in the menu.
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				
				// Calls this class's own activerEcoute, which registers the menu-selection
				// listener.
				this.activerEcoute( ) ;
			}
		
			/**
			 * Adds an entry through objLista, then checks the shared error flag to decide between
			 * error handling and a refresh.
			 */
			@Override
			public
			void selectionOptionMenu()
			{
				super.selectionOptionMenu();
			
			
				// The reset must come before dodaj, so that a flag left over from an earlier
				// operation is not read as a failure of this one.
				GWDPTiMScan.vWD_objError.checkType( GWDCClsError.class ).fWD_reset();
				GWDFlistaWin.this.vWD_objLista.checkType( GWDCClsLista.class ).fWD_dodaj();
				// imaGreska is read only after dodaj returns, so it reflects whatever that call
				// recorded.
				if(GWDPTiMScan.vWD_objError.checkType( GWDCClsError.class ).pWD_imaGreska.getBoolean())
				{
					GWDCPGlobalProcedures.fWD_processError();
				}
				else
				{
					// Refreshes the list only on success, so the new entry appears without
					// reopening the window.
					fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(GWDFlistaWin.this.mWD_Content);
				}
				
				
			}
		
		
			
			public
			void activerEcoute()
			{
				super.activerEcouteurSelectionMenu() ;
			}
			
			
		}
		
	}

	

	/**
	 * A sliding menu whose content is the internal window "slidingMenuIWin".
	 */
	class GWDlistaWin_LeftSliding
		extends WDSlidingMenu
	{
		
		@Override
		public
		void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFlistaWin.this.getWDFenetreThis() );
			super.setFenetreInterne("slidingMenuIWin");
			super.setParamSlidingMenu(0,true, 0);		
			
			super.terminerInitialisation() ;
		}
	

		
	}

	

	/**
	 * Action bar showing its left button and hiding its right one, as the true and false first
	 * arguments say.
	 */
	class GWDActionBar1
		extends WDActionBar
	{
		
		@Override
		public
		void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre( GWDFlistaWin.this.getWDFenetreThis() );
			super.setNom("ActionBar1");
			super.setNote( "", "" );
			super.setParamBoutonGauche( true, 3, "", "" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar(16777215,2763306,false);
			super.setImageFond("");
			
			super.terminerInitialisation() ;
		}
	

		
	}

	

	/**
	 * Each row of this zone is built from four attributes and four controls, and it reacts to row
	 * selection and long press.
	 */
	class  GWDContent
		extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * All eight parts are created when the zone object is built, so the attributes can refer
		 * to the control fields during their own initialisation.
		 */
		public GWDAttStatic mWD_AttStatic = new GWDAttStatic();
		public GWDAttSubCaption mWD_AttSubCaption = new GWDAttSubCaption();
		public GWDAttThumbnail mWD_AttThumbnail = new GWDAttThumbnail();
		public GWDattID mWD_attID = new GWDattID();
		public GWDStatic1 mWD_Static1 = new GWDStatic1();
		public GWDSubCaption1 mWD_SubCaption1 = new GWDSubCaption1();
		public GWDThumbnail mWD_Thumbnail = new GWDThumbnail();
		public GWDBullet mWD_Bullet = new GWDBullet();
	
		
		/**
		 * Adds the attributes first and the controls second, then calls creerAttributAuto once
		 * both sets are registered.
		 */
		@Override
		public
		void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			
			this.mWD_AttStatic.initialiserObjet();
			super.ajouterAttributZR( this.mWD_AttStatic );
			this.mWD_AttSubCaption.initialiserObjet();
			super.ajouterAttributZR( this.mWD_AttSubCaption );
			this.mWD_AttThumbnail.initialiserObjet();
			super.ajouterAttributZR( this.mWD_AttThumbnail );
			this.mWD_attID.initialiserObjet();
			super.ajouterAttributZR( this.mWD_attID );
			
			this.mWD_Static1.initialiserObjet();
			super.ajouterChamp("Static1",this.mWD_Static1);
			this.mWD_SubCaption1.initialiserObjet();
			super.ajouterChamp("SubCaption1",this.mWD_SubCaption1);
			this.mWD_Thumbnail.initialiserObjet();
			super.ajouterChamp("Thumbnail",this.mWD_Thumbnail);
			this.mWD_Bullet.initialiserObjet();
			super.ajouterChamp("Bullet",this.mWD_Bullet);
			this.creerAttributAuto() ;
		}
		
		@Override
		public
		void initialiserObjet()
		{
			// Called from the window's initialiserObjet, after creerChamps has created this zone.
			super.initialiserObjet();
			super.setFenetre( GWDFlistaWin.this.getWDFenetreThis() );
			// The row area is 55 high, the same as the Bullet image's height and the row size
			// given to setParamAffichage.
			super.setRectCompPrincipal(1,1,319,55);
			super.setQuid(3307489718739343078L);
			super.setChecksum( "1167973558" );
			super.setNom("Content");
			super.setType(30);
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote( "", "" );
			super.setNavigable(true);
			super.setEtatInitial(0);
	
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 408);
	
			super.setValeurInitiale("");
			super.setPlan(0);
			// The rows come from the file "lista", with "listaid" as the item passed alongside it.
			super.setSourceRemplissage("lista","listaid","",false,"",false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10,1000,1000,1000,1000);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
	
			super.setPersistant(false);
	
			super.setParamAffichage(0,1,315,55);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
	
			super.setRecyclageChamp(true);
	
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0,GWDFlistaWin.this.creerPolice_GEN("Segoe UI Semilight",-8.0,0),-1,0,8421504);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,2171169,0,-1,4,4,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,2171169);
			super.setStyleSeparateurHorizontaux(3,2171169);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215,16777215,16777215,15562791);
			super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},-1,0,5));
			super.setImagePlusMoins("C:\\My Mobile Projects\\TiMScan\\Templates\\WM\\180 Win 8 Blue\\Win 8 Blue_Break_Pict.png?E2_");
			
			// Listeners are registered before the sub-objects are initialised, and
			// terminerInitialisation runs last.
			this.activerEcoute( ) ;
			this.initialiserSousObjets() ;
			super.terminerInitialisation() ;
		}
	
		/**
		 * Copies the file item "broj" into the value of Static1 for each row.
		 */
		class GWDAttStatic
			extends WDAttributZR
		{
			@Override
			public
			void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("AttStatic");
				super.setLiaisonFichier("lista","broj");
				super.setChampAssocie( GWDContent.this.mWD_Static1  );
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDContent.this.activerEcoute( ) ;
				super.terminerInitialisation() ;
			}
		}
		
		/**
		 * Copies the file item "c_date" into the value of SubCaption1 for each row.
		 */
		class GWDAttSubCaption
			extends WDAttributZR
		{
			@Override
			public
			void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("AttSubCaption");
				super.setLiaisonFichier("lista","c_date");
				super.setChampAssocie( GWDContent.this.mWD_SubCaption1  );
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDContent.this.activerEcoute( ) ;
				super.terminerInitialisation() ;
			}
		}
		
		/**
		 * Bound to the Thumbnail value but linked to no file item, so every row keeps the image
		 * set on the control.
		 */
		class GWDAttThumbnail
			extends WDAttributZR
		{
			@Override
			public
			void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("AttThumbnail");
				super.setChampAssocie( GWDContent.this.mWD_Thumbnail  );
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDContent.this.activerEcoute( ) ;
				super.terminerInitialisation() ;
			}
		}
		
		/**
		 * Holds each row's "listaid" without showing it in any control. selectionLigne passes it
		 * to the opened window, and appuiLong uses it as the search key.
		 */
		class GWDattID
			extends WDAttributZR
		{
			@Override
			public
			void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attID");
				super.setLiaisonFichier("lista","listaid");
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDContent.this.activerEcoute( ) ;
				super.terminerInitialisation() ;
			}
		}
		
		/**
		 * Label showing the row's "broj" through the mask "+999 999 999". It is linked to the same
		 * item as AttStatic.
		 */
		class GWDStatic1
			extends WDLibelle
		{
			
			@Override
			public
			void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFlistaWin.this.getWDFenetreThis() );
				super.setQuid(3307489718739408614L);
				super.setChecksum("1168026782");
				super.setNom("Static1");
				super.setType(3);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("+999 999 999"));
				super.setLibelle("2");
				super.setNote( "", "" );
				super.setEtatInitial(0);
	
				super.setPositionInitiale(57, 6);
				super.setTailleInitiale(239, 22);
	
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("lista","broj");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(1);
	
				super.setAncrageInitial(8,1000,1000,1000,1000);
				super.setEllipse(32768);
	
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0,-1,GWDFlistaWin.this.creerPolice_GEN("Arial",-8.0,1),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,2171169,0,-1,4,4,1,1),0,0,0,0);
				this.activerEcoute( ) ;
	
				super.terminerInitialisation() ;
			}
	
			
			/**
			 * Empty, so the label registers no listeners of its own and row events are handled by
			 * the zone.
			 */
			@Override
			public
			void activerEcoute()
			{	
			}
		}
		
		/**
		 * Label for "c_date". The value is stored in the format YYYYMMDDHHmmSS and shown through
		 * the mask "DD.MM.YYYY HH:mm", so seconds are not displayed.
		 */
		class GWDSubCaption1
			extends WDLibelle
		{
			
			@Override
			public
			void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFlistaWin.this.getWDFenetreThis() );
				super.setQuid(3307489718739539686L);
				super.setChecksum("1168157854");
				super.setNom("SubCaption1");
				super.setType(3);
				super.setTypeSaisie(2);
				super.setFormatMemorise("YYYYMMDDHHmmSS");
				super.setMasqueSaisie(new WDChaineU("DD.MM.YYYY HH:mm"));
				super.setLibelle("20191205203232490");
				super.setNote( "", "" );
				super.setEtatInitial(0);
	
				super.setPositionInitiale(57, 29);
				super.setTailleInitiale(239, 20);
	
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("lista","c_date");
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
	
				super.setAncrageInitial(10,1000,1000,1000,1000);
				super.setEllipse(32768);
	
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(6710886,-1,GWDFlistaWin.this.creerPolice_GEN("Arial",-7.0,0),3,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,2171169,0,-1,4,4,1,1),0,0,0,0);
				this.activerEcoute( ) ;
	
				super.terminerInitialisation() ;
			}
	
			
			@Override
			public
			void activerEcoute()
			{	
			}
		}
		
		/**
		 * A 47 by 47 image at (4, 4) on the left of the row, loaded in the background.
		 */
		class GWDThumbnail
			extends WDChampImage
		{
			
			@Override
			public
			void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFlistaWin.this.getWDFenetreThis() );
				super.setQuid(3307489718739670758L);
				super.setChecksum("1168291206");
				super.setNom("Thumbnail");
				super.setType(8);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote( "", "" );
				super.setNavigable(false);
				super.setEtatInitial(0);
	
				super.setPositionInitiale(4, 4);
				super.setTailleInitiale(47, 47);
	
				super.setValeurInitiale("C:\\My Mobile Projects\\TiMScan\\table.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
	
				super.setAncrageInitial(2,1000,1000,1000,1000);
				super.setTransparence(1);
				super.setParamImage(1,0,true,100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(true);
				super.setParamAnimation(1, 1, false, 300, true, false);	
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,GWDFlistaWin.this.creerPolice_GEN("Segoe UI Semilight",-8.0,0),-1,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,2171169,0,-1,4,4,0,1),0,0,0,0);
				this.activerEcoute( ) ;
	
				super.terminerInitialisation() ;
			}
	
			
			@Override
			public
			void activerEcoute()
			{	
			}
		}
		
		/**
		 * A narrow image at x 298 and 10 wide, which ends at 308, inside the 315 row width, and
		 * spans the full 55-pixel row height.
		 */
		class GWDBullet
			extends WDChampImage
		{
			
			@Override
			public
			void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre( GWDFlistaWin.this.getWDFenetreThis() );
				super.setQuid(3307489718739801830L);
				super.setChecksum("1168422278");
				super.setNom("Bullet");
				super.setType(8);
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote( "", "" );
				super.setNavigable(false);
				super.setEtatInitial(0);
	
				super.setPositionInitiale(298, 0);
				super.setTailleInitiale(10, 55);
	
				super.setValeurInitiale("C:\\My Mobile Projects\\TiMScan\\iOS_ZR_Arrow.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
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
				super.setParamAnimation(1, 1, false, 300, true, false);	
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(0,GWDFlistaWin.this.creerPolice_GEN("Segoe UI Semilight",-8.0,0),-1,0,8421504);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,2171169,0,-1,4,4,0,1),0,0,0,0);
				this.activerEcoute( ) ;
	
				super.terminerInitialisation() ;
			}
	
			
			@Override
			public
			void activerEcoute()
			{	
			}
		}
		
		/**
		 * Registers the selection and long-press listeners that drive selectionLigne and appuiLong
		 * below.
		 */
		@Override
		public
		void activerEcoute() 
		{
			super.activerEcouteurSelection();
			super.activerEcouteurLongPress();
	
		}
	
	
		/**
		 * Opens listaStavWin as a child window and passes it the attID attribute of the selected
		 * row.
		 */
		@Override	
		public
		void selectionLigne()
		{
			super.selectionLigne();
	
			
			WDAPIFenetre.ouvreFille(GWDPTiMScan.ms_Project.mWD_listaStavWin , new WDObjet[] {this.mWD_attID });
			
		}
			
		/**
		 * Finds the pressed row's record, asks the user to confirm, and on answer 1 deletes and
		 * then refreshes or reports the error.
		 */
		@Override
		public
		void appuiLong()
		{
			super.appuiLong();
		
		
			// Searches "lista" on "listaid" for the row's attID value; file and item names are
			// resolved without regard to case or accents.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lista"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("listaid"), this.mWD_attID);
			// A failed search raises exception 100 before the dialogue is shown.
			if(!(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve()).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIVM.exceptionDeclenche(100);
			}
			{
				// The search must come first, because the dialogue's parameter is "broj" read from
				// the record it positioned on.
				WDObjet _WDExpSelon0 = fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue(3, new String[] {fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj").getString()});
				// Answer 1 deletes and answer 2 does nothing; any other answer also falls through
				// without action.
				if(_WDExpSelon0.opEgal(1))
				{
					// The error flag is reset before brisanje so that only a failure of this
					// deletion is reported.
					GWDPTiMScan.vWD_objError.checkType( GWDCClsError.class ).fWD_reset();
					// brisanje is called statically with no argument, so this line does not pass
					// it the row to delete.
					GWDCClsLista.fWD_brisanje();
					if(GWDPTiMScan.vWD_objError.checkType( GWDCClsError.class ).pWD_imaGreska.getBoolean())
					{
						GWDCPGlobalProcedures.fWD_processError();
					}
					else
					{
						// Redisplays this zone only after a successful deletion, so the removed
						// row disappears.
						fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeAffiche(this);
					}
					
					
				}
				else if(_WDExpSelon0.opEgal(2))
				{
				}
	
			}
			
		}
	
	
		
	}

}
