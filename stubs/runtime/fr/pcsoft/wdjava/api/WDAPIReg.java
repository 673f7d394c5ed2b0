// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: INILit, a key of a section of an .ini file. */
public class WDAPIReg
{
	public static WDObjet iniLit(String section, String cle, String defaut, String fichier)
	{
		String courante = null;
		try
		{
			for (String ligne : Files.readAllLines(Paths.get(WDAPIFichier.chemin(fichier)), StandardCharsets.UTF_8))
			{
				String l = ligne.trim();
				if (l.startsWith("[") && l.endsWith("]")) courante = l.substring(1, l.length() - 1).trim();
				else if (section.equalsIgnoreCase(courante) && l.contains("=") && l.substring(0, l.indexOf('=')).trim().equalsIgnoreCase(cle))
					return WDObjet.chaine(l.substring(l.indexOf('=') + 1).trim());
			}
		}
		catch (IOException e) { return WDObjet.chaine(defaut); }
		return WDObjet.chaine(defaut);
	}
}
