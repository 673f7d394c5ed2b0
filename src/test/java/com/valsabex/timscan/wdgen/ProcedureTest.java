/*
 * Calls the common procedures directly after a fresh app start before each test, then checks their
 * results and the records they write. The helpers s and str wrap and unwrap strings, and
 * dodajListu appends a list holding only a number. The tests cover parameter stores, saved control
 * defaults, SQL-style lookup helpers, enums, date and number formatting, transliteration, the
 * error object and transactions. The transaction test also checks that a leftover transaction file
 * in the data directory is gone after the next start.
 */
package com.valsabex.timscan.wdgen;

import static com.valsabex.timscan.wdgen.ListeTest.broj;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDProcedure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** The common procedures, and the transactions the writes rest on. */
public class ProcedureTest extends TiMScanTest
{
	/**
	 * Wraps text in a Unicode framework string, the form the procedures take as arguments.
	 */
	static WDObjet s(String t) { return new WDChaineU(t); }
	static String str(WDObjet o) { return o.getString(); }

	/**
	 * JUnit runs this before every test, so each test starts from a freshly started app.
	 */
	@Before
	public void pokreni() { Telefon.pokreni(null); }

	private static void dodajListu(long broj)
	{
		// Clears the buffer first so that only broj is set on the new record.
		WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lista"));
		WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj").setValeur(broj);
		WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lista"));
	}

	@Test
	public void paramsRoundTripInParamAndItsAlias()
	{
		// A name that was never stored returns the given default.
		assertEquals("x", str(GWDCPCommonProcedures.fWD_getParam(s("nema"), s("x"))));
		GWDCPCommonProcedures.fWD_setParam(s("a"), s("1"));
		// Setting the same name again overwrites it, as the read of "2" shows.
		GWDCPCommonProcedures.fWD_setParam(s("a"), s("2"));
		assertEquals("2", str(GWDCPCommonProcedures.fWD_getParam(s("a"))));
		// The param and paramCnt stores are separate: "a" set in param reads as empty in paramCnt.
		assertEquals("", str(GWDCPCommonProcedures.fWD_getParamCnt(s("a"))));
		GWDCPCommonProcedures.fWD_setParamCnt(s("a"), s("7"));
		GWDCPCommonProcedures.fWD_setParamCnt(s("a"), s("8"));
		assertEquals("8", str(GWDCPCommonProcedures.fWD_getParamCnt(s("a"), s("d"))));
		assertEquals("2", str(GWDCPCommonProcedures.fWD_getParam(s("a"))));
		// Two writes of the same name leave one paramCnt row, so a repeat write updates the
		// existing row.
		assertEquals(1, broj("paramCnt", ""));
	}

	@Test
	public void defaultsRoundTripThroughTheControlsOfTheWindow()
	{
		// Gives the login object a user id before defaults are stored.
		GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_usersID.setValeur(7);
		WDChamp ime = Telefon.prozor().getChamp("username");
		ime.setValeur("marko");
		// Runs the procedure as an event of the username control, so the no-argument form saves
		// that control's value.
		WDProjet.getInstance().executerEvenement(ime, () -> GWDCPCommonProcedures.fWD_setDefVal());
		ime.setValeur("");
		// In the same event context the no-argument read returns true and puts the saved "marko"
		// back into the emptied control.
		WDProjet.getInstance().executerEvenement(ime, () -> assertTrue(GWDCPCommonProcedures.fWD_getDefVal().getBoolean()));
		assertEquals("marko", ime.getString());
		GWDCPCommonProcedures.fWD_setDefVal(s("password"), new WDBooleen(true), s("tajna"), new WDBooleen(true));
		assertEquals("tajna", str(GWDCPCommonProcedures.fWD_getDefVal(s("password"), s(""), new WDBooleen(true), new WDBooleen(true))));
		// With false as the third argument the stored value is not returned, and the given default
		// "d" comes back instead.
		assertEquals("d", str(GWDCPCommonProcedures.fWD_getDefVal(s("password"), s("d"), new WDBooleen(false), new WDBooleen(true))));
		// The two-argument form returns false and writes the default "pocetna" into the password
		// control.
		assertFalse(GWDCPCommonProcedures.fWD_getDefVal(s("password"), s("pocetna")).getBoolean());
		assertEquals("pocetna", Telefon.prozor().getChamp("password").getString());

		GWDCPCommonProcedures.fWD_setDefValCnt(s("username"));
		ime.setValeur("");
		assertTrue(GWDCPCommonProcedures.fWD_getDefValCnt(s("username")).getBoolean());
		assertEquals("marko", ime.getString());
		assertEquals("x", str(GWDCPCommonProcedures.fWD_getDefValCnt(s("nema"), s("x"), new WDBooleen(false), new WDBooleen(true))));
		// Defaults for username and password make two defval rows, while defValCnt holds one.
		assertEquals(2, broj("defval", ""));
		assertEquals(1, broj("defValCnt", ""));
	}

