/*
 * Global procedures for a barcode-scanning app: they route a scanned code into an open form,
 * synchronise local tables with a remote web service, report errors, download files and check for
 * a newer version. Shared state lives on GWDPTiMScan: procedures record failures in vWD_objError
 * through fWD_set, fWD_processError displays what was recorded, and vWD_objLogin supplies the
 * credentials for every web service login. fWD_chkUpdate fetches a version file through
 * fWD_downloadFile and then schedules fWD_mOpenChild on the main thread by name. Each
 * WLanguage-style procedure brackets its body with initExecProcGlobale and a finally calling
 * finExecProcGlobale, so the closing call runs on early returns and exceptions alike.
 */
package com.valsabex.timscan.wdgen;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIVariant;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSEntiteXSD;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPGlobalProcedures extends WDCollProcAndroid
{

  /**
   * Copies the scanned code into the sifra field of the list-item window, looks up the product and
   * moves focus to the quantity field, but only when fenEtat for that window compares equal to 0;
   * otherwise the scan is ignored. It returns true in both cases.
   */
  public static WDObjet fWD_scanRcv( WDObjet vWD_i_barkod )
{
  initExecProcGlobale( "scanRcv" ) ;
try {
  vWD_i_barkod = WDParametre.traiterParametre(vWD_i_barkod,1,false,0x13);


  if( (WDAPIFenetre.fenEtat((GWDPTiMScan.ms_Project.mWD_listaStavFormWin)).opEgal(0)) ){
    GWDPTiMScan.ms_Project.getlistaStavFormWin().mWD_sifra.setValeur(vWD_i_barkod);
    // fWD_getRoba runs after setValeur, so the lookup sees the code just scanned.
    GWDPTiMScan.ms_Project.getlistaStavFormWin().fWD_getRoba();
    WDAPIDivers.donneFocus(GWDPTiMScan.ms_Project.getlistaStavFormWin().mWD_kolicina);
  }



  return(new WDBooleen(true));
}
finally{
  finExecProcGlobale() ;
}
}

  /**
   * Works in two modes chosen by the parameter. A non-empty QR address is checked, followed by a
   * login, and uploaded; an empty one uploads every stored list and then replaces the local
   * product tables with data from the server. Failures record a message in vWD_objError and return
   * false, while a full reload ends by returning a WDVoid rather than a boolean.
   */
  public static WDObjet fWD_sinhronizacija( WDObjet vWD_i_qrUrl )
{
  initExecProcGlobale( "sinhronizacija" ) ;
try {
  WDObjet vWD_t = new WDChaineA();
  WDObjet vWD_p = new WDEntier();
  WDObjet vWD_j = new WDEntier();
  WDObjet vWD_json = new WDChaineA();
  WDObjet vWD_var = new WDVariant();
  vWD_i_qrUrl = WDParametre.traiterParametre(vWD_i_qrUrl,1,false,0x13);


  if( ((vWD_i_qrUrl).opDiff("")) ){
    // Dropping the explicit port turns an address written with it into the same address without
    // it, so the single prefix check below covers both forms.
    vWD_t.setValeur(((WDAPIChaine.remplace(vWD_i_qrUrl,new WDChaineA("https://suf.purs.gov.rs:443/"),new WDChaineA("https://suf.purs.gov.rs/")))));
    vWD_p.setValeur((WDAPIChaine.position(vWD_t,new WDChaineA("https://suf.purs.gov.rs/"))));
    // position returns 0 when the prefix is absent; the test accepts the prefix anywhere in the
    // text, not only at its start.
    if( (vWD_p.opInfEgal(0)) ){
        GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(new WDChaineA("Neispravna adresa, mogu se slati samo skenirani QR kodovi sa fiskalnih raèuna"));
        return(new WDBooleen(false));
      }
    // Web service errors are not thrown; ErreurDetectee is tested right after each call and
    // erreurInfo supplies the message.
    WDWSManager.getClientWS("ErpX","ErpX").invoquerMethode("timscanLogin",new WDObjet[]{GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_username, GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_password, GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_firmaNaziv, WDAPIExe.exeInfo("VERSION")});
    if( (WDObjet.ErreurDetectee).getBoolean() ){
      GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(WDAPIVM.erreurInfo());
      return(new WDBooleen(false));
    }
    // The normalised text in t is uploaded, not the raw parameter.
    WDWSManager.getClientWS("ErpX","ErpX").invoquerMethode("timscanUplQr",new WDObjet[]{vWD_t});
    if( (WDObjet.ErreurDetectee).getBoolean() ){
      GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(WDAPIVM.erreurInfo());
      return(new WDBooleen(false));
    }
    return(new WDBooleen(true));
  }

  // Upload every stored list first
  IWDParcours WDVarParcours$1 = null;
  try {
    WDVarParcours$1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lista"),null,true);
    while( (WDVarParcours$1.testParcours()) ){
      // j counts upload attempts for the current record and restarts at 0 for each record.
      vWD_j.setValeur(0);
      while( true ){
        vWD_j.opInc();
        // Resetting before every attempt makes pWD_imaGreska describe only this attempt.
        GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_reset();
        // Called without arguments while the scan is positioned on each lista record in turn.
        GWDCClsLista.fWD_uploadNaServer();
        if( !GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_imaGreska.getBoolean() ){
          break;
        }
        // A list deleted on the server is marked unsynchronised and sent once more
        if( WDAPIChaine.position(GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_poruka,new WDChaineA("obrisana na serveru")).opSup(0) & vWD_j.opInf(2) ){
          WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("sinhro").setValeur(0);
          WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lista"));
        } else {
          fWD_processError();
          break;
        }
      }
    }
  } finally {
    if (WDVarParcours$1 != null) {
      WDVarParcours$1.finParcours();
    }
  }

  // The question is asked only when robamag holds more than 1000 records; with 1000 or fewer the
  // reload proceeds without asking.
  if( (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("robamag")).opSup(1000)) ){
    // Answer 2 skips reloading the products
    WDObjet vWD_odgovor = WDAPIDialogue.dialogue(0);
    if( vWD_odgovor.opEgal(2) ){
      return(new WDBooleen(true));
    }
  }

  // This path needs its own login; if it fails, false is returned before any local table has been
  // cleared.
  WDWSManager.getClientWS("ErpX","ErpX").invoquerMethode("timscanLogin",new WDObjet[]{GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_username, GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_password, GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_firmaNaziv, WDAPIExe.exeInfo("VERSION")});
  if( (WDObjet.ErreurDetectee).getBoolean() ){
    GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(WDAPIVM.erreurInfo());
    return(new WDBooleen(false));
  }

  // The request names one warehouse, the logged-in user's magacinID, and one filter on the field
  // aktivno in its first slot.
  WDObjet vWD_param = new WDInstance(new WDWSEntiteXSD("ErpX","wsGetRoba"));
  vWD_param.get("arrMagacinID").setValeur(new WDSerie(new WDObjet[]{GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_magacinID}));
  vWD_param.get("i_mDate").setValeur("19000101");
  vWD_param.get("auth").get("username").setValeur("");
  vWD_param.get("arrFilter").get(1).get("polje").setValeur("aktivno");
  vWD_param.get("arrFilter").get(1).get("operacija").setValeur(1);
  vWD_param.get("arrFilter").get(1).get("presetPos").setValeur(1);
  vWD_param.get("arrFilter").get(1).get("vrednost1").setValeur(1);
  // The response is JSON text, converted to a variant below so its arrays can be walked.
  vWD_json.setValeur(WDWSManager.getClientWS("ErpX","ErpX").invoquerMethode("wsGetRoba",vWD_param));
  if( (WDObjet.ErreurDetectee).getBoolean() ){
    GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(WDAPIVM.erreurInfo());
    return(new WDBooleen(false));
  }

  vWD_var.setValeur(WDAPIVariant.jsonVersVariant(vWD_json));

  // Integrity checking stays off while the three tables are emptied and refilled, and is switched
  // back on only after the last record is added.
  WDAPIHF.hGereIntegrite(false);

  WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("barkod"));

  WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("robamag"));

  WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("roba"));

  IWDParcours WDVarParcours$2 = null;
  try {
    // Each element of the roba array becomes one roba record, followed by its barcodes and its
    // per-warehouse rows.
    WDObjet vWD_r = WDParcoursFactory.creerVariableParcours(vWD_var.get("roba"));
    WDVarParcours$2 = WDParcoursFactory.pourTout(vWD_var.get("roba"),vWD_r,null,null,null,0,2);
    while( (WDVarParcours$2.testParcours()) ){

      WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("roba"));
      WDAPIHF.getFichierSansCasseNiAccent("roba").getRubriqueSansCasseNiAccent("naziv").setValeur(WDVarParcours$2.getVariableParcours().get("naziv"));
      WDAPIHF.getFichierSansCasseNiAccent("roba").getRubriqueSansCasseNiAccent("robaid").setValeur(WDVarParcours$2.getVariableParcours().get("robaID"));
      WDAPIHF.getFichierSansCasseNiAccent("roba").getRubriqueSansCasseNiAccent("jm").setValeur(WDVarParcours$2.getVariableParcours().get("jm"));
      WDAPIHF.getFichierSansCasseNiAccent("roba").getRubriqueSansCasseNiAccent("sifra").setValeur(WDVarParcours$2.getVariableParcours().get("sifra"));

      // After this add, the roba record buffer holds the new product's robaid, which both nested
      // loops copy into their child records; they must therefore run after hAjoute and before the
      // next hRaz.
      WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("roba"),0x100);

      IWDParcours WDVarParcours$3 = null;
      try {
        WDObjet vWD_b = WDParcoursFactory.creerVariableParcours(WDVarParcours$2.getVariableParcours().get("barkod"));
        WDVarParcours$3 = WDParcoursFactory.pourTout(WDVarParcours$2.getVariableParcours().get("barkod"),vWD_b,null,null,null,0,2);
        while( (WDVarParcours$3.testParcours()) ){
          WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("barkod"));
          WDAPIHF.getFichierSansCasseNiAccent("barkod").getRubriqueSansCasseNiAccent("kod").setValeur(WDVarParcours$3.getVariableParcours().get("kod"));
          WDAPIHF.getFichierSansCasseNiAccent("barkod").getRubriqueSansCasseNiAccent("primarni").setValeur(WDVarParcours$3.getVariableParcours().get("primarni"));
          // The link comes from the roba record just written, not from the barcode element, so
          // every barcode points at the product it was nested under.
          WDAPIHF.getFichierSansCasseNiAccent("barkod").getRubriqueSansCasseNiAccent("robaid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("roba").getRubriqueSansCasseNiAccent("robaid"));
          WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("barkod"));
        }
      } finally {
        if (WDVarParcours$3 != null) {
          WDVarParcours$3.finParcours();
        }
      }

      IWDParcours WDVarParcours$4 = null;
      try {
        WDObjet vWD_m = WDParcoursFactory.creerVariableParcours(WDVarParcours$2.getVariableParcours().get("robaMag"));
        WDVarParcours$4 = WDParcoursFactory.pourTout(WDVarParcours$2.getVariableParcours().get("robaMag"),vWD_m,null,null,null,0,2);
        while( (WDVarParcours$4.testParcours()) ){
          WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("robamag"));
          WDAPIHF.getFichierSansCasseNiAccent("robamag").getRubriqueSansCasseNiAccent("robaid").setValeur(WDAPIHF.getFichierSansCasseNiAccent("roba").getRubriqueSansCasseNiAccent("robaid"));
          WDAPIHF.getFichierSansCasseNiAccent("robamag").getRubriqueSansCasseNiAccent("prodcena").setValeur(WDVarParcours$4.getVariableParcours().get("prodCena"));
          WDAPIHF.getFichierSansCasseNiAccent("robamag").getRubriqueSansCasseNiAccent("magacinid").setValeur(WDVarParcours$4.getVariableParcours().get("magacinID"));
          // The element's stanje value is stored in the kolulaz field.
          WDAPIHF.getFichierSansCasseNiAccent("robamag").getRubriqueSansCasseNiAccent("kolulaz").setValeur(WDVarParcours$4.getVariableParcours().get("stanje"));
          WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("robamag"));
        }
      } finally {
        if (WDVarParcours$4 != null) {
          WDVarParcours$4.finParcours();
        }
      }
    }
  } finally {
    if (WDVarParcours$2 != null) {
      WDVarParcours$2.finParcours();
    }
  }

  WDAPIHF.hGereIntegrite(true);

  // A completed reload returns a WDVoid, not true, unlike the QR path and the user's skip answer.
  return(new WDVoid("fWD_sinhronizacija"));
}
finally{
  finExecProcGlobale() ;
}
}
/**
 * Calling without an address selects the upload-and-reload path, since the empty string fails the
 * opDiff test.
 */
