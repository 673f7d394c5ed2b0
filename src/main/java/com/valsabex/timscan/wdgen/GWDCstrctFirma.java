/*
 * Describes an integer member and a string member of a structure to the runtime. Lookups by
 * lowercase name and by position return the same two field objects, and every other name, index
 * and property is left to WDStructure.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCstrctFirma extends WDStructure
{
	public WDObjet	mWD_firmaID	= new WDEntier();
	public WDObjet	mWD_naziv	= new WDChaineA();
	public GWDCstrctFirma()
	{
	}

	/**
	 * The integer member is found only under "firmaid"; a mixed-case "firmaID" falls through to
	 * the superclass.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return		(sNomMembre.equals("firmaid")?
			mWD_firmaID:
			(sNomMembre.equals("naziv")?
			mWD_naziv:super.getMembreByName(sNomMembre)));
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bRet = true;
		switch(nIndice)
		{
			case 0 :
			{
				membre.m_refMembre = mWD_firmaID;
				membre.m_strNomMembre = "mWD_firmaID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "firmaID";
				membre.m_bSerialisable = true;
				break;
			}
			case 1 :
			{
				membre.m_refMembre = mWD_naziv;
				membre.m_strNomMembre = "mWD_naziv";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "naziv";
				membre.m_bSerialisable = true;
				break;
			}
			default :
			{
				// Own members take positions 0 and 1, so index 2 becomes the superclass's index 0.
				bRet = super.getMembreByIndex(nIndice - 2, membre);
			}
		}
		return bRet;
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomPropriete)
	{
		return super.getProprieteByName(sNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int nIndice)
	{
		// No properties are declared here, so indices reach the superclass unchanged.
		return super.getProprieteByIndex(nIndice + 0);
	}
}
