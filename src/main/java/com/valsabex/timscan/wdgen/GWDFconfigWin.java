/*
 * Settings window with a scanner-type selector and a close button. declarerGlobale sets the
 * selector to mWD_tip of the global scanner object. Every change passes the selector to
 * fWD_setTip, so the choice is stored through GWDCClsSkener without a save step. WDActiviteFenetre
 * hands the Android activity the project's configWin instance.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.selecteur.WDSelecteur;

public class GWDFconfigWin extends WDFenetre
{
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		// The base declaration runs before the selector is given its starting value.
		super.declarerGlobale(WD_tabParam);
		// The choice starts on the scanner type in use.
		mWD_skenerTip.setValeur(GWDPTiMScan.vWD_objSkener.checkType(GWDCClsSkener.class).mWD_tip);
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_skenerTip = new GWDskenerTip();
		mWD_btnZatvori = new GWDbtnZatvori();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("configWin");
		super.setTitre("Pode\u0161avanja");
		activerEcoute();
		mWD_skenerTip.initialiserObjet();
		super.ajouter("skenerTip",mWD_skenerTip);
		mWD_btnZatvori.initialiserObjet();
		super.ajouter("btnZatvori",mWD_btnZatvori);
		super.terminerInitialisation();
	}

	// Association des contrôles et des variables
	public GWDskenerTip mWD_skenerTip;
	public GWDbtnZatvori mWD_btnZatvori;
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the project's instance rather than a new window, so the activity and the
			// code that opens configWin work on the same object.
			return GWDPTiMScan.ms_Project.mWD_configWin;
		}
	}

	/**
	 * Scanner type: 1 camera, 3 Honeywell reader, 0 none. A new choice is saved at once.
	 */
	class GWDskenerTip extends WDSelecteur
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFconfigWin.this.getWDFenetreThis());
			super.setNom("skenerTip");
			// Each option pairs a label with a stored value. mWD_tip has to hold one of 1, 3 or 0
			// for setValeur to select an option; for example, 3 selects Honeywell.
			super.ajouterOption("Kamera", 1);
			super.ajouterOption("Honeywell", 3);
			super.ajouterOption("Bez skenera", 0);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void modificationChamp()
		{
			super.modificationChamp();
			// The selector control itself is the argument, not a copy of its value.
			GWDPTiMScan.vWD_objSkener.checkType(GWDCClsSkener.class).fWD_setTip(this);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}
	}
	class GWDbtnZatvori extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFconfigWin.this.getWDFenetreThis());
			super.setNom("btnZatvori");
			super.setLibelle("Zatvori");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes the enclosing window instance through the qualified this.
			WDAPIFenetre.ferme(GWDFconfigWin.this);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
