// Device stand-in (see README): the Honeywell barcode reader.
package com.honeywell.aidc;

/** Device stand-in: the reader is not available (closed). */
public class ScannerUnavailableException extends Exception
{
	public ScannerUnavailableException(String message) { super(message); }
}
