/*
 * Binds one record of a data file to this object, with mod choosing how the record is read and
 * written. fWD_getById turns a mode of 0 into a real mode based on the id. It then either clears
 * the buffer for a new record (mode 1) or looks up the record by key (modes 2 and 3), and copies
 * the file buffer into this object's members. fWD_write adds in mode 1 and modifies in mode 2; on
 * a failed add or modify, or in any other mode, it raises an exception, and otherwise it copies
 * the buffer back into the members. fWD_refresh sets the mode and reloads, and fWD_save calls
 * write and reports the outcome as a boolean instead of an exception.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;

class GWDCClsTabela
  extends WDClasse
{
  /**
   * Mode selector: 0 is resolved by fWD_getById, 1 is a new record, 2 and 3 are an existing
   * record, and write accepts only 1 and 2.
   */
  public WDObjet mWD_mod = new WDEntier();
  /**
   * Name of the data file passed to every HFSQL call.
   */
  public WDObjet mWD__tabela = new WDChaineA();
  /**
   * Name of the key item that fWD_getById searches.
   */
  public WDObjet mWD__id = new WDChaineA();
  
  public GWDCClsTabela()
  {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }
  
  protected WDObjet getMembreByName(String sNomMembre)
  {
    if (sNomMembre.equals("mod")) {
      return mWD_mod;
    }
    if (sNomMembre.equals("_tabela")) {
      return mWD__tabela;
    }
    if (sNomMembre.equals("_id")) {
      return mWD__id;
    }
    return super.getMembreByName(sNomMembre);
  }
  
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
  {
    boolean bProcessed = true;
    switch (nIndice)
    {
    case 0: 
      membre.m_refMembre = mWD_mod;
      membre.m_strNomMembre = "mWD_mod";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "mod";
      membre.m_bSerialisable = true;
      break;
    case 1: 
      membre.m_refMembre = mWD__tabela;
      membre.m_strNomMembre = "mWD__tabela";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "_tabela";
      membre.m_bSerialisable = true;
      break;
    case 2: 
      membre.m_refMembre = mWD__id;
      membre.m_strNomMembre = "mWD__id";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "_id";
      membre.m_bSerialisable = true;
      break;
    default: 
      // Three local members take indices 0 to 2, so the base class receives the index minus 3.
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
  
  public WDObjet fWD_getById(WDObjet id)
  {
    initExecMethodeClasse("getById");
    try
    {
      id = WDParametre.traiterParametre(id, 1, false, 8);
      
      WDObjet selon_1 = mWD_mod;
      // A mode of 0 is resolved once and stored: id 0 gives 1, and any other id gives 2. For
      // example, getById(42) with mod 0 sets mod to 2 and searches for 42.
      if (selon_1.opEgal(0)) {
        if (id.opEgal(0)) {
          mWD_mod.setValeur(1);
        } else {
          mWD_mod.setValeur(2);
        }
      }
      selon_1 = mWD_mod;
      if (selon_1.opEgal(1))
      {
        WDAPIHF.hRaz(mWD__tabela);
        // Because the buffer is cleared first, the members are loaded with blank values; false
        // means no existing record was read.
        WDAPIHF.fichierVersMemoire(this, mWD__tabela);
        return new WDBooleen(false);
      }
      if ((selon_1.opEgal(2)) || (selon_1.opEgal(3)))
      {
        // Searches the _id key for the exact value id; on a hit, the record is copied into the
        // members and true is returned.
        WDAPIHF.hLitRecherchePremier(mWD__tabela, mWD__id, id);
        if (WDAPIHF.hTrouve(mWD__tabela).getBoolean())
        {
          WDAPIHF.fichierVersMemoire(this, mWD__tabela);
          return new WDBooleen(true);
        }
        // A miss with id 0 returns a blank record and false; a miss with any other id raises an
        // exception.
        if (!id.opDiff(0))
        {
          WDAPIHF.hRaz(mWD__tabela);
          WDAPIHF.fichierVersMemoire(this, mWD__tabela);
          return new WDBooleen(false);
        }
        WDAPIVM.exceptionDeclenche(100);
      }
      else
      {
        // Modes other than 1, 2 and 3 raise an exception, with the caller's debug info as the
        // message.
        WDAPIVM.exceptionDeclenche(100, WDAPIVM.dbgInfo(1).getString());
      }
      return new WDVoid("fWD_getById");
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public void fWD_write(WDObjet setDateTime)
  {
    initExecMethodeClasse("write");
    try
    {
      setDateTime = WDParametre.traiterParametre(setDateTime, 1, false, 1);
      
      WDObjet selon_1 = mWD_mod;
      if (selon_1.opEgal(1))
      {
        // When asked to, fWD_setDateTime stamps the buffer before the add, receiving the file and
        // the current mode.
        if (setDateTime.getBoolean()) {
          GWDCPCommonProcedures.fWD_setDateTime(mWD__tabela, mWD_mod);
        }
        if (WDAPIHF.hAjoute(mWD__tabela).opEgal(false)) {
          // The message joins the HFSQL error details and the caller's debug info with a CRLF.
          WDAPIVM.exceptionDeclenche(100, WDAPIHF.hErreurInfo().opPlus("\r\n").opPlus(WDAPIVM.dbgInfo(1)).getString());
        }
      }
      else if (selon_1.opEgal(2))
      {
        if (setDateTime.getBoolean()) {
          GWDCPCommonProcedures.fWD_setDateTime(mWD__tabela, mWD_mod);
        }
        if (WDAPIHF.hModifie(mWD__tabela).opEgal(false)) {
          WDAPIVM.exceptionDeclenche(100, WDAPIHF.hErreurInfo().opPlus("\r\n").opPlus(WDAPIVM.dbgInfo(1)).getString());
        }
      }
      else
      {
        WDAPIVM.exceptionDeclenche(100, WDAPIVM.dbgInfo(1).getString());
      }
      // Reached only when nothing was raised; it reloads the members from the buffer just written.
      WDAPIHF.fichierVersMemoire(this, mWD__tabela);
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public void fWD_write()
  {
    // The overload with no arguments always stamps the date and time.
    fWD_write(new WDBooleen(true));
  }
  
  public void fWD_refresh(WDObjet id, WDObjet modType)
  {
    initExecMethodeClasse("refresh");
    try
    {
      id = WDParametre.traiterParametre(id, 1, false, 8);
      modType = WDParametre.traiterParametre(modType, 2, false, 8);
      
      // modType replaces any earlier mode, so passing 0 lets fWD_getById choose the mode from id;
      // the lookup's boolean result is discarded.
      mWD_mod.setValeur(modType);
      fWD_getById(id);
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
  
  public WDObjet fWD_save()
  {
    initExecMethodeClasse("save");
    try
    {
      try
      {
        fWD_write();
      }
      catch (WDException e)
      {
        // An exception from write becomes the shared error object and a false result instead of
        // propagating.
        GWDCPCommonProcedures.fWD_exceptionToObjError();
        return new WDBooleen(false);
      }
      finally
      {
        // Clears the pending exception state on both the success path and the failure path.
        WDException.reset();
      }
      return new WDBooleen(true);
    }
    finally
    {
      finExecMethodeClasse();
    }
  }
}
