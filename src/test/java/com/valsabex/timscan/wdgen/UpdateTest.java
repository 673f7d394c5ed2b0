/*
 * These tests run the update check after ListeTest.prijava has logged a user in. A different
 * version on the server brings updateWin to the front, showing the current and new versions, and
 * its close button leads back to listaWin. The same version, or no update file, makes
 * fWD_chkUpdate return false and leave a message in the project's error object, with listaWin
 * staying in front.
 */
package com.valsabex.timscan.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;

/** The update check when listaWin opens. */
public class UpdateTest extends TiMScanTest
{
	/**
	 * Reads the message that the last check left in the global error object, cast to GWDCClsError.
	 */
	static String greska() { return GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).pWD_poruka.getString(); }

	@Test
	public void anotherVersionOpensUpdateWin() throws Exception
	{
		ListeTest.prijava(server);
		server.setUpdate("[update]\r\nversion=2.3.0.0\r\n");
		Telefon.pokreni(null);
		// The check runs on the chkUpdate thread; sacekajNiti joins it and then launches the
		// activity it asked for, so updateWin is only in front after this call.
		Telefon.sacekajNiti();
		assertEquals("updateWin", Telefon.prozor().getNomChamp());
		assertEquals(Arrays.asList("Trenutna verzija: 2.2.8.0", "Nova verzija: 2.3.0.0", "Zatvori"), Telefon.tekstovi(Telefon.vid("updateWin")));
		Telefon.dodirni("btnZatvori");
		assertEquals("listaWin", Telefon.prozor().getNomChamp());
	}

	@Test
	public void sameVersionOrMissingFileOpensNothing() throws Exception
	{
		ListeTest.prijava(server);
		assertFalse(GWDCPGlobalProcedures.fWD_chkUpdate().getBoolean());
		assertEquals("Koristite najnoviju verziju 2.2.8.0", greska());

		// With no update file on the server, the check reports that nothing was found instead of
		// comparing versions.
		server.setUpdate(null);
		// Resetting the error object between the two calls means the message read below comes from
		// the second check alone.
		GWDPTiMScan.vWD_objError.checkType(GWDCClsError.class).fWD_reset();
		assertFalse(GWDCPGlobalProcedures.fWD_chkUpdate().getBoolean());
		assertEquals("Nije prona\u0111eno", greska());
		Telefon.sacekajNiti();
		assertEquals("listaWin", Telefon.prozor().getNomChamp());
	}
}
