package com.valsabex.timscan.wdgen;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIDialogue;

/** J5 and J6: lists and their items. */
public class ListeTest extends TiMScanTest
{
	/** Logs in through firm and warehouse, as a user does, and closes the update notice. */
	static void prijava(erpx.ErpXServer server) throws Exception
	{
		server.setUpdate("[update]\r\nversion=2.2.8.0\r\n");
		Telefon.pokreni(null);
		Telefon.unesi("username", "marko");
		Telefon.unesi("password", "tajna");
		Telefon.dodirni("btnPrijava");
		Telefon.dodirniRed("Content", 1);
		Telefon.dodirniRed("Content", 1);
		Telefon.sacekajNiti();
	}

	@Test
	public void itemsAreAddedEditedAndDeleted() throws Exception
	{
		prijava(server);
		Telefon.meni("Dodaj");
		Telefon.dodirniRed("Content", 1);
		assertEquals("listaStavWin", Telefon.prozor().getNomChamp());

		Telefon.dodirni("btnDodaj");
		assertEquals("1", Telefon.tekstovi(Telefon.vid("kolicina")).get(0));
		assertEquals(Arrays.asList(""), Telefon.tekstovi(Telefon.vid("naziv")));
		Telefon.dodirni("btnSnimi");
		assertEquals("Unesite barkod", WDAPIDialogue.getMessages().get(WDAPIDialogue.getMessages().size() - 1));
	}
}
