// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.math.BigDecimal;
import java.math.RoundingMode;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: Max, Min and NumériqueVersChaîne. */
public class WDAPINum
{
	public static WDObjet max(WDObjet[] valeurs)
	{
		WDObjet r = valeurs[0];
		for (WDObjet v : valeurs) if (v.opSup(r)) r = v;
		return r;
	}

	public static WDObjet min(WDObjet[] valeurs)
	{
		WDObjet r = valeurs[0];
		for (WDObjet v : valeurs) if (v.opInf(r)) r = v;
		return r;
	}

	public static WDObjet numeriqueVersChaine(WDObjet n) { return WDObjet.chaine(n.getString()); }

	/**
	 * Format ",<d>S": d decimals after a decimal comma ("," before the digits), digits grouped by
	 * three with spaces ("S").
	 */
	public static WDObjet numeriqueVersChaine(WDObjet n, String format)
	{
		java.util.regex.Matcher m = java.util.regex.Pattern.compile("^(,)?(\\d+)?(S)?$").matcher(format);
		if (!m.matches()) return numeriqueVersChaine(n);
		int decimales = m.group(2) == null ? 0 : Integer.parseInt(m.group(2));
		BigDecimal d = new BigDecimal(WDObjet.texte(WDObjet.num(n.getValeur()))).setScale(decimales, RoundingMode.HALF_UP);
		String entier = d.abs().toBigInteger().toString();
		if (m.group(3) != null) entier = entier.replaceAll("(\\d)(?=(\\d{3})+$)", "$1 ");
		String r = (d.signum() < 0 ? "-" : "") + entier;
		if (decimales > 0) r += (m.group(1) != null ? "," : ".") + d.abs().toPlainString().replaceFirst("^\\d+\\.", "");
		return WDObjet.chaine(r);
	}
}
