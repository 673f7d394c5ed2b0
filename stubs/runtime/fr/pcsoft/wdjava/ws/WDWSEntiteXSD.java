// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ws;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Runtime stand-in: a value of a type of a web service, built from the complex type of that name
 * in the service's description (the WSDL the project ships): xsd:string, xsd:int and xsd:double
 * members, nested types, and arrays for maxOccurs="unbounded".
 */
public class WDWSEntiteXSD extends WDStructure
{
	private static final Map<String, Map<String, List<String[]>>> ms_schemas = new HashMap<>();
	private final Map<String, WDObjet> m_membres = new LinkedHashMap<>();
	private final List<String> m_noms = new ArrayList<>();

	public WDWSEntiteXSD(String service, String type)
	{
		List<String[]> elements = schema(service).get(type);
		if (elements == null) throw new WDException(0, "Type inconnu du service " + service + ": " + type);
		for (String[] e : elements)
		{
			m_noms.add(e[0]);
			m_membres.put(e[0].toLowerCase(), e[2] != null ? tableau(service, e[1]) : valeur(service, e[1]));
		}
	}

	private static WDObjet valeur(String service, String type)
	{
		switch (type)
		{
			case "string": return new WDChaineU();
			case "int": return new WDEntier();
			case "double": return new WDReel();
			default: return new WDWSEntiteXSD(service, type);
		}
	}

	private static WDObjet tableau(String service, String type)
	{
		return new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance() { return valeur(service, type); }
			public Class getClasseWD() { return WDObjet.class; }
			public int getTypeWL() { return 0; }
			public boolean isDynamique() { return true; }
		});
	}

	/** The complex types of the service's description: for each, its elements (name, type, unbounded or null). */
	private static synchronized Map<String, List<String[]>> schema(String service)
	{
		Map<String, List<String[]>> s = ms_schemas.get(service);
		if (s != null) return s;
		s = new HashMap<>();
		WDProjet p = WDProjet.getInstance();
		try (InputStream in = p.getContexte().getResources().openRawResource(p.getRessource(WDWSManager.getDescription(service))))
		{
			NodeList types = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getElementsByTagName("xsd:complexType");
			for (int i = 0; i < types.getLength(); i++)
			{
				Element t = (Element) types.item(i);
				List<String[]> elements = new ArrayList<>();
				NodeList l = t.getElementsByTagName("xsd:element");
				for (int j = 0; j < l.getLength(); j++)
				{
					Element e = (Element) l.item(j);
					elements.add(new String[]{e.getAttribute("name"), e.getAttribute("type").replaceFirst("^[a-z]+:", ""), e.getAttribute("maxOccurs").equals("unbounded") ? "*" : null});
				}
				s.put(t.getAttribute("name"), elements);
			}
		}
		catch (Exception e) { throw new WDException(0, "Description du service " + service + " illisible: " + e.getMessage()); }
		ms_schemas.put(service, s);
		return s;
	}

	@Override protected WDObjet getMembreByName(String nom) { return m_membres.get(nom); }

	@Override
	protected boolean getMembreByIndex(int indice, Membre membre)
	{
		if (indice < 0 || indice >= m_noms.size()) return false;
		membre.m_strNomMembreWL = m_noms.get(indice);
		membre.m_strNomMembre = "mWD_" + m_noms.get(indice);
		membre.m_refMembre = m_membres.get(m_noms.get(indice).toLowerCase());
		membre.m_bSerialisable = true;
		return true;
	}
}
