// Stand-in (see README): the ErpX web service and the update server, with their seed data.
package erpx;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the ErpX web service and the update server, for tests and the start example. It
 * runs on loopback, reads its seed data (users, firms, warehouses, products) and computes every
 * answer from that data and what it is sent: the client posts {"methode", "parametres"} and
 * gets {"resultat"} or {"erreur"}. timscanLogin opens a session (a cookie) the later calls send.
 * GET /TiMScan/timscanOld.txt serves the update information, 404 when there is none.
 */
public class ErpXServer
{
	private final JSONObject m_podaci;
	private final HttpServer m_server;
	private final Map<String, JSONObject[]> m_sesije = new HashMap<>();
	private final Map<Integer, JSONObject> m_liste = new LinkedHashMap<>();
	private final List<String> m_qr = new ArrayList<>();
	private int m_sledeciBroj = 5001;
	private String m_update;

	public ErpXServer() throws IOException
	{
		try (InputStream in = ErpXServer.class.getResourceAsStream("/erpx/seed.json"))
		{
			m_podaci = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			m_update = m_podaci.getString("update");
		}
		catch (JSONException e) { throw new IOException(e); }
		m_server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		m_server.createContext("/ERPX_WEB/awws/ErpX.awws", this::servis);
		m_server.createContext("/TiMScan/timscanOld.txt", this::update);
	}

	/** Starts the server and points the app's host server.example at it (wdjava.hosts). */
	public ErpXServer start()
	{
		m_server.start();
		System.setProperty("wdjava.hosts", "server.example=http://127.0.0.1:" + m_server.getAddress().getPort());
		return this;
	}

	public void stop() { m_server.stop(0); }

	/** The update file's text, or null for none (404). */
	public synchronized void setUpdate(String tekst) { m_update = tekst; }
	/** The lists the server holds, by broj: {"lista": ..., "stavke": [...]}. */
	public synchronized Map<Integer, JSONObject> getListe() { return new LinkedHashMap<>(m_liste); }
	public synchronized void obrisiListu(int broj) { m_liste.remove(broj); }
	public synchronized List<String> getQr() { return new ArrayList<>(m_qr); }

	private void update(HttpExchange x) throws IOException
	{
		String tekst;
		synchronized (this) { tekst = m_update; }
		posalji(x, tekst == null ? 404 : 200, tekst == null ? "Not Found" : tekst, null);
	}

