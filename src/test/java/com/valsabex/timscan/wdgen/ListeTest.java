/*
 * Drives the app through a simulated phone against a test ErpX server to check lists and their
 * items. prijava logs in the way a user does and waits for background threads. polje reads one
 * field of a record, and broj counts records through the app's own count procedure.
 * poslednjaPoruka returns the last dialog text. The tests add lists with the upload succeeding and
 * with it failing, edit and delete items, and check both the screen rows and the stored records,
 * including the sinhro flag that records upload state.
 */
package com.valsabex.timscan.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Lists and their items. */
public class ListeTest extends TiMScanTest
{
	/** Logs in through firm and warehouse, as a user does (no newer version on the server). */
	static void prijava(erpx.ErpXServer server) throws Exception
	{
		// Gives the server an update answer whose version causes no update prompt, so login goes
		// straight on.
		server.setUpdate("[update]\r\nversion=2.2.8.0\r\n");
		Telefon.pokreni(null);
		Telefon.unesi("username", "marko");
		Telefon.unesi("password", "tajna");
		Telefon.dodirni("btnPrijava");
		// The first row tap chooses the firm and the second chooses the warehouse, since both
		// lists are named Content.
		Telefon.dodirniRed("Content", 1);
		Telefon.dodirniRed("Content", 1);
		// Waits for background threads so that the synchronisation started by login has finished
		// before any assertion.
		Telefon.sacekajNiti();
	}

