// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Runtime stand-in: indirection, {name, kind}. Kind 4 is a control ("window.control", or
 * ".control"/"control" for the current window), 5 a variable (its member after a dot), 6 a file
 * item ("file.item"). Without a kind the name is looked up in that order, else it stands for itself.
 */
public class WDIndirection
{
	public static WDObjet get(String nom, int type)
	{
		WDObjet r = type == 4 ? champ(nom) : type == 5 ? variable(nom) : type == 6 ? rubrique(nom) : null;
		if (r == null) throw new WDException(0, "Indirection invalide: " + nom);
		return r;
	}

	public static WDObjet get(String nom)
	{
		WDObjet r = champ(nom);
		if (r == null) r = variable(nom);
		return r != null ? r : WDObjet.chaine(nom);
	}

	public static WDChamp champ(String nom)
	{
		int point = nom.lastIndexOf('.');
		WDProjet p = WDProjet.getInstance();
		WDFenetre f = point <= 0 ? p.getFenetreCourante() : p.getFenetre(nom.substring(0, point));
		return f == null ? null : f.getChamp(nom.substring(point + 1));
	}

	private static WDObjet variable(String nom)
	{
		String[] parties = nom.split("\\.", 2);
		WDProjet p = WDProjet.getInstance();
		WDFenetre f = p.getFenetreCourante();
		WDObjet v = f != null ? f.getVariableGlobale(parties[0]) : null;
		if (v == null) v = p.getVariableGlobale(parties[0]);
		return v == null || parties.length == 1 ? v : v.get(parties[1]);
	}

	private static WDObjet rubrique(String nom)
	{
		String[] parties = nom.split("\\.", 2);
		return WDBaseHF.fichier(parties[0]).get(parties[1]);
	}
}
