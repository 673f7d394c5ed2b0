package com.valsabex.timscan.wdgen;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The launcher opens the first window. */
public class StartTest extends TiMScanTest
{
	@Test
	public void freshInstallOpensLoginThenSavedUserOpensLists() throws Exception
	{
		Telefon.pokreni(null);
		assertEquals("loginWin", Telefon.prozor().getNomChamp());
		Telefon.vid("username");
		Telefon.vid("password");

		server.setUpdate("[update]\r\nversion=2.2.8.0\r\n");
		GWDCPCommonProcedures.fWD_setParam(new fr.pcsoft.wdjava.core.types.WDChaineA("username"), new fr.pcsoft.wdjava.core.types.WDChaineA("marko"));
		// pokreni builds a new project object, so only what the app saved, such as the username
		// parameter set above, carries over to this start.
		Telefon.pokreni(null);
		assertEquals("listaWin", Telefon.prozor().getNomChamp());
	}
}
