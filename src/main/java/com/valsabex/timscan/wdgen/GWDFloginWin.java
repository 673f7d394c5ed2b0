/*
 * Login screen with user name, password and a Prijava button. Neither field is bound to a file.
 * The click passes both field controls to firmaSelectWin, whose declarerGlobale takes them in that
 * order and whose fWD_puni sends them to the web service. This window itself keeps no other state.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisie;

public class GWDFloginWin extends WDFenetre
{
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// No globals are declared, since the only data here is what the two fields hold.
		super.declarerGlobale(WD_tabParam);
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_username = new GWDusername();
		mWD_password = new GWDpassword();
		mWD_btnPrijava = new GWDbtnPrijava();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("loginWin");
		super.setTitre("Prijava");
		activerEcoute();
		mWD_username.initialiserObjet();
		super.ajouter("username",mWD_username);
		mWD_password.initialiserObjet();
		super.ajouter("password",mWD_password);
		mWD_btnPrijava.initialiserObjet();
		super.ajouter("btnPrijava",mWD_btnPrijava);
		super.terminerInitialisation();
	}

	// Association des contrôles et des variables
	public GWDusername mWD_username;
	public GWDpassword mWD_password;
	public GWDbtnPrijava mWD_btnPrijava;
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's loginWin, the same instance the sliding menu switches to on
			// log-out.
			return GWDPTiMScan.ms_Project.mWD_loginWin;
		}
	}

	class GWDusername extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFloginWin.this.getWDFenetreThis());
			super.setNom("username");
			super.setLibelle("Korisni\u010dko ime");
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	class GWDpassword extends WDChampSaisie
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFloginWin.this.getWDFenetreThis());
			super.setNom("password");
			super.setLibelle("Lozinka");
			activerEcoute();
			super.terminerInitialisation();
		}
	}
	/**
	 * Opens the firm choice with the typed credentials; the web service checks them there.
	 */
	class GWDbtnPrijava extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFloginWin.this.getWDFenetreThis());
			super.setNom("btnPrijava");
			super.setLibelle("Prijava");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The controls themselves are passed as parameters; firmaSelectWin converts them with
			// traiterParametre on arrival.
			WDAPIFenetre.ouvreFille(GWDPTiMScan.ms_Project.mWD_firmaSelectWin, new WDObjet[]{mWD_username, mWD_password});
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
