// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Runtime stand-in: the string functions the project calls; positions count from 1. */
public class WDAPIChaine
{
	public static WDObjet remplace(WDObjet s, WDObjet ancien, WDObjet nouveau)
	{
		String a = ancien.getString();
		return WDObjet.chaine(a.isEmpty() ? s.getString() : s.getString().replace(a, nouveau.getString()));
	}

	public static WDObjet position(WDObjet s, WDObjet cherche) { return new WDEntier(s.getString().indexOf(cherche.getString()) + 1); }
	public static WDObjet val(WDObjet s) { Number n = WDObjet.num(s.getString()); return n instanceof Long ? new WDEntier(n.longValue()) : new fr.pcsoft.wdjava.core.types.WDReel(n.doubleValue()); }
	public static WDObjet taille(WDObjet s) { return new WDEntier(s.getString().length()); }
	public static WDObjet sansEspace(WDObjet s) { return WDObjet.chaine(s.getString().trim()); }

	public static WDObjet gauche(WDObjet s, int n)
	{
		String t = s.getString();
		return WDObjet.chaine(t.substring(0, Math.max(0, Math.min(n, t.length()))));
	}

	public static WDObjet milieu(WDObjet s, int debut, int longueur)
	{
		String t = s.getString();
		int d = Math.max(0, debut - 1);
		return WDObjet.chaine(d >= t.length() ? "" : t.substring(d, Math.min(t.length(), d + longueur)));
	}

	/** The n-th part of the string between separators. */
	public static WDObjet extraitChaine(WDObjet s, int n, WDObjet separateur)
	{
		String[] parties = s.getString().split(java.util.regex.Pattern.quote(separateur.getString()), -1);
		return WDObjet.chaine(n >= 1 && n <= parties.length ? parties[n - 1] : "");
	}

	/** The character of that code in the project's alphabet. */
	public static WDObjet caract(int code) { return WDObjet.chaine(WDChaineA.caractere(code)); }
	public static WDObjet caractUnicode(int code) { return WDObjet.chaine(new String(Character.toChars(code))); }

	public static WDObjet UnicodeVersAnsi(WDObjet s)
	{
		WDChaineA r = new WDChaineA();
		r.setValeur(WDChaineA.versAnsi(s.getString()));
		return r;
	}
}
