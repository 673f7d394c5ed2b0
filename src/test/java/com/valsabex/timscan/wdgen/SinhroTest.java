/*
 * Runs the login and synchronisation paths against the test ErpX server. The tests log in through
 * firm and warehouse and check the saved parameters and loaded products. They also check refused
 * logins and a full synchronisation that uploads lists, renumbers the ones the server lacks and
 * reloads the product, barcode and stock files. Two further cases cover the prompt before
 * replacing more than a thousand stock rows and a start with a shared receipt address, which opens
 * the synchronisation window directly. param reads one saved parameter.
 */
package com.valsabex.timscan.wdgen;

import static com.valsabex.timscan.wdgen.ListeTest.broj;
import static com.valsabex.timscan.wdgen.ListeTest.poslednjaPoruka;
import static com.valsabex.timscan.wdgen.ListeTest.polje;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/** The ErpX web service. */
public class SinhroTest extends TiMScanTest
{
	/**
	 * Uses the one-argument form, so a missing parameter reads as that form's default.
	 */
	static String param(String naziv) { return GWDCPCommonProcedures.fWD_getParam(new WDChaineA(naziv)).getString(); }

	@Test
	public void loginThroughFirmAndWarehouseSavesItAndSynchronises() throws Exception
	{
		ListeTest.prijava(server);
		assertEquals("listaWin", Telefon.prozor().getNomChamp());
		assertEquals("marko", param("username"));
		assertEquals("tajna", param("password"));
		assertEquals("Valsabex doo", param("firmaNaziv"));
		assertEquals("10", param("magacinID"));
		assertEquals("MP1", param("magacinSifra"));
		// Login also synchronises, loading the server's two products.
		assertEquals(2, broj("roba", ""));
	}

	@Test
	public void wrongPasswordShowsTheServerErrorAndLogsNobodyIn() throws Exception
	{
		Telefon.pokreni(null);
		Telefon.unesi("username", "marko");
		Telefon.unesi("password", "pogresna");
		Telefon.dodirni("btnPrijava");
		// The server's error text is shown, no firm rows appear and no username is saved.
		assertEquals("Pogre\u0161no korisni\u010dko ime ili lozinka", poslednjaPoruka());
		assertEquals(0, Telefon.redovi("Content").size());
		assertEquals("", param("username"));
	}

