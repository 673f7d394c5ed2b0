// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs;

/** Runtime stand-in: shows a value through its display mask (numbers in groups of three, dates by their letters). */
public class WDMasque
{
	public static String formater(String valeur, int typeSaisie, String masque, String formatMemorise)
	{
		if (typeSaisie == 1 && !valeur.isEmpty() && masque.contains("9"))
		{
			long n = fr.pcsoft.wdjava.core.WDObjet.num(valeur).longValue();
			return String.format(java.util.Locale.ROOT, "%,d", n).replace(',', ' ');
		}
		if (typeSaisie == 2 && !formatMemorise.isEmpty() && !masque.isEmpty()) return date(valeur, formatMemorise, masque);
		return valeur;
	}

	/** Rewrites a date stored as formatMemorise (YYYYMMDDHHmmSS...) with the mask's letters (DD.MM.YYYY HH:mm). */
	public static String date(String valeur, String formatMemorise, String masque)
	{
		java.util.Map<String, String> parties = new java.util.HashMap<>();
		String[] codes = {"YYYY", "MM", "DD", "HH", "mm", "SS"};
		for (String code : codes)
		{
			int p = formatMemorise.indexOf(code);
			parties.put(code, p >= 0 && valeur.length() >= p + code.length() ? valeur.substring(p, p + code.length()) : "");
		}
		String r = masque;
		for (String code : codes) r = r.replace(code, parties.get(code));
		return r;
	}
}
