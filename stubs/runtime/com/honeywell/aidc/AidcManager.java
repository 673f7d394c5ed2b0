// Device stand-in (see README): the Honeywell barcode reader.
package com.honeywell.aidc;

import android.content.Context;

/** Device stand-in for the Honeywell data collection service: it hands out the device's one barcode reader. */
public class AidcManager
{
	public interface CreatedCallback
	{
		void onCreated(AidcManager manager);
	}

	private AidcManager() {}

	public static void create(Context context, CreatedCallback callback) { callback.onCreated(new AidcManager()); }

	public BarcodeReader createBarcodeReader() { return BarcodeReader.lecteur(); }
}
