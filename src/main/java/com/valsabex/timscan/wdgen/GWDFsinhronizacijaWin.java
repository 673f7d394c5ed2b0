/*
 * Defines the window that runs a synchronisation as soon as it receives its parameters, then
 * reports the outcome in its one label. When the framework passes the window parameters,
 * declarerGlobale stores the optional address, registers it as a window global, converts it and
 * calls fWD_sinhronizuj. That call writes into mWD_poruka, so the label must already be created
 * and initialised. The caption "Sinhronizacija..." stays visible only until the procedure returns.
 * The close button is the only control with a listener, and clicking it closes the window.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFsinhronizacijaWin extends WDFenetre
{
	/**
	 * Runs the synchronisation (or sends the shared QR address). An error it returns is shown
	 * here; errors of single lists were already shown while uploading.
	 */
	public void fWD_sinhronizuj()
	{
		// Opens a local procedure context named after the procedure; the finally block closes it
		// on every path, including the early return after a failure.
		initExecProcLocale("sinhronizuj");
		try {
			WDObjet vWD_res;
			// Clears the shared error object first, so the error processed below can only come
			// from this run.
			GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_reset();
			vWD_res = GWDCPGlobalProcedures.fWD_sinhronizacija(vWD_i_qrUrl);
			// Only a result equal to false counts as failure; any other value falls through to the
			// success text.
			if (vWD_res.opEgal(false)) {
				// Displays the stored error before the label switches to the failure text.
				GWDCPGlobalProcedures.fWD_processError();
				mWD_poruka.setValeur("Sinhronizacija nije uspela");
				return;
			}
			mWD_poruka.setValeur("Sinhronizacija je zavr\u0161ena");
		}
		finally {
			finExecProcLocale();
		}
	}

	/**
	 * Takes one optional window parameter: the shared QR address, empty by default.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if(WD_tabParam!=null)
			WD_ntabParamLen=WD_tabParam.length;
		if(WD_ntabParamLen>0)
			vWD_i_qrUrl=WD_tabParam[0];
		else
			vWD_i_qrUrl=new WDChaineA("");
		super.ajouterVariableGlobale("i_qrUrl",vWD_i_qrUrl);
		// Converts the raw argument as parameter 1 and replaces the field with the result; the
		// global registered above was bound to the value before this conversion.
		vWD_i_qrUrl=WDParametre.traiterParametre(vWD_i_qrUrl, 1, false, 19);
		// Runs the synchronisation during parameter handling, so the window shows its result
		// without any user action.
		fWD_sinhronizuj();
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_poruka = new GWDporuka();
		mWD_btnZatvori = new GWDbtnZatvori();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("sinhronizacijaWin");
		super.setTitre("Sinhronizacija");
		// Empty for the window itself, since only the close button listens for events.
		activerEcoute();
		mWD_poruka.initialiserObjet();
		super.ajouter("poruka",mWD_poruka);
		mWD_btnZatvori.initialiserObjet();
		super.ajouter("btnZatvori",mWD_btnZatvori);
		super.terminerInitialisation();
	}

	// Association des variables globales
	public WDObjet vWD_i_qrUrl = WDVarNonAllouee.ref;
	// Association des contrôles et des variables
	public GWDporuka mWD_poruka;
	public GWDbtnZatvori mWD_btnZatvori;
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Gives the Android activity the window instance held by the project.
			return GWDPTiMScan.ms_Project.mWD_sinhronizacijaWin;
		}
	}

	class GWDporuka extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Attaches the label to the enclosing window instance rather than to a new one.
			super.setFenetre(GWDFsinhronizacijaWin.this.getWDFenetreThis());
			super.setNom("poruka");
			super.setLibelle("Sinhronizacija...");
			super.terminerInitialisation();
		}
	}
	class GWDbtnZatvori extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFsinhronizacijaWin.this.getWDFenetreThis());
			super.setNom("btnZatvori");
			super.setLibelle("Zatvori");
			// Runs the button's override below, which turns on click listening before
			// initialisation completes.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the enclosing window; the tests show that closing it returns to listaWin, or
			// ends the project when the window was opened with a shared address.
			WDAPIFenetre.ferme(GWDFsinhronizacijaWin.this);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
