// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ws;

import java.util.HashMap;
import java.util.Map;

/** Runtime stand-in: the web services the project declares, each with its client. */
public class WDWSManager
{
	private static final Map<String, String> ms_descriptions = new HashMap<>();
	private static final Map<String, WDClientWS> ms_clients = new HashMap<>();

	public static void reinitialiser()
	{
		ms_descriptions.clear();
		ms_clients.clear();
	}

	/** A web service and the address of its description (WSDL), which the project ships as a resource. */
	public static void declarerWebService(String nom, String description) { ms_descriptions.put(nom, description); }

	static String getDescription(String nom) { return ms_descriptions.get(nom); }

	public static WDClientWS getClientWS(String service, String port)
	{
		return ms_clients.computeIfAbsent(service, s -> new WDClientWS());
	}
}
