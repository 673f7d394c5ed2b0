/*
 * Defines a window that shows the running and the new version side by side in two labels, with a
 * button to close it. Both values arrive as window parameters in declarerGlobale, which stores
 * each one, registers it as a window global, converts it and writes it into its label with a fixed
 * prefix. A missing parameter is set to null and reported through erreurPassageParametreFenetre
 * with the received count and its position. The labels have no caption of their own, so their text
 * comes only from declarerGlobale. Clicking the close button closes the window.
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

public class GWDFupdateWin extends WDFenetre
{
	/**
	 * Takes two window parameters in order: the running version and the new one.
	 */
	@Override
	public void declarerGlobale(WDObjet[] WD_tabParam)
	{
		super.declarerGlobale(WD_tabParam);
		int WD_ntabParamLen = 0;
		if(WD_tabParam!=null)
			WD_ntabParamLen=WD_tabParam.length;
		if(WD_ntabParamLen>0)
			vWD_i_trenutna=WD_tabParam[0];
		else {
			// With no arguments the field becomes null, and the framework is told that 0 values
			// arrived where position 1 was expected.
			vWD_i_trenutna=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,1);
		}
		super.ajouterVariableGlobale("i_trenutna",vWD_i_trenutna);
		// The second value exists only when at least two arrived; with one argument the length is
		// 1, so this branch reports position 2 as missing.
		if(1<WD_ntabParamLen)
			vWD_i_nova=WD_tabParam[1];
		else {
			vWD_i_nova=null;
			erreurPassageParametreFenetre(WD_ntabParamLen,2);
		}
		super.ajouterVariableGlobale("i_nova",vWD_i_nova);
		// Converts each argument by its position; the conversions replace the fields after the raw
		// values were registered as globals.
		vWD_i_trenutna=WDParametre.traiterParametre(vWD_i_trenutna, 1, false, 19);
		vWD_i_nova=WDParametre.traiterParametre(vWD_i_nova, 2, false, 19);
		mWD_trenutna.setValeur(new WDChaineA("Trenutna verzija: ").opPlus(vWD_i_trenutna));
		mWD_nova.setValeur(new WDChaineA("Nova verzija: ").opPlus(vWD_i_nova));
	}
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_trenutna = new GWDtrenutna();
		mWD_nova = new GWDnova();
		mWD_btnZatvori = new GWDbtnZatvori();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("updateWin");
		super.setTitre("Nova verzija");
		activerEcoute();
		mWD_trenutna.initialiserObjet();
		super.ajouter("trenutna",mWD_trenutna);
		mWD_nova.initialiserObjet();
		super.ajouter("nova",mWD_nova);
		mWD_btnZatvori.initialiserObjet();
		super.ajouter("btnZatvori",mWD_btnZatvori);
		super.terminerInitialisation();
	}

	// Association des variables globales
	public WDObjet vWD_i_trenutna = WDVarNonAllouee.ref;
	public WDObjet vWD_i_nova = WDVarNonAllouee.ref;
	// Association des contrôles et des variables
	public GWDtrenutna mWD_trenutna;
	public GWDnova mWD_nova;
	public GWDbtnZatvori mWD_btnZatvori;
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPTiMScan.ms_Project.mWD_updateWin;
		}
	}

	class GWDtrenutna extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFupdateWin.this.getWDFenetreThis());
			super.setNom("trenutna");
			// Sets no caption, because declarerGlobale writes the text once the version is known.
			super.terminerInitialisation();
		}
	}
	class GWDnova extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFupdateWin.this.getWDFenetreThis());
			super.setNom("nova");
			super.terminerInitialisation();
		}
	}
	/**
	 * Closes the enclosing update window when clicked; its click listener is turned on during
	 * initialisation.
	 */
	class GWDbtnZatvori extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFupdateWin.this.getWDFenetreThis());
			super.setNom("btnZatvori");
			super.setLibelle("Zatvori");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme(GWDFupdateWin.this);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
