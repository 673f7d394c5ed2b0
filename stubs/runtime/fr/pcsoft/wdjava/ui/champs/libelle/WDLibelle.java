// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: a static control; its value is its caption. */
public class WDLibelle extends WDChamp
{
	@Override
	public void setLibelle(String s)
	{
		super.setLibelle(s);
		m_valeur = s;
	}
}
