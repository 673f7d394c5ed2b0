// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;

/**
 * Runtime stand-in: HTTPRequête on HttpURLConnection. The JVM property wdjava.hosts
 * ("host=http://127.0.0.1:port,...") points a host at another address, for this and for the web
 * service client.
 */
public class WDAPIHttp
{
	private static final ThreadLocal<String> ms_destination = new ThreadLocal<>();
	private static final ThreadLocal<String[]> ms_resultat = ThreadLocal.withInitial(() -> new String[]{"", ""});

	/** The address with its scheme and host replaced as wdjava.hosts says. */
	public static String adresse(String url)
	{
		for (String regle : System.getProperty("wdjava.hosts", "").split(","))
		{
			int egal = regle.indexOf('=');
			if (egal <= 0) continue;
			java.util.regex.Matcher m = java.util.regex.Pattern.compile("^[a-zA-Z]+://" + java.util.regex.Pattern.quote(regle.substring(0, egal).trim()) + "(:\\d+)?(?=/|$)").matcher(url);
			if (m.find()) return regle.substring(egal + 1).trim() + url.substring(m.end());
		}
		return url;
	}

	/** The file the next request's answer is written to. */
	public static void HTTPDestination(String fichier) { ms_destination.set(fichier); }

	public static WDObjet HTTPRequete(String url)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		String destination = ms_destination.get();
		ms_destination.remove();
		try
		{
			HttpURLConnection c = (HttpURLConnection) new URL(adresse(url)).openConnection();
			c.setConnectTimeout(15000);
			c.setReadTimeout(30000);
			StringBuilder entete = new StringBuilder(c.getHeaderField(0) == null ? "" : c.getHeaderField(0));
			for (Map.Entry<String, List<String>> e : c.getHeaderFields().entrySet())
				if (e.getKey() != null) for (String v : e.getValue()) entete.append("\r\n").append(e.getKey()).append(": ").append(v);
			InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
			String corps = "";
			if (in != null)
			{
				if (destination != null) Files.copy(in, new File(WDAPIFichier.chemin(destination)).toPath(), StandardCopyOption.REPLACE_EXISTING);
				else corps = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
				in.close();
			}
			ms_resultat.set(new String[]{corps, entete.toString()});
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			WDObjet.ErreurDetectee.setValeur(true);
			WDErreurManager.setErreur(100000, "Requête HTTP impossible: " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	/** 1: the answer's header (status line and fields); otherwise its body. */
	public static WDObjet HTTPDonneResultat(int info) { return WDObjet.chaine(ms_resultat.get()[info == 1 ? 1 : 0]); }
}