public static WDObjet fWD_sinhronizacija()
{
return(fWD_sinhronizacija(new WDChaineA("")));
}

  /**
   * Shows the recorded message; a details header and pWD_detalji are appended only when the
   * details are non-empty, so poruka "X" with detalji "" shows just "X", while detalji "Y" shows
   * "X", a blank line, the header and "Y". If pWD_focus names an existing control, input resumes
   * there.
   */
  public static void fWD_processError()
{
  initExecProcGlobale( "processError" ) ;
try {

  WDAPIDialogue.erreur((((GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_poruka.opPlus(((GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_detalji).opEgal("") ? new WDChaineA("") : new WDChaineA("\r\n\r\nDetalji:\r\n")))).opPlus(GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_detalji))).getString());
  if( (WDAPIDivers.champExiste((GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_focus).getString())).getBoolean() ){
    WDAPIDivers.repriseSaisie(WDIndirection.get((GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_focus).getString(),4));
  }


  return;
} finally{
  finExecProcGlobale() ;
}
}
/**
 * Downloads a URL into a file and reports every failure by raising exception 100, which callers
 * catch as WDException. The destination is set before each request, which is why it is repeated
 * before the retry.
 */
public static void fWD_downloadFile(WDObjet vWD_i_url,WDObjet vWD_i_fileName)
{
  initExecProcGlobale( "downloadFile" ) ;
try {
  vWD_i_url = WDParametre.traiterParametre(vWD_i_url,1,false,0x13);
  vWD_i_fileName = WDParametre.traiterParametre(vWD_i_fileName,2,false,0x13);


  WDAPIHttp.HTTPDestination(vWD_i_fileName.getString());
  WDAPIHttp.HTTPRequete(WDAPIDiversSTD.urlEncode(vWD_i_url).getString());
  if( (WDObjet.ErreurDetectee).getBoolean() ){
    WDObjet vWD_kodGreske = WDAPIVM.erreurInfo(0);
    // Only the two listed error codes earn one more attempt; any other code, or a second failure,
    // falls through to the exception below.
    if( (vWD_kodGreske.opEgal(100137) || vWD_kodGreske.opEgal(100140)) ){
      WDAPIHttp.HTTPDestination(vWD_i_fileName.getString());
      WDAPIHttp.HTTPRequete(WDAPIDiversSTD.urlEncode(vWD_i_url).getString());
    }

  }
  if( (WDObjet.ErreurDetectee).getBoolean() ){
    WDAPIVM.exceptionDeclenche(100,(WDAPIVM.erreurInfo(0x13)).getString());
  }

  IWDParcours WDVarParcours$5 = null;
  try  {
    WDObjet vWD_red = new WDChaineA();

    // The result is split on CRLF, and a line containing "404 Not Found" raises an exception even
    // though the request itself reported no error.
    WDVarParcours$5 = WDParcoursSousChaine.pourTout(vWD_red,null,null,(WDAPIHttp.HTTPDonneResultat(1)),"\r\n",2);
    while( (WDVarParcours$5.testParcours()) ){

      if( (((WDAPIChaine.position(WDVarParcours$5.getVariableParcours(),new WDChaineA("404 Not Found"))).opSup(0)) ) ){
        WDAPIVM.exceptionDeclenche(100,(new WDChaineA("Nije pronaðeno")).getString());
      }

    }
  } finally {
    if (WDVarParcours$5 != null) {
      WDVarParcours$5.finParcours();
    }
  }


  return;
} finally{
  finExecProcGlobale() ;
}
}
/**
 * Downloads a version file from vWD_updServer into the cache directory, reads the version key of
 * its update section and deletes the file. It returns true only when a version differing from the
 * running one was found, after asking the main thread to open updateWin.
 */