	/** A field of the record read by key. */
	static String polje(String fichier, String cle, long id, String rubrique)
	{
		// Fails the test when no record has that key; a successful read loads the record into the
		// file buffer that the next line reads from.
		assertTrue(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent(fichier), WDAPIHF.getRubriqueSansCasseNiAccent(cle), new WDEntier(id)).getBoolean());
		return WDAPIHF.getFichierSansCasseNiAccent(fichier).getRubriqueSansCasseNiAccent(rubrique).getString();
	}

	static long broj(String fichier, String uslov)
	{
		// Counts matching records; an empty condition counts the whole file.
		return GWDCPCommonProcedures.fWD_recordCount(new WDChaineA(fichier), new WDChaineA(uslov)).getLong();
	}

	/**
	 * Returns "" when no dialog was shown, so callers can compare without checking size.
	 */
	static String poslednjaPoruka() { List<String> l = WDAPIDialogue.getMessages(); return l.isEmpty() ? "" : l.get(l.size() - 1); }

	@Test
	public void listsAreAddedOpenedAndDeletedWithTheirItems() throws Exception
	{
		prijava(server);
		Telefon.meni("Dodaj");
		// The first list is numbered 5001 and, because the upload succeeded, has sinhro 1 locally
		// and one list on the server.
		assertEquals("5001", polje("lista", "listaid", 1, "broj"));
		assertEquals("1", polje("lista", "listaid", 1, "sinhro"));
		assertEquals(1, server.getListe().size());
		List<String> red = Telefon.tekstovi(Telefon.redovi("Content").get(0));
		// The list screen groups digits with a space, so 5001 appears as "5 001".
		assertEquals("5 001", red.get(0));
		assertTrue(red.get(1), red.get(1).matches("\\d\\d\\.\\d\\d\\.20\\d\\d \\d\\d:\\d\\d"));

		// Maps the server host to an unreachable local port, so the next upload fails while the
		// list is still saved as 5002 with sinhro 0.
		System.setProperty("wdjava.hosts", "server.example=http://127.0.0.1:1");
		Telefon.meni("Dodaj");
		assertEquals("5002", polje("lista", "listaid", 2, "broj"));
		assertEquals("0", polje("lista", "listaid", 2, "sinhro"));
		assertEquals(2, Telefon.redovi("Content").size());

		Telefon.dodirniRed("Content", 1);
		assertEquals("Lista 5001", Telefon.aktivna().getTitle().toString());
		Telefon.dodirni("btnDodaj");
		Telefon.unesi("sifra", "1001");
		Telefon.dodirni("btnSnimi");
		Telefon.nazad();
		assertEquals("listaWin", Telefon.prozor().getNomChamp());

		// Presets the answer to the next confirmation as button 2, which keeps the list; the
		// following long press has no preset answer and deletes it.
		WDAPIDialogue.repondre(2);
		Telefon.pritisniRed("Content", 1);
		assertEquals("Bri\u0161emo listu 5001?", poslednjaPoruka());
		assertEquals(2, Telefon.redovi("Content").size());
		Telefon.pritisniRed("Content", 1);
		assertEquals(1, Telefon.redovi("Content").size());
		// Deleting a list also deletes its items in listastav.
		assertEquals(0, broj("lista", "listaid=1"));
		assertEquals(0, broj("listastav", "listaid=1"));
	}

	@Test
	public void itemsAreAddedEditedAndDeleted() throws Exception
	{
		prijava(server);
		Telefon.meni("Dodaj");
		Telefon.dodirniRed("Content", 1);

		Telefon.dodirni("btnDodaj");
		// A new item starts with quantity 1.
		assertEquals("1", Telefon.tekstovi(Telefon.vid("kolicina")).get(0));
		Telefon.dodirni("btnSnimi");
		// The barcode is checked before the quantity, and the failed field receives focus.
		assertEquals("Unesite barkod", poslednjaPoruka());
		assertEquals("sifra", Telefon.prozor().getChampFocus().getNomChamp());
		Telefon.unesi("sifra", "1001");
		Telefon.unesi("kolicina", "0");
		Telefon.dodirni("btnSnimi");
		assertEquals("Unesite kolicinu", poslednjaPoruka());
		assertEquals("kolicina", Telefon.prozor().getChampFocus().getNomChamp());
		Telefon.unesi("kolicina", "3");
		Telefon.dodirni("btnSnimi");
		// A row shows its ordinal, the code and the quantity.
		assertEquals(Arrays.asList("1", "1001", "3"), Telefon.tekstovi(Telefon.redovi("Content").get(0)));

		Telefon.dodirni("btnDodaj");
		Telefon.unesi("sifra", "8600000000024");
		// Calls the code field's focus listener with false, as if focus left the field, which
		// fills the product name from the barcode.
		Telefon.prozor().getChamp("sifra").getVue().getOnFocusChangeListener().onFocusChange(Telefon.vid("sifra"), false);
		assertEquals("Hleb beli", Telefon.tekstovi(Telefon.vid("naziv")).get(0));
		Telefon.dodirni("btnSnimi");
		assertEquals(Arrays.asList("2", "8600000000024", "1"), Telefon.tekstovi(Telefon.redovi("Content").get(1)));
		// Item 1 refers to product 100 and item 2, found by barcode, to product 101.
		assertEquals("100", polje("listastav", "listastavid", 1, "robaid"));
		assertEquals("101", polje("listastav", "listastavid", 2, "robaid"));

		// Marks list 1 as sinhro 2 by reading it into the buffer, changing the field and writing
		// it back, so the item edit below can be checked to reset it.
		polje("lista", "listaid", 1, "sinhro");
		WDAPIHF.getFichierSansCasseNiAccent("lista").getRubriqueSansCasseNiAccent("sinhro").setValeur(2);
		WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lista"));
		Telefon.dodirniRed("Content", 1);
		assertEquals("1001", Telefon.tekstovi(Telefon.vid("sifra")).get(0));
		Telefon.unesi("kolicina", "5");
		Telefon.dodirni("btnSnimi");
		assertEquals(Arrays.asList("1", "1001", "5"), Telefon.tekstovi(Telefon.redovi("Content").get(0)));
		// Editing an item sets its list back to sinhro 1.
		assertEquals("1", polje("lista", "listaid", 1, "sinhro"));

		// With no preset answer, the long press deletes the item, leaving one row and one stored
		// item.
		Telefon.pritisniRed("Content", 2);
		assertEquals("Bri\u0161emo stavku 8600000000024?", poslednjaPoruka());
		assertEquals(1, Telefon.redovi("Content").size());
		assertEquals(1, broj("listastav", "listaid=1"));
	}
}
