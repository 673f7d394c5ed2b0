/*
 * Holds three string members and one boolean member in a structure and exposes them to the runtime
 * both by name and by position, so a lookup either way returns the same four field objects. Name
 * lookup and index lookup pass anything they don't own on to WDStructure. The index offset keeps
 * inherited members numbered after these four. No properties of its own are added.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

class GWDCstrct extends WDStructure
{
	public WDObjet	mWD_poruka	= new WDChaineA();
	public WDObjet	mWD_detalji	= new WDChaineA();
	public WDObjet	mWD_focus	= new WDChaineA();
	public WDObjet	mWD_imaGreska	= new WDBooleen();
	public GWDCstrct()
	{
	}

	/**
	 * Matches only the exact lowercase spellings, so "imagreska" returns mWD_imaGreska while
	 * "imaGreska" goes on to the superclass lookup.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return		(sNomMembre.equals("poruka")?
			mWD_poruka:
			(sNomMembre.equals("detalji")?
			mWD_detalji:
			(sNomMembre.equals("focus")?
			mWD_focus:
			(sNomMembre.equals("imagreska")?
			mWD_imaGreska:super.getMembreByName(sNomMembre)))));
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bRet = true;
		switch(nIndice)
		{
			case 0 :
			{
				membre.m_refMembre = mWD_poruka;
				membre.m_strNomMembre = "mWD_poruka";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "poruka";
				membre.m_bSerialisable = true;
				break;
			}
			case 1 :
			{
				membre.m_refMembre = mWD_detalji;
				membre.m_strNomMembre = "mWD_detalji";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "detalji";
				membre.m_bSerialisable = true;
				break;
			}
			case 2 :
			{
				membre.m_refMembre = mWD_focus;
				membre.m_strNomMembre = "mWD_focus";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "focus";
				membre.m_bSerialisable = true;
				break;
			}
			case 3 :
			{
				membre.m_refMembre = mWD_imaGreska;
				membre.m_strNomMembre = "mWD_imaGreska";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "imaGreska";
				membre.m_bSerialisable = true;
				break;
			}
			default :
			{
				// Indices past the four own members are rebased for the superclass, so index 5
				// asks super for its index 1.
				bRet = super.getMembreByIndex(nIndice - 4, membre);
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
		return super.getProprieteByIndex(nIndice + 0);
	}
}
