// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.types;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Runtime stand-in: a variant. It holds a simple value, or members (created on first access) or
 * elements (an array, grown on access), as a JSON document does.
 */
public class WDVariant extends WDObjet
{
	private Object m_val = "";
	private Map<String, WDVariant> m_membres;
	private List<WDVariant> m_elements;

	@Override public Object getValeur() { return m_val; }

	@Override
	public void setValeur(Object v)
	{
		if (v instanceof WDVariant)
		{
			WDVariant o = (WDVariant) v;
			m_val = o.m_val;
			m_membres = o.m_membres;
			m_elements = o.m_elements;
			return;
		}
		m_val = val(v);
		m_membres = null;
		m_elements = null;
	}

	@Override
	public WDObjet get(String membre)
	{
		if (m_membres == null) { m_membres = new LinkedHashMap<>(); m_val = ""; }
		for (Map.Entry<String, WDVariant> e : m_membres.entrySet())
			if (e.getKey().equalsIgnoreCase(membre)) return e.getValue();
		WDVariant v = new WDVariant();
		m_membres.put(membre, v);
		return v;
	}

	@Override
	public WDObjet get(int indice)
	{
		if (m_elements == null) { m_elements = new ArrayList<>(); m_val = ""; }
		while (m_elements.size() < indice) m_elements.add(new WDVariant());
		return m_elements.get(indice - 1);
	}

	/** The elements of an array, or the members of an object, in order. */
	public List<WDVariant> getElements()
	{
		if (m_elements != null) return m_elements;
		return m_membres != null ? new ArrayList<>(m_membres.values()) : new ArrayList<>();
	}

	@Override
	public WDObjet getOccurrence() { return new WDEntier(getElements().size()); }

	public Object versJSON()
	{
		try
		{
			if (m_elements != null)
			{
				JSONArray a = new JSONArray();
				for (WDVariant e : m_elements) a.put(e.versJSON());
				return a;
			}
			if (m_membres != null)
			{
				JSONObject o = new JSONObject();
				for (Map.Entry<String, WDVariant> e : m_membres.entrySet()) o.put(e.getKey(), e.getValue().versJSON());
				return o;
			}
			return m_val;
		}
		catch (org.json.JSONException e) { throw new IllegalStateException(e); }
	}

	public static WDVariant depuisJSON(Object json)
	{
		WDVariant v = new WDVariant();
		if (json instanceof JSONObject)
		{
			JSONObject o = (JSONObject) json;
			v.m_membres = new LinkedHashMap<>();
			for (java.util.Iterator<String> it = o.keys(); it.hasNext();)
			{
				String k = it.next();
				v.m_membres.put(k, depuisJSON(o.opt(k)));
			}
		}
		else if (json instanceof JSONArray)
		{
			JSONArray a = (JSONArray) json;
			v.m_elements = new ArrayList<>();
			for (int i = 0; i < a.length(); i++) v.m_elements.add(depuisJSON(a.opt(i)));
		}
		else if (json instanceof Integer || json instanceof Long) v.m_val = ((Number) json).longValue();
		else if (json instanceof Number) v.m_val = ((Number) json).doubleValue();
		else if (json instanceof Boolean) v.m_val = json;
		else v.m_val = json == null || json == JSONObject.NULL ? "" : json.toString();
		return v;
	}
}