public static WDObjet fWD_chkUpdate()
{
  initExecProcGlobale( "chkUpdate" ) ;
try {
  WDObjet vWD_urlInfo = new WDChaineA();
  WDObjet vWD_dstFile = new WDChaineA();
  WDObjet vWD_currentVersion = new WDChaineA();
  WDObjet vWD_newVersion = new WDChaineA();
  vWD_urlInfo.setValeur("/TiMScan/timscanOld.txt");
  vWD_dstFile.setValeur(WDAPIFichier.fRepCache().opPlus("/timscanOld.txt"));
  try {

    fWD_downloadFile(new WDChaineA("http://").opPlus((GWDPTiMScan.vWD_updServer)).opPlus(vWD_urlInfo),vWD_dstFile);
  }
  catch(WDException e) {
    // The WDException from fWD_downloadFile is turned into a vWD_objError message, and
    // WDException.reset in the finally clears the pending exception whether or not one was caught.
    GWDCPCommonProcedures.fWD_exceptionToObjError();
    return(new WDBooleen(false));
  } finally {
    WDException.reset();
  }
  vWD_currentVersion.setValeur((WDAPIExe.exeInfo("VERSION")));
  // The default "" means a missing file or key is caught by the empty test below.
  vWD_newVersion.setValeur((WDAPIReg.iniLit("update","version","",vWD_dstFile.getString())));

  // The file is deleted before either check, so it does not remain in the cache whichever branch
  // returns.
  WDAPIFichier.fSupprime(vWD_dstFile.getString());
  if( (vWD_newVersion.opEgal("")) ){
      GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(new WDChaineA("Provera nove verzije nije uspela"));
      return(new WDBooleen(false));
    }
  // Equal versions are also reported through vWD_objError with false, so false from this procedure
  // does not always mean that something failed.
  if( (vWD_currentVersion.opEgalSouple(vWD_newVersion))  ){
      /*REM Koristite najnoviju verziju*/
      GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_set(new WDChaineA("Koristite najnoviju verziju ").opPlus(vWD_currentVersion));
      return(new WDBooleen(false));
    }
  // The window is opened on the main thread through the procedure name, which resolves to
  // fWD_mOpenChild below with the current and new versions as its two parameters.
  WDAPIVM.executeThreadPrincipal(new WDChaineA("GlobalProcedures.mOpenChild"),new WDObjet[]{new WDChaineA("updateWin"), vWD_currentVersion, vWD_newVersion});
  return(new WDBooleen(true));
}
finally{
  finExecProcGlobale() ;
}
}
/**
 * Opens a child window with zero, one or two parameters depending on which are empty; an empty
 * param1 opens it with none even when param2 is set, so ("updateWin", "1.0", "") passes just
 * "1.0".
 */
