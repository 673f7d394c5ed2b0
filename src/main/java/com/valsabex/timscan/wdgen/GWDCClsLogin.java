/*
 * Keeps the login credentials and chosen warehouse for the running app, signs in against a web
 * service, saves them as parameters and wipes local data on logout. fWD_connect calls the
 * "timscanLogin" method of the "ErpX" client. Only if that succeeds does it copy its arguments
 * into the fields and store them with fWD_setParam. fWD_init reads the same five keys back with
 * fWD_getParam, so the key strings in both methods must stay identical. fWD_logout swaps the
 * global login object for a new instance and empties every data file the database reports.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
* Données et méthodes du costume 'ClsLogin'
*/
class GWDCClsLogin extends WDClasse
{
	/**
	* Initialisations des données du costume.
	*/
	public GWDCClsLogin()
	{
		// Nothing runs between the two framework calls, so every field keeps its declared initial
		// value: empty text or integer zero.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	/**
	* Données membres.
	*/
	public WDObjet mWD_firmaPath = new WDChaineA();
	/**
	 * The five fields username through magacinSifra are the ones fWD_connect fills and persists,
	 * and the ones fWD_init reloads; firmaPath, firmaID and usersID are untouched by this class's
	 * methods.
	 */
	public WDObjet mWD_username = new WDChaineA();
	public WDObjet mWD_password = new WDChaineA();
	public WDObjet mWD_firmaID = new WDEntier();
	public WDObjet mWD_usersID = new WDEntier();
	public WDObjet mWD_firmaNaziv = new WDChaineA();
	public WDObjet mWD_magacinID = new WDEntier();
	public WDObjet mWD_magacinSifra = new WDChaineA();
	/**
	* Récupération du membre de la classe courant.
	*/
	protected WDObjet getMembreByName(String sNomMembre)
	{
		// Keys are the lowercase forms of the field names; any name not matched here is resolved
		// by the superclass.
		return ( sNomMembre.equals("firmapath")?mWD_firmaPath:
		(sNomMembre.equals("username")?mWD_username:
		(sNomMembre.equals("password")?mWD_password:
		(sNomMembre.equals("firmaid")?mWD_firmaID:
		(sNomMembre.equals("usersid")?mWD_usersID:
		(sNomMembre.equals("firmanaziv")?mWD_firmaNaziv:
		(sNomMembre.equals("magacinid")?mWD_magacinID:
		(sNomMembre.equals("magacinsifra")?mWD_magacinSifra:
		super.getMembreByName(sNomMembre)))))))));
	}
	/**
	* Récupération du membre de la classe courant.
	*/
	protected boolean getMembreByIndex(int nIndice,WDClasse.Membre membre)
	{
		// Indices 0 to 7 follow field declaration order. Anything higher is shifted down by 8 for
		// the superclass, so index 10 asks it for its member 2. Adding a field means a new case
		// and a larger offset.
		boolean bReturn = true;
		switch(nIndice)
		{
			case 0 :
				membre.m_refMembre = mWD_firmaPath;
				membre.m_strNomMembre = "mWD_firmaPath";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "firmaPath";
				membre.m_bSerialisable = true;
				break;
			case 1 :
				membre.m_refMembre = mWD_username;
				membre.m_strNomMembre = "mWD_username";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "username";
				membre.m_bSerialisable = true;
				break;
			case 2 :
				membre.m_refMembre = mWD_password;
				membre.m_strNomMembre = "mWD_password";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "password";
				membre.m_bSerialisable = true;
				break;
			case 3 :
				membre.m_refMembre = mWD_firmaID;
				membre.m_strNomMembre = "mWD_firmaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "firmaID";
				membre.m_bSerialisable = true;
				break;
			case 4 :
				membre.m_refMembre = mWD_usersID;
				membre.m_strNomMembre = "mWD_usersID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "usersID";
				membre.m_bSerialisable = true;
				break;
			case 5 :
				membre.m_refMembre = mWD_firmaNaziv;
				membre.m_strNomMembre = "mWD_firmaNaziv";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "firmaNaziv";
				membre.m_bSerialisable = true;
				break;
			case 6 :
				membre.m_refMembre = mWD_magacinID;
				membre.m_strNomMembre = "mWD_magacinID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "magacinID";
				membre.m_bSerialisable = true;
				break;
			case 7 :
				membre.m_refMembre = mWD_magacinSifra;
				membre.m_strNomMembre = "mWD_magacinSifra";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "magacinSifra";
				membre.m_bSerialisable = true;
				break;
			default :
				bReturn = super.getMembreByIndex(nIndice - 8,membre);
				break;
		}
		return bReturn;
	}
	/**
	* Récupération de la propriété de la classe courant.
	*/
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}
	/**
	* Récupération de la propriété de la classe courant.
	*/
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// No properties are declared here, so the index is passed on unshifted.
		return super.getProprieteByIndex(nIndice + 0);
	}
	/**
	* Destructeur de la classe.
	*/
	protected void destructeur()
	{
	}
	/**
	* Connects user to the web service 
	*/
	public WDObjet fWD_connect(WDObjet vWD_i_username,WDObjet vWD_i_password,WDObjet vWD_i_firmaNaziv,WDObjet vWD_i_magacinID,WDObjet vWD_i_magacinSifra)
	{
		initExecMethodeClasse("connect");
		try
		{
			// Each positional argument is converted to its declared type: code 19 for the four
			// text parameters and 8 for magacinID, matching the fields they are later copied into.
			vWD_i_username = WDParametre.traiterParametre( vWD_i_username, 1,false, 19);
			vWD_i_password = WDParametre.traiterParametre( vWD_i_password, 2,false, 19);
			vWD_i_firmaNaziv = WDParametre.traiterParametre( vWD_i_firmaNaziv, 3,false, 19);
			vWD_i_magacinID = WDParametre.traiterParametre( vWD_i_magacinID, 4,false, 8);
			vWD_i_magacinSifra = WDParametre.traiterParametre( vWD_i_magacinSifra, 5,false, 19);
			// TENTE
			try {
				// timscanLogin(username, password, firmaNaziv, EXEINFO(VERSION))
				WDWSManager.getClientWS("ErpX", "ErpX").invoquerMethode("timscanLogin",vWD_i_username,vWD_i_password,vWD_i_firmaNaziv,WDAPIExe.exeInfo("VERSION"));
				// SI Err ALORS
				if( WDObjet.ErreurDetectee.getBoolean())
				{
					// APP.ClsError.fWD_set(ErrInfo())
					GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(WDAPIVM.erreurInfo());
					// Raising an exception here sends control to the catch below, which returns
					// false. Without it, the method would fall through and store credentials after
					// a failed login.
					WDAPIVM.exceptionDeclenche(100);
				}
			}
			catch(WDException e) {
				// CPU_ExceptionToObjError()
				GWDCPCommonProcedures.fWD_exceptionToObjError();
				// RENVOYER Faux
				return new WDBooleen(false);
			}
			finally {
				// Clears the pending exception state after both success and failure, so later
				// calls do not see a stale error.
				WDException.reset();
			}
			// Reached only when the service call raised nothing. After a rejected login, the
			// fields and saved parameters keep their previous values.
			mWD_username.setValeur(vWD_i_username);
			mWD_password.setValeur(vWD_i_password);
			mWD_firmaNaziv.setValeur(vWD_i_firmaNaziv);
			mWD_magacinID.setValeur(vWD_i_magacinID);
			mWD_magacinSifra.setValeur(vWD_i_magacinSifra);
			GWDCPCommonProcedures.fWD_setParam( new WDChaineA("username"), mWD_username);
			GWDCPCommonProcedures.fWD_setParam( new WDChaineA("password"), mWD_password);
			GWDCPCommonProcedures.fWD_setParam( new WDChaineA("firmaNaziv"), mWD_firmaNaziv);
			// magacinID is an integer, so it is stored as text. fWD_init later assigns that text
			// back into the integer field.
			GWDCPCommonProcedures.fWD_setParam( new WDChaineA("magacinID"), WDAPINum.numeriqueVersChaine(mWD_magacinID));
			GWDCPCommonProcedures.fWD_setParam( new WDChaineA("magacinSifra"), mWD_magacinSifra);
			// RENVOYER Vrai
			return new WDBooleen(true);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	* Loads login data from the saved parameters
	*/
	public void fWD_init()
	{
		initExecMethodeClasse("init");
		try
		{
			// Loads only what fWD_connect saved. If nothing has been saved yet, the fields take
			// whatever fWD_getParam returns for a missing key.
			mWD_username.setValeur(GWDCPCommonProcedures.fWD_getParam( new WDChaineA("username")));
			mWD_password.setValeur(GWDCPCommonProcedures.fWD_getParam( new WDChaineA("password")));
			mWD_firmaNaziv.setValeur(GWDCPCommonProcedures.fWD_getParam( new WDChaineA("firmaNaziv")));
			mWD_magacinID.setValeur(GWDCPCommonProcedures.fWD_getParam( new WDChaineA("magacinID")));
			mWD_magacinSifra.setValeur(GWDCPCommonProcedures.fWD_getParam( new WDChaineA("magacinSifra")));
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	* Logout from firma/location 
	*/
	public void fWD_logout()
	{
		initExecMethodeClasse("logout");
		try
		{
			WDObjet vWD_spisak = new WDChaineA();
			// replace the login object with a fresh one
			GWDPTiMScan.vWD_objLogin.setValeur( new GWDCClsLogin());
			// The file names come back as one string separated by CR LF, which is the separator
			// the loop below splits on.
			vWD_spisak.setValeur(WDAPIHF.hListeFichier());
			// Integrity checks are switched off so each file can be emptied regardless of links
			// between files, then switched back on after the loop.
			WDAPIHF.hGereIntegrite(false);
			// PARCOURS SousChaine(vWD_r, RC, vWD_spisak)
			IWDParcours parcours = null;
			try
			{
				WDObjet vWD_r = new WDChaineA();
				parcours = WDParcoursSousChaine.pourTout(vWD_r,null,null, vWD_spisak,"\r\n",2);
				while( parcours.testParcours())
				{
					// HSupprimeTout(vWD_r)
					WDAPIHF.hSupprimeTout(parcours.getVariableParcours());
				}
			}
			finally
			{
				if( parcours != null)
				{
					// Ends the iteration even when hSupprimeTout throws partway through the list.
					parcours.finParcours();
				}
			}
			WDAPIHF.hGereIntegrite(true);
			// APP.ClsSkener.fWD_setTip(APP.ClsSkener.mWD_tip)
			GWDPTiMScan.vWD_objSkener.checkType(GWDCClsSkener.class).fWD_setTip(GWDPTiMScan.vWD_objSkener.checkType(GWDCClsSkener.class).mWD_tip);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
