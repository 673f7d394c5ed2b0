// Device stand-in (see README): the camera used for barcode capture.
package fr.pcsoft.wdjava.media;

/**
 * Device stand-in: the camera used for barcode capture. A run presents the code the camera sees;
 * one capture reads it. With nothing presented, the user cancels the capture.
 */
public class WDCamera
{
	private static String ms_code;

	public static void presenter(String code) { ms_code = code; }

	/** The code in view, taken by the capture, or null when the capture is cancelled. */
	public static String capturer()
	{
		String c = ms_code;
		ms_code = null;
		return c;
	}
}