public static void fWD_mOpenChild(WDObjet vWD_i_win,WDObjet vWD_i_param1,WDObjet vWD_i_param2)
{
  initExecProcGlobale( "mOpenChild" ) ;
try {
  vWD_i_win = WDParametre.traiterParametre(vWD_i_win,1,false,0x13);
  vWD_i_param1 = WDParametre.traiterParametre(vWD_i_param1,2,false,0x13);
  vWD_i_param2 = WDParametre.traiterParametre(vWD_i_param2,3,false,0x13);


  if( (vWD_i_param1.opEgal("")) ){
      WDAPIFenetre.ouvreFille(vWD_i_win);
    } else {
      if( (vWD_i_param2.opEgal("")) ){
          WDAPIFenetre.ouvreFille(vWD_i_win,new WDObjet[]{vWD_i_param1});
        } else {
          WDAPIFenetre.ouvreFille(vWD_i_win,new WDObjet[]{vWD_i_param1, vWD_i_param2});
        }
    }
  return;
} finally{
  finExecProcGlobale() ;
}
}
/**
 * Both short overloads fill the missing parameters with "", which selects the matching branch
 * above.
 */
public static void fWD_mOpenChild(WDObjet vWD_i_win)
{
fWD_mOpenChild(vWD_i_win,new WDChaineA(""),new WDChaineA(""));
}
public static void fWD_mOpenChild(WDObjet vWD_i_win,WDObjet vWD_i_param1)
{
fWD_mOpenChild(vWD_i_win,vWD_i_param1,new WDChaineA(""));
}

public static void playTone(){
	// A 400 ms tone; the generator is released once it has played
	ToneGenerator toneG = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
	toneG.startTone(ToneGenerator.TONE_CDMA_ALERT_CALL_GUARD,400);
	// The release is posted to the main looper rather than waited for, so the caller returns
	// straight away.
	new Handler(Looper.getMainLooper()).postDelayed(toneG::release, 400);
}

/**
 * Returns the text shared to the current activity, or "" unless its intent is ACTION_SEND with a
 * MIME type of exactly text/plain and a non-null EXTRA_TEXT; a type that carries parameters, such
 * as a charset, gives "".
 */
public static String getIntentStr() {
    Activity act = getCurrentActivity();
    	Intent intent = act.getIntent();
    String action = intent.getAction();
    String type = intent.getType();

    if (Intent.ACTION_SEND.equals(action) && type != null) {
        if ("text/plain".equals(type)) {
            String str = intent.getStringExtra(Intent.EXTRA_TEXT);
            if (str != null) return str;
        } 
    }
    return "";

}

}
