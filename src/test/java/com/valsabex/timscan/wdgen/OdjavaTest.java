/*
 * Checks logging out from listaWin's sliding menu. With every list synchronised, logout returns to
 * loginWin at once, shows no dialog, keeps only the skenerTip parameter and empties the product
 * file. A list that has not been synchronised triggers a warning first; answering 2 keeps the user
 * and the list, and a second logout without a preset answer deletes the list and clears the login
 * name.
 */
package com.valsabex.timscan.wdgen;

import static com.valsabex.timscan.wdgen.ListeTest.broj;
import static com.valsabex.timscan.wdgen.SinhroTest.param;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

/** Logging out from listaWin's sliding menu. */
public class OdjavaTest extends TiMScanTest
{
	@Test
	public void synchronisedListsLogOutAtOnce() throws Exception
	{
		ListeTest.prijava(server);
		Telefon.meni("home");
		Telefon.dodirni("btnOdjava");
		assertEquals("loginWin", Telefon.prozor().getNomChamp());
		assertEquals(0, WDAPIDialogue.getMessages().size());
		// A single parameter row survives logout, and it holds the scanner type.
		assertEquals(1, broj("param", ""));
		assertEquals("1", param("skenerTip"));
		assertEquals(0, broj("roba", ""));
	}

	@Test
	public void unsynchronisedListAsksFirstAndAnswerTwoKeepsEverything() throws Exception
	{
		ListeTest.prijava(server);
		Telefon.meni("Dodaj");
		// Sets the list upload to fail is not needed here; this preset only answers the coming
		// logout warning with button 2, which keeps everything.
		WDAPIDialogue.repondre(2);
		Telefon.meni("home");
		Telefon.dodirni("btnOdjava");
		assertEquals("Postoje liste koje nisu sinhronizovane. Ukoliko se odjavite liste \u0107e biti obrisane.", ListeTest.poslednjaPoruka());
		assertEquals("listaWin", Telefon.prozor().getNomChamp());
		assertEquals(1, broj("lista", ""));
		assertEquals("marko", param("username"));

		// Without a preset answer the second logout goes through and deletes the list.
		Telefon.dodirni("btnOdjava");
		assertEquals("loginWin", Telefon.prozor().getNomChamp());
		assertEquals(0, broj("lista", ""));
		assertEquals("", param("username"));
		assertEquals("1", param("skenerTip"));
		assertEquals("", GWDPTiMScan.vWD_objLogin.checkType(GWDCClsLogin.class).mWD_username.getString());
	}
}
