// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.nio.charset.StandardCharsets;

import fr.pcsoft.wdjava.core.WDObjet;

/** Runtime stand-in: URLEncode of a whole address: characters that an address cannot hold are escaped. */
public class WDAPIDiversSTD
{
	public static WDObjet urlEncode(WDObjet url)
	{
		StringBuilder r = new StringBuilder();
		for (byte b : url.getString().getBytes(StandardCharsets.UTF_8))
		{
			char c = (char) (b & 0xFF);
			if (c < 0x80 && (Character.isLetterOrDigit(c) || "-_.~:/?#[]@!$&'()*+,;=%".indexOf(c) >= 0)) r.append(c);
			else r.append(String.format("%%%02X", b & 0xFF));
		}
		return WDObjet.chaine(r.toString());
	}
}