	@Test
	public void sqlHelpersReadCountAndFindTheLast()
	{
		dodajListu(3);
		dodajListu(12);
		dodajListu(7);
		assertTrue(GWDCPCommonProcedures.fWD_postoji(s("lista"), s("broj"), s("12")).getBoolean());
		// A value with a quote finds nothing and does not break the query.
		assertFalse(GWDCPCommonProcedures.fWD_postoji(s("lista"), s("broj"), s("1'2")).getBoolean());
		// The fourth argument adds a condition, and no list matches sinhro=2.
		assertFalse(GWDCPCommonProcedures.fWD_postoji(s("lista"), s("broj"), s("12"), s("sinhro=2")).getBoolean());
		assertTrue(GWDCPCommonProcedures.fWD_postoji(s("lista"), s("broj>10")).getBoolean());
		// Of the numbers 3, 12 and 7, only 3 and 7 are below 10, giving 2.
		assertEquals(2, GWDCPCommonProcedures.fWD_recordCount(s("lista"), s("broj<10")).getInt());
		// By default the largest value is returned (12); ordered by listaid the last one added (7)
		// is returned; when nothing matches the result is "".
		assertEquals("12", str(GWDCPCommonProcedures.fWD_findLast(s("lista"), s("broj"))));
		assertEquals("7", str(GWDCPCommonProcedures.fWD_findLast(s("lista"), s("broj"), s("broj<10"))));
		assertEquals("7", str(GWDCPCommonProcedures.fWD_findLast(s("lista"), s("broj"), s(""), s("listaid"))));
		assertEquals("", str(GWDCPCommonProcedures.fWD_findLast(s("lista"), s("broj"), s("broj>100"))));
		// Reads in insertion order: of 12 and 7, both above 5, first gives 12 and last gives 7,
		// each loaded into the file buffer.
		assertTrue(GWDCPCommonProcedures.fWD_readFirstWhere(s("lista"), s("broj>5")).getBoolean());
		assertEquals("12", str(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj")));
		assertTrue(GWDCPCommonProcedures.fWD_readLastWhere(s("lista"), s("broj>5")).getBoolean());
		assertEquals("7", str(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj")));
		assertFalse(GWDCPCommonProcedures.fWD_readFirstWhere(s("lista"), s("broj>50")).getBoolean());
		assertTrue(GWDCPCommonProcedures.fWD_readFirstWhere(s("lista"), s("1=1")).getBoolean());
		assertEquals("3", str(WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("broj")));
	}

	@Test
	public void enumsGiveTheirNamesAndFillComboArrays()
	{
		// The enums count from 1, so month 12 is December and day 4 is Thursday, with Monday as
		// day 1.
		assertEquals("Crna Gora", str(GWDCPCommonProcedures.fWD_enumDrzave(new WDEntier(2))));
		assertEquals("BIH RS", str(GWDCPCommonProcedures.fWD_enumDrzaveSkr(new WDEntier(3))));
		assertEquals("Decembar", str(GWDCPCommonProcedures.fWD_enumMesec(new WDEntier(12))));
		assertEquals("\u010cetvrtak", str(GWDCPCommonProcedures.fWD_enumDan(new WDEntier(4))));
		// Called without an index, the day enum returns all 7 names.
		assertEquals(7, GWDCPCommonProcedures.fWD_enumDan().getOccurrence().getInt());
		// Calls the month enum by name and builds 12 entries, each holding a name and a value
		// equal to its index, so entry 3 is March with value 3.
		WDObjet cmb = GWDCPCommonProcedures.fWD_enumToCmbArr(new WDProcedure("CommonProcedures.enumMesec"));
		assertEquals(12, cmb.getOccurrence().getInt());
		assertEquals("Mart", str(cmb.get(3).get("naziv")));
		assertEquals(3, cmb.get(3).get("vrednost").getInt());
	}

	@Test
	public void datesAndNumbersAreWrittenOut()
	{
		// A full timestamp gives weekday, day, month name, year and hours:minutes; the seconds are
		// dropped.
		assertEquals("\u010cetvrtak, 5, Decembar 2019, 20:32", str(GWDCPCommonProcedures.fWD_dateToString2(s("20191205203232"))));
		// With true, the date alone is written out.
		assertEquals("Sreda, 1, Januar 2025", str(GWDCPCommonProcedures.fWD_dateToString2(s("20250101"), new WDBooleen(true))));
		assertEquals("", str(GWDCPCommonProcedures.fWD_dateToString2(s(""))));
		// February 2024 has 29 days because 2024 is a leap year.
		assertEquals(29, GWDCPCommonProcedures.fWD_brojDanaUMesecu(s("20240215")).getInt());
		assertEquals(31, GWDCPCommonProcedures.fWD_brojDanaUMesecu(s("20231201")).getInt());
		// Groups thousands with a space, uses a comma for decimals and drops trailing zeros, so
		// 3.0 becomes "3"; a decimals argument of 2 keeps "10", and by default 0.1234567 rounds to
		// 6 places.
		assertEquals("1 234,5", str(GWDCPCommonProcedures.fWD__numToString(new WDReel(1234.5))));
		assertEquals("3", str(GWDCPCommonProcedures.fWD__numToString(new WDReel(3.0))));
		assertEquals("1 234 567,10", str(GWDCPCommonProcedures.fWD__numToString(new WDReel(1234567.1), new WDEntier(2))));
		assertEquals("0,123457", str(GWDCPCommonProcedures.fWD__numToString(new WDReel(0.1234567))));
		// Dividing by zero gives 0 instead of an error, while 7 / 2 gives 3.5.
		assertEquals(0, GWDCPCommonProcedures.fWD_podeli(new WDEntier(5), new WDEntier(0)).getInt());
		assertEquals(3.5, GWDCPCommonProcedures.fWD_podeli(new WDEntier(7), new WDEntier(2)).getDouble(), 0);
	}

	@Test
	public void lettersAreTransliteratedBothWaysAndNumbersRecognised()
	{
		// Cyrillic letters that stand for Latin digraphs become two letters, as in "Lj", and
		// digits and spaces pass through unchanged.
		assertEquals("Ljubljana \u0111ak \u0107uprija 7", str(GWDCPCommonProcedures.fWD_cirToLat(s("\u0409\u0443\u0431\u0459\u0430\u043d\u0430 \u0452\u0430\u043a \u045b\u0443\u043f\u0440\u0438\u0458\u0430 7"))));
		// The reverse turns the digraphs lj, nj and dž into single Cyrillic letters and ">=" into
		// the single symbol ≥.
		assertEquals("\u0409\u0443\u0431\u0459\u0430\u043d\u0430 \u045a\u0438\u0432\u0430 \u045f\u0435\u043f \u0427\u0430\u0447\u0430\u043a \u2265",
				str(GWDCPCommonProcedures.fWD_latToCir(s("Ljubljana njiva d\u017eep \u010ca\u010dak >="))));
		// Each letter with a diacritic becomes one plain letter, such as Č to C and đ to d.
		assertEquals("Cacak Sdz cs", str(GWDCPCommonProcedures.fWD_ukloniNasaSlova(s("\u010ca\u010dak \u0160\u0111\u017e \u0107\u0161"))));
		// A number is digits with at most one dot, and the dot cannot come first.
		assertTrue(GWDCPCommonProcedures.fWD_jesteNumeric(s("123.45")).getBoolean());
		assertFalse(GWDCPCommonProcedures.fWD_jesteNumeric(s(".5")).getBoolean());
		assertFalse(GWDCPCommonProcedures.fWD_jesteNumeric(s("1.2.3")).getBoolean());
		assertFalse(GWDCPCommonProcedures.fWD_jesteNumeric(s("12a")).getBoolean());
	}

	@Test
	public void errorsAndExceptionsGoToObjError()
	{
		GWDCClsError greska = GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class);
		greska.fWD_reset();
		// The finally block clears the pending framework exception after the first error is
		// recorded.
		try { WDAPIVM.exceptionDeclenche(100, "Pukla veza"); }
		catch (WDException e) { GWDCPCommonProcedures.fWD_exceptionToObjError(); }
		finally { WDException.reset(); }
		assertEquals("Pukla veza", greska.pWD_poruka.getString());
		assertTrue(greska.pWD_detalji.getString().contains("Code 100"));
		try { WDAPIVM.exceptionDeclenche(100, "Druga"); }
		catch (WDException e) { GWDCPCommonProcedures.fWD_exceptionToObjError(); }
		// Without a reset, the error object keeps the first message, and a later exception does
		// not replace it.
		assertEquals("Pukla veza", greska.pWD_poruka.getString());

		// Writing with no record read leaves an HF error, and the error procedure raises it as a
		// WDException carrying hErreurInfo's text.
		WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lista"));
		WDException e = assertThrows(WDException.class, GWDCPCommonProcedures::fWD_hOnErrorProc);
		assertEquals(WDAPIHF.hErreurInfo().getString(), e.getMessage());
		// Each of these three procedures also raises a WDException in this state.
		assertThrows(WDException.class, () -> GWDCPCommonProcedures.fWD_chkDuplicates(s("lista"), s("broj"), s("1")));
		assertThrows(WDException.class, () -> GWDCPCommonProcedures.fWD_variantToFile(new fr.pcsoft.wdjava.core.types.WDVariant(), s("lista")));
		assertThrows(WDException.class, () -> GWDCPCommonProcedures.fWD_fileToVariant(s("lista"), new fr.pcsoft.wdjava.core.types.WDVariant()));
	}

	@Test
	public void transactionCommitsOrRollsBackForItsOpenerAndAnInterruptedOneIsRolledBackAtStart() throws Exception
	{
		GWDCClsTransaction trans = GWDPTiMScan.vWD_objTrans.checkType(GWDCClsTransaction.class);
		// Pushes a calling context so that the transaction has an opener; it is popped only after
		// the commit and the cancel.
		WDAppelContexte.getContexte().empiler("Test.upis");
		trans.fWD_start();
		dodajListu(1);
		// Commits list 1; the second transaction below keeps one .trs file in the data directory
		// while it is open.
		trans.fWD_endTrs();
		trans.fWD_start();
		dodajListu(2);
		assertEquals(1, new File(WDAPIFichier.fRepDonnees().getString()).listFiles((d, n) -> n.endsWith(".trs")).length);
		// Cancelling rolls back list 2 and removes its .trs file, leaving one list.
		trans.fWD_cancel();
		WDAppelContexte.getContexte().depiler();
		assertEquals(1, broj("lista", ""));
		assertEquals(0, new File(WDAPIFichier.fRepDonnees().getString()).listFiles((d, n) -> n.endsWith(".trs")).length);

		// A .trs file left in the data directory stands for an interrupted transaction, and the
		// next start removes it.
		File prekinuta = new File(WDAPIFichier.fRepDonnees().getString(), "trans_7_20261216_10000000.trs");
		assertTrue(prekinuta.createNewFile());
		Telefon.pokreni(null);
		assertFalse(prekinuta.exists());
	}
}