	@Test
	public void warehouseOfAFirmTheUserMayNotUseIsRefused() throws Exception
	{
		Telefon.pokreni(null);
		Telefon.unesi("username", "ana");
		Telefon.unesi("password", "ana123");
		Telefon.dodirni("btnPrijava");
		// User ana is offered one firm row.
		assertEquals(1, Telefon.redovi("Content").size());
		// Connects directly with a firm and warehouse the server refuses for this user; the
		// refusal lands in the error object and no username is saved.
		GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).fWD_connect(new WDChaineA("ana"), new WDChaineA("ana123"), new WDChaineA("Valsabex doo"), new WDChaineA("10"), new WDChaineA("MP1"));
		assertTrue(GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_poruka.getString().contains("nema pristup"));
		assertEquals("", param("username"));
	}

	@Test
	public void synchronisationUploadsEveryListAndReloadsProducts() throws Exception
	{
		ListeTest.prijava(server);
		Telefon.meni("Dodaj");
		Telefon.dodirniRed("Content", 1);
		for (String sifra : new String[]{"1001", "8600000000024"})
		{
			Telefon.dodirni("btnDodaj");
			Telefon.unesi("sifra", sifra);
			Telefon.dodirni("btnSnimi");
		}
		Telefon.nazad();
		Telefon.meni("Dodaj");
		// Deletes list 5002 on the server, so the synchronisation must send it again.
		server.obrisiListu(5002);
		String adresa = System.getProperty("wdjava.hosts");
		// With the host unreachable, the third list is saved only locally with sinhro 0; the
		// address is restored right after.
		System.setProperty("wdjava.hosts", "server.example=http://127.0.0.1:1");
		Telefon.meni("Dodaj");
		System.setProperty("wdjava.hosts", adresa);
		assertEquals("0", polje("lista", "listaid", 3, "sinhro"));
		// Empties the product file so that the reload during synchronisation can be checked.
		WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("roba"));

		Telefon.meni("home");
		Telefon.dodirni("btnSinhronizacija");
		assertEquals("Sinhronizacija je zavr\u0161ena", Telefon.tekstovi(Telefon.vid("poruka")).get(0));
		Telefon.dodirni("btnZatvori");
		assertEquals("listaWin", Telefon.prozor().getNomChamp());

		// After synchronisation every list has sinhro 2.
		assertEquals(0, broj("lista", "sinhro<>2"));
		JSONObject prva = server.getListe().get(5001);
		assertEquals(2, prva.getJSONArray("stavke").length());
		assertEquals(101, prva.getJSONArray("stavke").getJSONObject(1).getInt("robaID"));
		assertEquals(3, server.getListe().size());
		// The lists the server lacked come back with new numbers: local list 2 becomes 5003 and
		// list 3 becomes 5004.
		assertEquals("5003", polje("lista", "listaid", 2, "broj"));
		assertEquals("5004", polje("lista", "listaid", 3, "broj"));
		assertEquals("5 004", Telefon.tekstovi(Telefon.redovi("Content").get(2)).get(0));
		assertEquals(2, broj("roba", ""));
		assertEquals(3, broj("barkod", ""));
		assertEquals(2, broj("robamag", "magacinid=10"));
		// findLast returns the largest selling price among the reloaded stock rows.
		assertEquals("129.99", GWDCPCommonProcedures.fWD_findLast(new WDChaineA("robamag"), new WDChaineA("prodcena")).getString());
	}

	@Test
	public void overThousandStockRowsAskFirstAndAnswerTwoKeepsThem() throws Exception
	{
		ListeTest.prijava(server);
		// Adds 1001 empty stock rows, which is enough to trigger the prompt before they are
		// replaced.
		for (int i = 0; i < 1001; i++)
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("robamag"));
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("robamag"));
		}
		// Answer 2 keeps the old rows, so the server's 2 rows are added to the 1001 rows to give
		// 1003; the next run has no preset answer and leaves only the 2.
		WDAPIDialogue.repondre(2);
		Telefon.meni("home");
		Telefon.dodirni("btnSinhronizacija");
		assertTrue(poslednjaPoruka().startsWith("Sinhronizacija lista roba je zavr\u0161ena."));
		assertEquals(1003, broj("robamag", ""));
		Telefon.dodirni("btnZatvori");
		Telefon.meni("home");
		Telefon.dodirni("btnSinhronizacija");
		assertEquals(2, broj("robamag", ""));
	}

	@Test
	public void sharedReceiptAddressIsSentAndOtherTextIsRefused() throws Exception
	{
		ListeTest.prijava(server);
		// Starting with a receipt address opens sinhronizacijaWin, which sends the address with
		// the default https port removed.
		String qr = "https://suf.purs.gov.rs:443/v/?vl=A0VKVjRNWTVNRVlT";
		Telefon.pokreni(qr);
		assertEquals("sinhronizacijaWin", Telefon.prozor().getNomChamp());
		assertEquals("Sinhronizacija je zavr\u0161ena", Telefon.tekstovi(Telefon.vid("poruka")).get(0));
		assertEquals("https://suf.purs.gov.rs/v/?vl=A0VKVjRNWTVNRVlT", server.getQr().get(0));
		Telefon.dodirni("btnZatvori");
		// Closing that window ends the project, so nothing is left open.
		assertNull(GWDPTiMScan.ms_Project);
		assertNull(Telefon.prozor());

		// Text that is not a receipt address is refused, and nothing more is sent.
		Telefon.pokreni("Kupi hleb");
		assertTrue(poslednjaPoruka(), poslednjaPoruka().startsWith("Neispravna adresa, mogu se slati samo skenirani QR kodovi sa fiskalnih ra\u010duna"));
		assertEquals(1, server.getQr().size());
	}
}
