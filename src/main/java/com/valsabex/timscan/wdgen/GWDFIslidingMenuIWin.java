/*
 * Builds a three-button internal menu and routes each click. Synchronisation and settings open
 * their windows as children through ouvreFille, and log-out runs fWD_odjava. initialiserObjet
 * dereferences the buttons made in creerChamps, so creerChamps has to run first. Log-out asks
 * before going on when unsynchronised lists exist, then logs out the global login object and
 * switches to loginWin.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Internal window of listaWin's sliding menu: synchronisation, settings and log-out.
 */
public class GWDFIslidingMenuIWin extends WDFenetreInterne
{
	/**
	 * Logs out: lists not yet synchronised are lost, so question 1 asks first and answer 2 keeps
	 * everything.
	 */
	public void fWD_odjava()
	{
		// The matching finExecProcLocale sits in finally, so the early return on answer 2 still
		// closes the procedure.
		initExecProcLocale("odjava");
		try {
			// fWD_postoji gets the file name and a condition that selects lista records whose
			// sinhro differs from 2. Only when such a record exists is the question asked;
			// otherwise log-out goes straight on.
			if (GWDCPCommonProcedures.fWD_postoji(new WDChaineA("lista"), new WDChaineA("sinhro<>2")).getBoolean()) {
				if (WDAPIDialogue.dialogue(1).opEgal(2)) {
					return;
				}
			}
			// The global login object is cast with checkType to GWDCClsLogin before logout is
			// called on it.
			GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).fWD_logout();
			// The login window is shown through utilise, not through ouvreFille as the other two
			// buttons do.
			WDAPIFenetre.utilise(GWDPTiMScan.ms_Project.mWD_loginWin);
		}
		finally {
			finExecProcLocale();
		}
	}
	/**
	 * The window itself enables no listener; each button enables its own click listener.
	 */
	@Override
	public void activerEcoute()
	{
	}
	@Override
	protected void creerChamps()
	{
		mWD_btnSinhronizacija = new GWDbtnSinhronizacija();
		mWD_btnPodesavanja = new GWDbtnPodesavanja();
		mWD_btnOdjava = new GWDbtnOdjava();
	}
	@Override
	public void initialiserObjet()
	{
		super.setNom("slidingMenuIWin");
		activerEcoute();
		mWD_btnSinhronizacija.initialiserObjet();
		super.ajouter("btnSinhronizacija",mWD_btnSinhronizacija);
		mWD_btnPodesavanja.initialiserObjet();
		super.ajouter("btnPodesavanja",mWD_btnPodesavanja);
		mWD_btnOdjava.initialiserObjet();
		super.ajouter("btnOdjava",mWD_btnOdjava);
		super.terminerInitialisation();
	}

	// Association des contrôles et des variables
	public GWDbtnSinhronizacija mWD_btnSinhronizacija;
	public GWDbtnPodesavanja mWD_btnPodesavanja;
	public GWDbtnOdjava mWD_btnOdjava;

	class GWDbtnSinhronizacija extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Every button follows the same order: base init, owning window, name, label,
			// listener, and terminerInitialisation last.
			super.setFenetre(GWDFIslidingMenuIWin.this.getWDFenetreThis());
			super.setNom("btnSinhronizacija");
			super.setLibelle("Sinhronizacija");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPTiMScan.ms_Project.mWD_sinhronizacijaWin);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDbtnPodesavanja extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIslidingMenuIWin.this.getWDFenetreThis());
			super.setNom("btnPodesavanja");
			super.setLibelle("Pode\u0161avanja");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPTiMScan.ms_Project.mWD_configWin);
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	class GWDbtnOdjava extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFIslidingMenuIWin.this.getWDFenetreThis());
			super.setNom("btnOdjava");
			super.setLibelle("Odjava");
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The qualified this reaches the enclosing window, so the question and log-out steps
			// live only in fWD_odjava.
			GWDFIslidingMenuIWin.this.fWD_odjava();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
}
