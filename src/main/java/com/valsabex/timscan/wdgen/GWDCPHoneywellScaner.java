/*
 * Keeps one static Honeywell BarcodeReader that every method shares. setup builds it
 * asynchronously through AidcManager.create and attaches the single listener. claimScanner and
 * releaseScanner take and give back the hardware, and scanStart and scanStop drive the software
 * trigger. Claim, release and trigger do nothing while the reader is still null. A trigger without
 * a prior claim only logs the ScannerNotClaimedException.
 */
package com.valsabex.timscan.wdgen;

import android.os.Handler;
import android.os.Looper;

import com.honeywell.aidc.AidcManager;
import com.honeywell.aidc.BarcodeReadEvent;
import com.honeywell.aidc.BarcodeReader;
import com.honeywell.aidc.ScannerNotClaimedException;
import com.honeywell.aidc.ScannerUnavailableException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/**
 * The Honeywell reader (scanner type 3): set up once, claimed while the application is in front,
 * triggered by scanStart. Each barcode it reads goes to GlobalProcedures.scanRcv on the UI thread.
 */
class GWDCPHoneywellScaner extends WDCollProcAndroid
{
	private static BarcodeReader ms_reader;

	private static final BarcodeReader.BarcodeListener ms_listener = new BarcodeReader.BarcodeListener()
	{
		@Override
		public void onBarcodeEvent(BarcodeReadEvent event)
		{
			final String barkod = event.getBarcodeData();
			// The barcode text is copied into a final local and posted to the main looper, so
			// scanRcv runs on the UI thread whatever thread delivered the event.
			new Handler(Looper.getMainLooper()).post(() -> GWDCPGlobalProcedures.fWD_scanRcv(WDObjet.chaine(barkod)));
		}
	};

	public static void setup()
	{
		if (ms_reader != null) ms_reader.close();
		// The reader is assigned only inside this callback, so ms_reader stays as it was until
		// AidcManager has connected; a claim or trigger made before then falls into the null
		// checks.
		AidcManager.create(getCurrentActivity(), manager -> {
			ms_reader = manager.createBarcodeReader();
			ms_reader.addBarcodeListener(ms_listener);
		});
	}

	public static void claimScanner()
	{
		if (ms_reader == null) return;
		try {
			ms_reader.claim();
		}
		catch (ScannerUnavailableException e) {
			android.util.Log.e("HoneywellScaner", "claim", e);
		}
	}

	public static void releaseScanner()
	{
		if (ms_reader != null) ms_reader.release();
	}

	public static void scanStart()
	{
		trigger(true);
	}

	public static void scanStop()
	{
		trigger(false);
	}

	private static void trigger(boolean on)
	{
		if (ms_reader == null) return;
		try {
			ms_reader.softwareTrigger(on);
		}
		catch (ScannerNotClaimedException e) {
			android.util.Log.e("HoneywellScaner", "trigger", e);
		}
	}
}
