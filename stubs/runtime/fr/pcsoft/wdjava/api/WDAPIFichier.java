// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/** Runtime stand-in: the file functions; a path may use '\' as WLanguage code writes it. */
public class WDAPIFichier
{
	public static String chemin(String s) { return s.replace('\\', '/'); }

	public static WDObjet fRepDonnees() { return WDObjet.chaine(WDProjet.getInstance().getContexte().getFilesDir().getPath()); }
	public static WDObjet fRepCache() { return WDObjet.chaine(WDProjet.getInstance().getContexte().getCacheDir().getPath()); }
	public static WDObjet fSupprime(String fichier) { return new WDBooleen(new File(chemin(fichier)).delete()); }

	/** The files matching a "directory/*.ext" pattern, full paths separated by CR LF. */
	public static WDObjet fListeFichier(String motif, WDObjet options)
	{
		File m = new File(chemin(motif));
		String regex = m.getName().replace(".", "\\.").replace("*", ".*").replace("?", ".");
		List<String> noms = new ArrayList<>();
		File[] fichiers = m.getParentFile() == null ? null : m.getParentFile().listFiles();
		if (fichiers != null) for (File f : fichiers) if (f.isFile() && f.getName().matches(regex)) noms.add(f.getPath());
		java.util.Collections.sort(noms);
		return WDObjet.chaine(String.join("\r\n", noms));
	}
}
