/*
 * A structure of three fields, holding ANSI text, an integer and Unicode text, that the platform
 * reaches by member name and by index.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCslovoStrct
  extends WDStructure
{
  /**
   * Each field starts at its type's default value.
   */
  public WDObjet mWD_lat = new WDChaineA();
  public WDObjet mWD_cirInt = new WDEntier();
  public WDObjet mWD_cir = new WDChaineU();
  
  public GWDCslovoStrct() {}
  
  protected WDObjet getMembreByName(String sNomMembre)
  {
    if (sNomMembre.equals("lat")) {
      return mWD_lat;
    }
    // Lookup keys are lowercase, so "cirint" matches the member declared as cirInt; equals is
    // case-sensitive, so other spellings fall through to the base structure.
    if (sNomMembre.equals("cirint")) {
      return mWD_cirInt;
    }
    if (sNomMembre.equals("cir")) {
      return mWD_cir;
    }
    return super.getMembreByName(sNomMembre);
  }
  
  protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
  {
    boolean bProcessed = true;
    switch (nIndice)
    {
    case 0: 
      membre.m_refMembre = mWD_lat;
      membre.m_strNomMembre = "mWD_lat";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "lat";
      membre.m_bSerialisable = true;
      break;
    case 1: 
      membre.m_refMembre = mWD_cirInt;
      membre.m_strNomMembre = "mWD_cirInt";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "cirInt";
      membre.m_bSerialisable = true;
      break;
    case 2: 
      membre.m_refMembre = mWD_cir;
      membre.m_strNomMembre = "mWD_cir";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "cir";
      membre.m_bSerialisable = true;
      break;
    default: 
      // Indices 0 to 2 are local, and higher ones reach the base with 3 subtracted.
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
    // No properties are declared here, so indices pass to the base unchanged.
    return super.getProprieteByIndex(nIndice + 0);
  }
}
