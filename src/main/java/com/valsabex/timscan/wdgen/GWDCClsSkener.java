/*
 * Chooses and drives a barcode scanning backend from a stored integer setting. fWD_init loads the
 * setting into tip. scanStart, scanStop, claimScanner and releaseScanner then branch on it: value
 * 1 uses the platform's barcode capture, value 3 calls static procedures of a separate scanner
 * helper class, and other values do nothing. Every public method except fWD_setTip returns early
 * in test mode, and each method runs between initExecMethodeClasse and finExecMethodeClasse inside
 * try/finally, so the finish call runs on every exit path. fWD_setTip changes the setting at
 * runtime and saves it for the next init.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.media.WDCodeBarres;

class GWDCClsSkener
  extends WDClasse
{
  /**
   * Backend selector read by every method; it starts at 1, so the capture branch is used until
   * fWD_init or fWD_setTip replaces it.
   */
  public WDObjet mWD_tip = new WDEntier(1);
  
  public GWDCClsSkener()
  {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }
  
  protected WDObjet getMembreByName(String sNomMembre)
  {
    // The name is matched with a case-sensitive equals; any other name falls through to the base
    // class.
    if (sNomMembre.equals("tip")) {
      return mWD_tip;
    }
    return super.getMembreByName(sNomMembre);
  }
  
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
  {
    boolean bProcessed = true;
    switch (nIndice)
    {
    case 0: 
      membre.m_refMembre = mWD_tip;
      membre.m_strNomMembre = "mWD_tip";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "tip";
      membre.m_bSerialisable = true;
      break;
    default: 
      // Index 0 is this class's only member, so higher indices are shifted down by one before the
      // base class resolves them.
      bProcessed = super.getMembreByIndex(nIndice - 1, membre);
    }
    return bProcessed;
  }
  
  protected WDPropriete getProprieteByName(String sNomPropriete)
  {
    return super.getProprieteByName(sNomPropriete);
  }
  
  protected WDPropriete getProprieteByIndex(int nIndice)
  {
    return super.getProprieteByIndex(nIndice + 0);
  }
  
  protected void destructeur() {}
  
  public void fWD_init()
  {
    initExecMethodeClasse("init");
    try
    {
      // The saved parameter "skenerTip" replaces the field default; if it was never saved, the
      // text "1" is assigned and the capture backend stays in use.
      mWD_tip.setValeur(GWDCPCommonProcedures.fWD_getParam(new WDChaineA("skenerTip"), new WDChaineA("1")));
      // In test mode the setting is still loaded, but the helper is not set up.
      if (WDAPIVM.enModeTest().getBoolean()) {
        return;
      }
      if (mWD_tip.opEgal(3)) {
        GWDCPHoneywellScaner.setup();
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public void fWD_scanStart()
  {
    initExecMethodeClasse("scanStart");
    try
    {
      WDObjet vWD_scanResult = new WDChaineA();
      if (WDAPIVM.enModeTest().getBoolean()) {
        return;
      }
      WDObjet selon_1 = mWD_tip;
      if (selon_1.opEgal(1))
      {
        WDObjet vWD_cod = new WDInstance(new WDCodeBarres());
        // The capture result fills a barcode instance. Its content is copied and passed to
        // fWD_scanRcv only when no platform error was flagged, so a failed capture delivers
        // nothing.
        vWD_cod.setValeur(WDAPICodeBarres.cbCapture());
        if (WDObjet.ErreurDetectee.opEgal(false))
        {
          vWD_scanResult.setValeur(vWD_cod.getProp(EWDPropriete.PROP_CONTENU));
          GWDCPGlobalProcedures.fWD_scanRcv(vWD_scanResult);
        }
      }
      else if (selon_1.opEgal(3))
      {
        GWDCPHoneywellScaner.scanStart();
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public void fWD_scanStop()
  {
    initExecMethodeClasse("scanStop");
    try
    {
      if (WDAPIVM.enModeTest().getBoolean()) {
        return;
      }
      if (mWD_tip.opEgal(3)) {
        GWDCPHoneywellScaner.scanStop();
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public void fWD_claimScanner()
  {
    initExecMethodeClasse("claimScanner");
    try
    {
      if (WDAPIVM.enModeTest().getBoolean()) {
        return;
      }
      if (mWD_tip.opEgal(3)) {
        GWDCPHoneywellScaner.claimScanner();
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public void fWD_releaseScanner()
  {
    initExecMethodeClasse("releaseScanner");
    try
    {
      if (WDAPIVM.enModeTest().getBoolean()) {
        return;
      }
      if (mWD_tip.opEgal(3)) {
        GWDCPHoneywellScaner.releaseScanner();
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public void fWD_setTip(WDObjet dP_Tip)
  {
    initExecMethodeClasse("setTip");
    try
    {
      dP_Tip = WDParametre.traiterParametre(dP_Tip, 1, false, 8);
      mWD_tip.setValeur(dP_Tip);
      // The claim uses the new value before it is saved, and claimScanner acts only when that
      // value is 3.
      fWD_claimScanner();
      // It is saved under the same key that fWD_init reads, so the choice survives a restart.
      GWDCPCommonProcedures.fWD_setParam(new WDChaineA("skenerTip"), mWD_tip);
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
}
