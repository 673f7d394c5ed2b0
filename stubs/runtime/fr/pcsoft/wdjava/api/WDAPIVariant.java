// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import org.json.JSONException;
import org.json.JSONTokener;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDVariant;

/** Runtime stand-in: JSONVersVariant and VariantVersJSON, on org.json. */
public class WDAPIVariant
{
	public static WDObjet jsonVersVariant(WDObjet json)
	{
		try { return WDVariant.depuisJSON(new JSONTokener(json.getString()).nextValue()); }
		catch (JSONException e) { throw new WDException(0, "JSON invalide: " + e.getMessage()); }
	}

	public static WDObjet variantVersJSON(WDObjet v)
	{
		Object j = v instanceof WDVariant ? ((WDVariant) v).versJSON() : v.getValeur();
		return WDObjet.chaine(j instanceof String ? org.json.JSONObject.quote((String) j) : j.toString());
	}
}
