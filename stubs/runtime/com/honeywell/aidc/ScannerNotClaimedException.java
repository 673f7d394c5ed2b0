// Device stand-in (see README): the Honeywell barcode reader.
package com.honeywell.aidc;

/** Device stand-in: the reader was used without being claimed. */
public class ScannerNotClaimedException extends Exception
{
	public ScannerNotClaimedException(String message) { super(message); }
}
