/*
 * Describes one integer member and two string members of a structure to the runtime. A lookup by
 * lowercase name or by position 0 to 2 returns the same field objects, in the order magacinID,
 * sifra, naziv. Requests it does not own, including all properties, go to WDStructure.
 */
package com.valsabex.timscan.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCstrctMagacin extends WDStructure
{
	public WDObjet	mWD_magacinID	= new WDEntier();
	public WDObjet	mWD_sifra	= new WDChaineA();
	public WDObjet	mWD_naziv	= new WDChaineA();
	public GWDCstrctMagacin()
	{
	}

	/**
	 * Names must arrive in lowercase: "magacinid" matches, but "magacinID" is passed to the
	 * superclass.
	 */
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return		(sNomMembre.equals("magacinid")?
			mWD_magacinID:
			(sNomMembre.equals("sifra")?
			mWD_sifra:
			(sNomMembre.equals("naziv")?
			mWD_naziv:super.getMembreByName(sNomMembre))));
	}

	@Override
	protected boolean getMembreByIndex(int nIndice, WDClasse.Membre membre)
	{
		boolean bRet = true;
		switch(nIndice)
		{
			case 0 :
			{
				membre.m_refMembre = mWD_magacinID;
				membre.m_strNomMembre = "mWD_magacinID";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "magacinID";
				membre.m_bSerialisable = true;
				break;
			}
			case 1 :
			{
				membre.m_refMembre = mWD_sifra;
				membre.m_strNomMembre = "mWD_sifra";
				membre.m_bStatique = false;
				membre.m_strNomMembreWL = "sifra";
				membre.m_bSerialisable = true;
				break;
			}
			case 2 :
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
				// Shifting by three keeps inherited members after the own ones, so index 4 reaches
				// the superclass as index 1.
				bRet = super.getMembreByIndex(nIndice - 3, membre);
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
		// With no properties declared here, the index is handed on unchanged.
		return super.getProprieteByIndex(nIndice + 0);
	}
}
