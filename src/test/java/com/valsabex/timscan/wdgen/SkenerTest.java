/*
 * Checks the two ways of reading a barcode into the item form. A camera capture fills the code,
 * looks up the product name and moves focus to the quantity, while a cancelled capture fills
 * nothing. Choosing scanner type 3 in the settings saves it, and after a restart the scanner
 * object uses it. The simulated reader then delivers a presented code only while the app is in the
 * foreground. otvoriFormu opens the new item form on a freshly added list.
 */
package com.valsabex.timscan.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;

import com.honeywell.aidc.BarcodeReader;

import fr.pcsoft.wdjava.media.WDCamera;

/** Scanning and the scanner type. */
public class SkenerTest extends TiMScanTest
{
	static String tekst(String tag) { return Telefon.tekstovi(Telefon.vid(tag)).get(0); }

	private void otvoriFormu() throws Exception
	{
		Telefon.meni("Dodaj");
		Telefon.dodirniRed("Content", 1);
		Telefon.dodirni("btnDodaj");
	}

	@Test
	public void cameraScanFillsTheFormAndCancelledCaptureFillsNothing() throws Exception
	{
		ListeTest.prijava(server);
		otvoriFormu();
		// With nothing presented to the camera the capture is cancelled and the code stays empty.
		Telefon.dodirni("btnSkener");
		assertEquals("", tekst("sifra"));

		WDCamera.presenter("8600000000017");
		Telefon.dodirni("btnSkener");
		assertEquals("8600000000017", tekst("sifra"));
		assertEquals("Mleko 1l", tekst("naziv"));
		assertEquals("kolicina", Telefon.prozor().getChampFocus().getNomChamp());
		assertTrue(Telefon.vid("kolicina").isFocused());
	}

	@Test
	public void chosenTypeIsSavedAndTheHoneywellReaderReadsOnlyWhileClaimed() throws Exception
	{
		ListeTest.prijava(server);
		Telefon.meni("home");
		Telefon.dodirni("btnPodesavanja");
		// Scanner type 1 is selected by default.
		assertTrue(((RadioButton) Telefon.vid("skenerTip_1")).isChecked());
		Telefon.dodirni("skenerTip_3");
		assertEquals("3", SinhroTest.param("skenerTip"));
		Telefon.dodirni("btnZatvori");

		// Restarting reads the saved type 3 back into the scanner object.
		Telefon.pokreni(null);
		assertEquals(3, GWDPTiMScan.vWD_objSkener.checkType(GWDCClsSkener.class).mWD_tip.getInt());
		otvoriFormu();
		Telefon.dodirni("btnSkener");
		BarcodeReader.presenter("2000000000018");
		// The reader's code arrives only when pending activity work runs.
		Telefon.pokreniAktivnosti();
		assertEquals("2000000000018", tekst("sifra"));
		assertEquals("Hleb beli", tekst("naziv"));

		Telefon.unesi("sifra", "");
		// In the background the presented code is not delivered; back in the foreground, a tap on
		// the scan button fills it.
		Telefon.uPozadini(true);
		BarcodeReader.presenter("8600000000017");
		Telefon.dodirni("btnSkener");
		Telefon.pokreniAktivnosti();
		assertEquals("", tekst("sifra"));
		Telefon.uPozadini(false);
		Telefon.dodirni("btnSkener");
		assertEquals("8600000000017", tekst("sifra"));
	}
}
