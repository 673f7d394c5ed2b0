// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ws;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDVariant;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Runtime stand-in: the client of a web service. A call posts {"methode", "parametres"} as JSON
 * to the service's address and reads {"resultat"} or {"erreur"}; the session the service opens
 * (a cookie) goes with the later calls. A failed call sets ErreurDétectée and ErreurInfo.
 */
public class WDClientWS
{
	private String m_adresse = "";
	private String m_session;

	public void setProp(EWDPropriete prop, Object valeur)
	{
		if (prop == EWDPropriete.PROP_ADRESSE) m_adresse = WDObjet.texte(valeur);
	}

	public WDObjet invoquerMethode(String methode, WDObjet... parametres)
	{
		WDObjet.ErreurDetectee.setValeur(false);
		try
		{
			JSONArray p = new JSONArray();
			for (WDObjet o : parametres) p.put(versJSON(o));
			byte[] corps = new JSONObject().put("methode", methode).put("parametres", p).toString().getBytes(StandardCharsets.UTF_8);
			HttpURLConnection c = (HttpURLConnection) new URL(WDAPIHttp.adresse(m_adresse)).openConnection();
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setConnectTimeout(15000);
			c.setReadTimeout(60000);
			c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			if (m_session != null) c.setRequestProperty("Cookie", m_session);
			try (OutputStream out = c.getOutputStream()) { out.write(corps); }
			if (c.getHeaderField("Set-Cookie") != null) m_session = c.getHeaderField("Set-Cookie").split(";")[0];
			InputStream in = c.getResponseCode() >= 400 ? c.getErrorStream() : c.getInputStream();
			if (in == null) return echec("Appel de " + methode + " impossible: HTTP " + c.getResponseCode());
			JSONObject reponse = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			in.close();
			if (reponse.has("erreur")) return echec(reponse.getString("erreur"));
			return WDVariant.depuisJSON(reponse.opt("resultat"));
		}
		catch (IOException | JSONException e)
		{
			return echec("Appel de " + methode + " impossible: " + e.getMessage());
		}
	}

	private static WDObjet echec(String message)
	{
		WDObjet.ErreurDetectee.setValeur(true);
		WDErreurManager.setErreur(1, message);
		return WDObjet.chaine("");
	}

	/** A value as JSON: structures by member, arrays by element. */
	static Object versJSON(WDObjet o) throws JSONException
	{
		if (o instanceof WDInstance) o = ((WDInstance) o).getObjet();
		if (o instanceof WDVariant) return ((WDVariant) o).versJSON();
		if (o instanceof WDTableauSimple)
		{
			JSONArray a = new JSONArray();
			for (WDObjet e : ((WDTableauSimple) o).getElements()) a.put(versJSON(e));
			return a;
		}
		if (o instanceof WDClasse)
		{
			JSONObject j = new JSONObject();
			for (WDClasse.Membre m : ((WDClasse) o).getMembres()) j.put(m.m_strNomMembreWL, versJSON(m.m_refMembre));
			return j;
		}
		return o.getValeur();
	}
}
