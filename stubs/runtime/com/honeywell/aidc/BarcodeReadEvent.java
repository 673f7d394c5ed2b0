// Device stand-in (see README): the Honeywell barcode reader.
package com.honeywell.aidc;

/** Device stand-in: a decoded barcode. */
public class BarcodeReadEvent
{
	private final String m_data;

	BarcodeReadEvent(String data) { m_data = data; }

	public String getBarcodeData() { return m_data; }
}
