/*
 * Firm selection after login. declarerGlobale takes user name and password, builds arrFirma as an
 * array of GWDCstrctFirma and calls fWD_puni. fWD_puni asks the ErpX web service method
 * wsGetFirma, parses the JSON reply and refills arrFirma from its firma list. Content is bound to
 * arrFirma and shows naziv. Choosing a row runs fWD_select, which opens magacinSelectWin with both
 * credentials and the firm's naziv.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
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
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

public class GWDFfirmaSelectWin extends WDFenetre
{
	/**
	 * Opens the warehouse choice for the firm of the selected row.
	 */
	public void fWD_select()
	{
		// initExecProcLocale is paired with finExecProcLocale in finally, so the procedure is
		// closed even when opening the child window throws.
		initExecProcLocale("select");
		try {
			// get(mWD_Content) indexes arrFirma by the row selected in Content, so the naziv
			// passed is the one that row shows. The order is user name, password, firm name.
			WDAPIFenetre.ouvreFille(GWDPTiMScan.ms_Project.mWD_magacinSelectWin, new WDObjet[]{vWD_i_username, vWD_i_password, vWD_arrFirma.get(mWD_Content).checkType(GWDCstrctFirma.class).mWD_naziv});
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * Fills the list with the firms these credentials may use.
	 */
	public void fWD_puni()
	{
		initExecProcLocale("puni");
		try {
			// json holds the reply text, var its parsed form, and param the wsGetFirma request
			// entity.
			WDObjet vWD_json = new WDChaineA();
			WDObjet vWD_var = new WDVariant();
			WDObjet vWD_param = new WDInstance(new WDWSEntiteXSD("ErpX", "wsGetFirma"));
			// Both credentials go into the auth part of the request before the call.
			vWD_param.get("auth").get("username").setValeur(vWD_i_username);
			vWD_param.get("auth").get("password").setValeur(vWD_i_password);
			vWD_json.setValeur(WDWSManager.getClientWS("ErpX", "ErpX").invoquerMethode("wsGetFirma", vWD_param));
			// On error the message from erreurInfo is shown and the procedure returns before
			// tableauSupprimeTout, so arrFirma and the list keep whatever they showed before.
			if (WDObjet.ErreurDetectee.getBoolean()) {
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				return;
			}
			// jsonVersVariant turns the text into a variant; its firma member is read as a
			// collection below.
			vWD_var.setValeur(WDAPIVariant.jsonVersVariant(vWD_json));
			// The array is emptied only after a successful call, and before it is filled, so
			// calling fWD_puni again never adds the same firms twice.
			WDAPITableau.tableauSupprimeTout(vWD_arrFirma);
			IWDParcours parcoursFirma = null;
			try {
				WDObjet vWD_f = WDParcoursFactory.creerVariableParcours(vWD_var.get("firma" ));
				// pourTout walks the elements of firma with f as the loop variable. Each element
				// adds one GWDCstrctFirma built from a two-value serie of firmaID and naziv. If
				// firma has no elements, arrFirma stays empty and the list shows no rows.
				parcoursFirma = WDParcoursFactory.pourTout(vWD_var.get("firma" ),vWD_f,null,null,null,0,2 );
				while(parcoursFirma.testParcours()){
					WDAPITableau.tableauAjoute(vWD_arrFirma,new WDSerie(new WDObjet[]{parcoursFirma.getVariableParcours().get("firmaID" ),parcoursFirma.getVariableParcours().get("naziv" )}));
				}
			}
			finally {
				// finParcours runs in finally, so the iteration is closed even if an append
				// throws.
				if(parcoursFirma != null)parcoursFirma.finParcours();
			}
			// Content is redisplayed so it shows the refilled array.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_Content);
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Takes two window parameters in order: user name and password.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if(WD_tabParam!=null)
			WD_ntabParamLen=WD_tabParam.length;
		if(WD_ntabParamLen>0)
			vWD_i_username=WD_tabParam[0];
		else {
			vWD_i_username=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,1);
		}
		super.ajouterVariableGlobale("i_username",vWD_i_username);
		if(1<WD_ntabParamLen)
			vWD_i_password=WD_tabParam[1];
		else {
			vWD_i_password=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,2);
		}
		super.ajouterVariableGlobale("i_password",vWD_i_password);
		// The converted values replace the fields after registration, and the procedures read
		// these fields.
		vWD_i_username=WDParametre.traiterParametre(vWD_i_username, 1, false, 19);
		vWD_i_password=WDParametre.traiterParametre(vWD_i_password, 2, false, 19);
		// arrFirma is built with one dimension and an initial size of 0; the allocator creates
		// each new element as a GWDCstrctFirma.
		vWD_arrFirma = new WDTableauSimple(1,new int[]{0},0,new IWDAllocateur(){
			@Override
			public WDObjet creerInstance()
			{
				return new GWDCstrctFirma();
			}
			@Override
			public Class getClasseWD()
			{
				return GWDCstrctFirma.class;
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
		super.ajouterVariableGlobale("arrFirma",vWD_arrFirma);
		// fWD_puni comes last because it clears and fills arrFirma. Called earlier, it would still
		// find the field set to WDVarNonAllouee.ref.
		fWD_puni();
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_Content = new GWDContent();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("firmaSelectWin");
		super.setTitre("Odabir firme");
		activerEcoute();
		mWD_Content.initialiserObjet();
		super.ajouter("Content",mWD_Content);
		super.terminerInitialisation();
	}

	// Association des variables globales
	public WDObjet vWD_i_username = WDVarNonAllouee.ref;
	public WDObjet vWD_i_password = WDVarNonAllouee.ref;
	public WDObjet vWD_arrFirma = WDVarNonAllouee.ref;
	// Association des contrôles et des variables
	public GWDContent mWD_Content;
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPTiMScan.ms_Project.mWD_firmaSelectWin;
		}
	}

	/**
	 * Repeat control listing the firms from arrFirma. Selecting a row triggers fWD_select.
	 */
	class GWDContent extends WDZoneRepetee
	{
		class GWDattNaziv extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("attNaziv");
				super.setLiaisonVariable("arrFirma.naziv");
				// attNaziv feeds the naziv of each row into the value of Static1.
				super.setChampAssocie(GWDContent.this.mWD_Static1);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				super.terminerInitialisation();
			}
		}
public GWDattNaziv mWD_attNaziv = new GWDattNaziv();
		class GWDStatic1 extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFfirmaSelectWin.this.getWDFenetreThis());
				super.setNom("Static1");
				super.setLiaisonVariable("arrFirma.naziv");
				super.terminerInitialisation();
			}
		}
public GWDStatic1 mWD_Static1 = new GWDStatic1();
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_attNaziv.initialiserObjet();
			super.ajouterAttributZR(mWD_attNaziv);
			mWD_Static1.initialiserObjet();
			super.ajouterChamp("Static1",mWD_Static1);
			creerAttributAuto();
		}
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFfirmaSelectWin.this.getWDFenetreThis());
			super.setNom("Content");
			// Content takes its rows from arrFirma, so a redisplay reflects whatever fWD_puni last
			// put there.
			super.setSourceRemplissage(":arrfirma","");
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		@Override
		public void selectionLigne()
		{
			// Selecting a row opens the next step directly; the window has no confirm button.
			super.selectionLigne();
			GWDFfirmaSelectWin.this.fWD_select();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}
}
