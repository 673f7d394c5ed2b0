// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDMasque;

/** Runtime stand-in: dates as YYYYMMDD, times as HHMMSSCC (hundredths). */
public class WDAPIDate
{
	private static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.BASIC_ISO_DATE;

	public static WDObjet dateDuJour() { return new WDDate(LocalDate.now().format(AAAAMMJJ)); }
	public static WDObjet dateSys() { return dateDuJour(); }
	public static WDObjet heureSys() { LocalTime t = LocalTime.now(); return WDObjet.chaine(t.format(DateTimeFormatter.ofPattern("HHmmss")) + String.format("%02d", t.getNano() / 10_000_000)); }
	public static WDObjet maintenant() { return heureSys(); }

	private static LocalDate date(WDObjet d) { return LocalDate.parse(d.getString().substring(0, 8), AAAAMMJJ); }

	/** The day of the week, 1 for Monday to 7 for Sunday. */
	public static WDObjet dateVersJour(WDObjet d) { return new WDEntier(date(d).getDayOfWeek().getValue()); }
	public static WDObjet dernierJourDuMois(WDObjet d) { LocalDate j = date(d); return new WDDate(j.withDayOfMonth(j.lengthOfMonth()).format(AAAAMMJJ)); }

	/** A date-time YYYYMMDDHHMMSS... written with a format's letters (YYYY MM DD HH mm SS). */
	public static WDObjet dateVersChaine(WDObjet d, String format) { return WDObjet.chaine(WDMasque.date(d.getString(), "YYYYMMDDHHmmSS", format)); }
}