	private void servis(HttpExchange x) throws IOException
	{
		String sesija = x.getRequestHeaders().getFirst("Cookie");
		String novaSesija = null;
		JSONObject odgovor = new JSONObject();
		try
		{
			JSONObject zahtev = new JSONObject(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			String metoda = zahtev.getString("methode");
			JSONArray p = zahtev.getJSONArray("parametres");
			synchronized (this)
			{
				if (metoda.equals("timscanLogin"))
				{
					JSONObject korisnik = korisnik(p.getString(0), p.getString(1));
					JSONObject firma = firma(p.getString(2));
					if (!sadrzi(korisnik.getJSONArray("firme"), p.getString(2))) throw new Greska("Korisnik " + p.getString(0) + " nema pristup firmi " + p.getString(2));
					novaSesija = "ERPXSESSION=" + UUID.randomUUID();
					m_sesije.put(novaSesija, new JSONObject[]{korisnik, firma});
					odgovor.put("resultat", true);
				}
				else if (metoda.equals("wsGetFirma"))
				{
					JSONObject auth = p.getJSONObject(0).getJSONObject("auth");
					JSONArray firme = new JSONArray();
					JSONArray nazivi = korisnik(auth.getString("username"), auth.getString("password")).getJSONArray("firme");
					for (int i = 0; i < nazivi.length(); i++)
						firme.put(new JSONObject().put("firmaID", firma(nazivi.getString(i)).getInt("firmaID")).put("naziv", nazivi.getString(i)));
					odgovor.put("resultat", new JSONObject().put("firma", firme).toString());
				}
				else odgovor.put("resultat", uSesiji(metoda, p, sesija(sesija)));
			}
		}
		catch (Greska | JSONException e) { odgovor = new JSONObject(Map.of("erreur", String.valueOf(e.getMessage()))); }
		posalji(x, 200, odgovor.toString(), novaSesija);
	}

	private Object uSesiji(String metoda, JSONArray p, JSONObject[] sesija) throws Greska, JSONException
	{
		switch (metoda)
		{
			case "wsGetMagacin":
				return new JSONObject().put("magacin", sesija[1].getJSONArray("magacini")).toString();
			case "timscanOtvoriListu":
				int broj = m_sledeciBroj++;
				m_liste.put(broj, new JSONObject().put("lista", new JSONObject(p.getString(0)).getJSONObject("lista")).put("stavke", new JSONArray())
						.put("firma", sesija[1].getString("naziv")));
				return broj;
			case "timscanUplLista":
				JSONObject lista = p.getJSONObject(0);
				JSONObject stara = m_liste.get(lista.getInt("broj"));
				if (stara == null) throw new Greska("Lista " + lista.getInt("broj") + " je obrisana na serveru");
				stara.put("stavke", lista.getJSONArray("arrStav"));
				return true;
			case "timscanUplQr":
				m_qr.add(p.getString(0));
				return true;
			case "wsGetRoba":
				return roba(p.getJSONObject(0)).toString();
			default:
				throw new Greska("Nepoznata metoda " + metoda);
		}
	}

	/** The products stocked in the asked warehouses that pass every filter (operacija 1: polje = vrednost1). */
	private JSONObject roba(JSONObject upit) throws JSONException
	{
		JSONArray magacini = upit.getJSONArray("arrMagacinID");
		JSONArray filteri = upit.getJSONArray("arrFilter");
		JSONArray rezultat = new JSONArray();
		JSONArray svaRoba = m_podaci.getJSONArray("roba");
		for (int i = 0; i < svaRoba.length(); i++)
		{
			JSONObject r = svaRoba.getJSONObject(i);
			boolean prolazi = true;
			for (int j = 0; j < filteri.length(); j++)
			{
				JSONObject filter = filteri.getJSONObject(j);
				if (filter.getInt("operacija") == 1 && !String.valueOf(r.opt(filter.getString("polje"))).equals(filter.get("vrednost1").toString())) prolazi = false;
			}
			JSONArray robaMag = new JSONArray();
			for (int j = 0; j < r.getJSONArray("robaMag").length(); j++)
				if (sadrzi(magacini, r.getJSONArray("robaMag").getJSONObject(j).get("magacinID"))) robaMag.put(r.getJSONArray("robaMag").getJSONObject(j));
			if (!prolazi || robaMag.length() == 0) continue;
			rezultat.put(new JSONObject().put("robaID", r.getInt("robaID")).put("naziv", r.getString("naziv")).put("jm", r.getString("jm"))
					.put("sifra", r.getString("sifra")).put("barkod", r.getJSONArray("barkod")).put("robaMag", robaMag));
		}
		return new JSONObject().put("roba", rezultat);
	}

	private JSONObject korisnik(String username, String password) throws Greska, JSONException
	{
		JSONArray korisnici = m_podaci.getJSONArray("users");
		for (int i = 0; i < korisnici.length(); i++)
		{
			JSONObject u = korisnici.getJSONObject(i);
			if (u.getString("username").equals(username) && u.getString("password").equals(password)) return u;
		}
		throw new Greska("Pogre\u0161no korisni\u010dko ime ili lozinka");
	}

	private JSONObject firma(String naziv) throws Greska, JSONException
	{
		JSONArray firme = m_podaci.getJSONArray("firme");
		for (int i = 0; i < firme.length(); i++)
			if (firme.getJSONObject(i).getString("naziv").equals(naziv)) return firme.getJSONObject(i);
		throw new Greska("Nepoznata firma " + naziv);
	}

	private JSONObject[] sesija(String cookie) throws Greska
	{
		JSONObject[] s = cookie == null ? null : m_sesije.get(cookie);
		if (s == null) throw new Greska("Niste prijavljeni");
		return s;
	}

	private static boolean sadrzi(JSONArray a, Object v) throws JSONException
	{
		for (int i = 0; i < a.length(); i++) if (a.get(i).toString().equals(v.toString())) return true;
		return false;
	}

	private static void posalji(HttpExchange x, int status, String tekst, String sesija) throws IOException
	{
		byte[] b = tekst.getBytes(StandardCharsets.UTF_8);
		if (sesija != null) x.getResponseHeaders().add("Set-Cookie", sesija + "; Path=/");
		x.sendResponseHeaders(status, b.length);
		try (OutputStream out = x.getResponseBody()) { out.write(b); }
	}

	private static class Greska extends Exception
	{
		Greska(String poruka) { super(poruka); }
	}
}
