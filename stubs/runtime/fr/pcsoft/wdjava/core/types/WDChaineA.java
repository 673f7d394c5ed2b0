// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * Runtime stand-in: an ANSI string. The generated code writes ANSI literals as the bytes of the
 * project's alphabet (Central European, set by changeAlphabet(238)) read as Windows-1252; the
 * constructor reads those bytes back in that alphabet, so the value holds the text itself.
 */
public class WDChaineA extends WDChaineU
{
	private static final Charset CP1252 = Charset.forName("windows-1252");
	private static final Charset CP1250 = Charset.forName("windows-1250");

	public WDChaineA() {}
	public WDChaineA(String s) { super(ansi(s)); }

	static String ansi(String s)
	{
		if (s == null) return "";
		StringBuilder r = new StringBuilder();
		CharsetEncoder enc = CP1252.newEncoder();
		for (char c : s.toCharArray())
		{
			if (c < 0x80 || !enc.canEncode(c)) { r.append(c); continue; }
			try { r.append(CP1250.decode(enc.encode(CharBuffer.wrap(new char[]{c}))).toString()); }
			catch (Exception e) { r.append(c); }
		}
		return r.toString();
	}

	/** The character of code n in the project's alphabet. */
	public static String caractere(int n)
	{
		return CP1250.decode(ByteBuffer.wrap(new byte[]{(byte) n})).toString();
	}

	/** The text as the project's alphabet can hold it: other characters become '?'. */
	public static String versAnsi(String s)
	{
		return new String(s.getBytes(CP1250), CP1250);
	}
}
