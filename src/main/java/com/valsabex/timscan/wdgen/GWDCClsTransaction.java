/*
 * Wraps an HFSQL transaction so that only the caller that started it can commit or roll it back.
 * fWD_start builds an owner string with fWD_parse from debug info, stores it in process, and opens
 * a transaction file named after the logged-in user and the system date and time. fWD_endTrs and
 * fWD_cancel commit or roll back only when the current caller's parsed string equals process, and
 * then clear it. Calls from a different owner are ignored, and a repeated start from the same
 * owner raises an exception. fWD_checkOnStartup rolls back interrupted transactions found in the
 * data directory.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCClsTransaction
  extends WDClasse
{
  /**
   * Owner string of the open transaction; it is empty while no transaction is open.
   */
  public WDObjet mWD_process = new WDChaineA();
  /**
   * Passed to hTransactionDebut as the list of files the transaction covers.
   */
  public WDObjet mWD_listFiles = new WDChaineA();
  /**
   * When true, start, cancel and endTrs return at once without touching any transaction.
   */
  public WDObjet mWD_disabled = new WDBooleen();
  
  public GWDCClsTransaction()
  {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }
  
  protected WDObjet getMembreByName(String sNomMembre)
  {
    if (sNomMembre.equals("process")) {
      return mWD_process;
    }
    if (sNomMembre.equals("listfiles")) {
      return mWD_listFiles;
    }
    if (sNomMembre.equals("disabled")) {
      return mWD_disabled;
    }
    return super.getMembreByName(sNomMembre);
  }
  
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
  {
    boolean bProcessed = true;
    switch (nIndice)
    {
    case 0: 
      membre.m_refMembre = mWD_process;
      membre.m_strNomMembre = "mWD_process";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "process";
      membre.m_bSerialisable = true;
      break;
    case 1: 
      membre.m_refMembre = mWD_listFiles;
      membre.m_strNomMembre = "mWD_listFiles";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "listFiles";
      membre.m_bSerialisable = true;
      break;
    case 2: 
      membre.m_refMembre = mWD_disabled;
      membre.m_strNomMembre = "mWD_disabled";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "disabled";
      membre.m_bSerialisable = true;
      break;
    default: 
      bProcessed = super.getMembreByIndex(nIndice - 3, membre);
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
  
  public void fWD_start()
  {
    initExecMethodeClasse("start");
    try
    {
      WDObjet fName = new WDChaineU();
      if (mWD_disabled.getBoolean()) {
        return;
      }
      if (mWD_process.opEgal("")) {
        // The owner is stored before the transaction begins; a later start from another owner sees
        // a non-empty process and falls through without opening a second transaction.
        mWD_process.setValeur(fWD_parse(WDAPIVM.dbgInfo(4)));
        fName.setValeur(WDAPIFichier.fRepDonnees());
        
        // Path is data directory + "\trans_" + user ID + "_" + system date + "_" + system time +
        // ".trs". For example, user 7 gives trans_7_<date>_<time>.trs, the extension that
        // fWD_checkOnStartup lists.
        WDAPIHF.hTransactionDebut(fName.opPlus("\\trans_").opPlus(GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID).opPlus("_").opPlus(WDAPIDate.dateSys()).opPlus("_").opPlus(WDAPIDate.heureSys()).opPlus(".trs").getString(), mWD_listFiles.getString());
      } else if (mWD_process.opEgal(fWD_parse(WDAPIVM.dbgInfo(4)))) {
        // A repeated start from the same owner raises an exception instead of opening a nested
        // transaction.
        WDAPIVM.exceptionDeclenche(100, new WDChaineA("Transakcija je ve\u00e6 pokrenuta u istom procesu").getString());
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public void fWD_cancel()
  {
    initExecMethodeClasse("cancel");
    try
    {
      if (mWD_disabled.getBoolean()) {
        return;
      }
      if (mWD_process.opEgal("")) {
        // Cancelling with nothing open raises an exception; a cancel from another owner reaches
        // the plain return below.
        WDAPIVM.exceptionDeclenche(100, new WDChaineA("Transakcija nije zapo\350eta").getString());
      } else if (mWD_process.opEgal(fWD_parse(WDAPIVM.dbgInfo(4)))) {
        WDAPIHF.hTransactionAnnule();
        // Clearing process lets the next fWD_start open a new transaction.
        mWD_process.setValeur("");
      } else {
        return;
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public void fWD_endTrs()
  {
    initExecMethodeClasse("endTrs");
    try
    {
      if (mWD_disabled.getBoolean()) {
        return;
      }
      if (mWD_process.opEgal("")) {
        WDAPIVM.exceptionDeclenche(100, new WDChaineA("Transakcija nije zapo\350eta").getString());
      } else if (mWD_process.opEgal(fWD_parse(WDAPIVM.dbgInfo(4)))) {
        // Commits only for the owner; a call from another owner leaves the transaction open.
        WDAPIHF.hTransactionFin();
        mWD_process.setValeur("");
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public WDObjet fWD_parse(WDObjet caller)
  {
    initExecMethodeClasse("parse");
    try
    {
      WDObjet result = new WDChaineA();
      WDObjet isCaptionLine = new WDBooleen();
      caller = WDParametre.traiterParametre(caller, 1, false, 19);
      isCaptionLine.setValeur(true);
      IWDParcours iWDParcours_1 = null;
      WDObjet line = new WDChaineA();
      
      // Splits caller on CRLF and skips the first line through isCaptionLine. Each later line adds
      // CRLF followed by its first comma-separated field. For example, "head\r\nA,1\r\nB,2" gives
      // "\r\nA\r\nB", and a single line gives an empty string.
      iWDParcours_1 = WDParcoursSousChaine.pourTout(line, null, null, caller, "\r\n", 2);
      try
      {
        while (iWDParcours_1.testParcours())
        {
          if (isCaptionLine.getBoolean())
          {
            isCaptionLine.setValeur(false);
            continue;
          }
          result.setValeur(result.opPlus(new WDChaineOptionnelle("\r\n").opPlus(WDAPIChaine.extraitChaine(iWDParcours_1.getVariableParcours(), 1, new WDChaineA(",")))));
        }
      }
      finally
      {
        if (iWDParcours_1 != null) {
          iWDParcours_1.finParcours();
        }
      }
      return result;
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public static void fWD_checkOnStartup()
  {
    initExecMethodeStatiqueClasse("checkOnStartup", "ClsTransaction");
    try
    {
      WDObjet resFileList = new WDChaineA();
      
      IWDParcours iWDParcours_1 = null;
      WDObjet aFile = new WDChaineA();
      // Collects the .trs files of the data directory as CRLF-separated text for the loop below.
      resFileList.setValeur(WDAPIFichier.fListeFichier(WDAPIFichier.fRepDonnees().opPlus("\\*.trs").getString(), new WDEntier(5)));
      iWDParcours_1 = WDParcoursSousChaine.pourTout(aFile, null, null, resFileList, "\r\n", 2);
      try
      {
        while (iWDParcours_1.testParcours()) {
          // Each interrupted transaction is rolled back; a rollback that returns false raises an
          // exception, which ends the loop at that file.
          if ((WDAPIHF.hTransactionInterrompue(iWDParcours_1.getVariableParcours().getString()).getBoolean()) && (WDAPIHF.hTransactionAnnule(iWDParcours_1.getVariableParcours().getString()).opEgal(false))) {
            WDAPIVM.exceptionDeclenche(100);
          }
        }
      }
      finally
      {
        if (iWDParcours_1 != null) {
          iWDParcours_1.finParcours();
        }
      }
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
}
