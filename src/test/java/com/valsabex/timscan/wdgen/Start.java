package com.valsabex.timscan.wdgen;

import java.io.File;
import java.io.FileOutputStream;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.honeywell.aidc.BarcodeReader;

import erpx.ErpXServer;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.media.WDCamera;

/**
 * The start example (not part of the test run): the phone starts the app against the ErpX
 * stand-in (whose update server offers -Dverzija=..., else the app's own version), optionally
 * by sharing a text (-Dtekst=...), then does the user's steps (-Dkoraci=...,
 * separated by ';'): "tag=text" types, "tag" taps, "tag#n" taps row n, "tag@n" long-presses it,
 * "meni:Dodaj" picks an action-bar option ("meni:home" opens the sliding menu), "odgovor:n"
 * answers the next question with button n, "kamera:code" and "honeywell:code" show a barcode to a
 * device, "nazad" presses Back, "!" starts the app again with its data ("!text" by sharing that text). After each step it prints the window in front
 * and the dialogs that step showed;
 * at the end it saves its picture as target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class Start
{
	@Test
	public void start() throws Exception
	{
		ErpXServer server = new ErpXServer().start();
		if (System.getProperty("verzija") != null) server.setUpdate("[update]\r\nversion=" + System.getProperty("verzija") + "\r\n");
		try
		{
			Telefon.pokreni(System.getProperty("tekst"));
			prikazi("start");
			for (String korak : System.getProperty("koraci", "").split(";"))
			{
				if (korak.trim().isEmpty()) continue;
				korak(korak.trim());
				prikazi(korak.trim());
			}
			slika(Telefon.aktivna());
		}
		finally
		{
			Telefon.sacekajNiti();
			server.stop();
		}
	}

	private static void korak(String k) throws Exception
	{
		if (k.startsWith("!")) Telefon.pokreni(k.length() > 1 ? k.substring(1) : null);
		else if (k.equals("nazad")) Telefon.nazad();
		else if (k.startsWith("meni:")) Telefon.meni(k.substring(5));
		else if (k.startsWith("odgovor:")) WDAPIDialogue.repondre(Integer.parseInt(k.substring(8)));
		else if (k.startsWith("kamera:")) WDCamera.presenter(k.substring(7));
		else if (k.startsWith("honeywell:")) { BarcodeReader.presenter(k.substring(10)); Telefon.pokreniAktivnosti(); }
		else if (k.contains("=")) Telefon.unesi(k.substring(0, k.indexOf('=')), k.substring(k.indexOf('=') + 1));
		else if (k.contains("#")) Telefon.dodirniRed(k.substring(0, k.indexOf('#')), Integer.parseInt(k.substring(k.indexOf('#') + 1)));
		else if (k.contains("@")) Telefon.pritisniRed(k.substring(0, k.indexOf('@')), Integer.parseInt(k.substring(k.indexOf('@') + 1)));
		else Telefon.dodirni(k);
		Telefon.sacekajNiti();
	}

	private static void prikazi(String korak)
	{
		System.out.println("== " + korak);
		for (String m : WDAPIDialogue.getMessages()) System.out.println("  dialog: " + m.replace("\r\n", " / "));
		WDAPIDialogue.getMessages().clear();
		Activity a = Telefon.aktivna();
		if (a == null) { System.out.println("  (no window open)"); return; }
		System.out.println("  window " + Telefon.prozor().getNomChamp() + " \"" + a.getTitle() + "\"");
		System.out.println("  shows " + Telefon.tekstovi(a.getWindow().getDecorView().findViewWithTag(Telefon.prozor().getNomChamp())));
	}

	private static void slika(Activity a) throws Exception
	{
		if (a == null) return;
		View v = a.getWindow().getDecorView();
		v.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
		v.layout(0, 0, 360, 640);
		Bitmap b = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		File f = new File("target/start.png");
		try (FileOutputStream out = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
		System.out.println("picture: " + f.getAbsolutePath());
	}
}
