// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: FichierVersEcran and EcranVersFichier for the controls of the current window bound to file items. */
public class WDAPIEcran
{
	public static void fichierVersEcran()
	{
		for (WDChamp c : WDProjet.getInstance().getFenetreCourante().getChamps())
			if (c.getLiaisonFichier() != null) c.setValeur(WDAPIHF.getFichierSansCasseNiAccent(c.getLiaisonFichier()[0]).get(c.getLiaisonFichier()[1]));
	}

	public static void ecranVersFichier()
	{
		for (WDChamp c : WDProjet.getInstance().getFenetreCourante().getChamps())
			if (c.getLiaisonFichier() != null) WDAPIHF.getFichierSansCasseNiAccent(c.getLiaisonFichier()[0]).get(c.getLiaisonFichier()[1]).setValeur(c);
	}
}
