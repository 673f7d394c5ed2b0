// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.database.hf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * Runtime stand-in: an HF file, one table of the project's SQLite database, with its record
 * buffer, the rowid of its current record, its keys and its filter.
 */
public class WDFichierHF extends WDObjet
{
	protected String m_nom;
	protected String m_table;
	protected final List<String> m_colonnes = new ArrayList<>();
	protected final Map<String, String> m_types = new HashMap<>();
	protected final Map<String, List<String>> m_cles = new HashMap<>();
	protected String m_idAuto;
	protected Map<String, Object> m_tampon = new HashMap<>();
	protected long m_rowid = -1;
	protected boolean m_trouve;
	protected String m_filtre = "";
	protected String m_source;

	protected WDFichierHF() {}

	WDFichierHF(String nom)
	{
		m_nom = nom;
		m_table = nom;
		try (Cursor c = WDBaseHF.db().rawQuery("PRAGMA table_info(" + nom + ")", null))
		{
			while (c.moveToNext())
			{
				String col = c.getString(1).toLowerCase();
				m_colonnes.add(col);
				m_types.put(col, c.getString(2).toUpperCase());
				if (c.getInt(5) > 0) m_idAuto = col;
			}
		}
		try (Cursor c = WDBaseHF.db().rawQuery("PRAGMA index_list(" + nom + ")", null))
		{
			while (c.moveToNext())
			{
				String index = c.getString(1);
				List<String> cols = new ArrayList<>();
				try (Cursor i = WDBaseHF.db().rawQuery("PRAGMA index_info(" + index + ")", null))
				{
					while (i.moveToNext()) cols.add(i.getString(2).toLowerCase());
				}
				m_cles.put(index.toLowerCase(), cols);
			}
		}
		raz();
	}

	public WDRubriqueHF getRubriqueSansCasseNiAccent(String nom) { return new WDRubriqueHF(this, nom.toLowerCase()); }
	@Override public WDObjet get(String nom) { return getRubriqueSansCasseNiAccent(nom); }
	public WDObjet getNomPhysique() { return chaine(m_table); }
	public List<String> getColonnes() { return m_colonnes; }
	@Override public Object getValeur() { return m_nom; }

	Object lire(String col)
	{
		Object v = m_tampon.get(col);
		if (v == null && !m_tampon.containsKey(col) && !m_colonnes.contains(col)) throw new WDException(0, "Rubrique inconnue: " + m_nom + "." + col);
		return v == null ? "" : v;
	}

	void ecrire(String col, Object v)
	{
		String type = m_types.get(col);
		if (type == null) throw new WDException(0, "Rubrique inconnue: " + m_nom + "." + col);
		m_tampon.put(col, type.startsWith("INT") ? (Object) num(v).longValue() : type.startsWith("REAL") ? (Object) num(v).doubleValue() : texte(v));
	}

	public boolean isTrouve() { return m_trouve; }

	public void raz()
	{
		m_tampon = new HashMap<>();
		for (String col : m_colonnes) ecrire(col, "");
		m_rowid = -1;
	}

	/** The columns of a key: an item, or the items of a composite key. */
	private List<String> colonnesCle(String cle)
	{
		String k = cle.toLowerCase();
		if (m_colonnes.contains(k)) return java.util.Collections.singletonList(k);
		List<String> cols = m_cles.get(k);
		if (cols == null) throw new WDException(0, "Clé inconnue: " + m_nom + "." + cle);
		return cols;
	}

	private String[] valeursCle(List<String> cols, WDObjet valeur)
	{
		String[] args = new String[cols.size()];
		for (int i = 0; i < args.length; i++)
			args[i] = texte(valeur instanceof WDSerie ? ((WDSerie) valeur).getValeurs()[i] : valeur);
		return args;
	}

	private String conditionCle(List<String> cols)
	{
		StringBuilder w = new StringBuilder();
		for (String c : cols) w.append(w.length() > 0 ? " AND " : "").append(c).append("=?");
		return w.toString();
	}

	/** Reads the first record, or the last, where the condition holds; the buffer changes only when one is found. */
	private boolean lireOu(String condition, String[] args, String ordre, boolean dernier)
	{
		String sql = "SELECT rowid AS \"__rowid\", * FROM " + m_table + (condition.isEmpty() ? "" : " WHERE " + condition)
				+ " ORDER BY " + (ordre.isEmpty() ? "" : ordre + (dernier ? " DESC, " : ", ")) + "rowid" + (dernier ? " DESC" : "") + " LIMIT 1";
		try (Cursor c = WDBaseHF.db().rawQuery(sql, args))
		{
			m_trouve = c.moveToFirst();
			if (m_trouve) charger(c);
		}
		catch (SQLException e) { WDBaseHF.erreur(e); m_trouve = false; }
		WDBaseHF.setTrouve(m_trouve);
		return m_trouve;
	}

	private void charger(Cursor c)
	{
		m_tampon = new HashMap<>();
		for (int i = 0; i < c.getColumnCount(); i++)
		{
			String col = c.getColumnName(i).toLowerCase();
			if (col.equals("__rowid")) { m_rowid = c.getLong(i); continue; }
			String type = m_types.getOrDefault(col, "");
			m_tampon.put(col, type.startsWith("INT") ? (Object) c.getLong(i) : type.startsWith("REAL") ? (Object) c.getDouble(i) : c.getString(i));
		}
	}

	public boolean lireRecherche(String cle, WDObjet valeur)
	{
		List<String> cols = colonnesCle(cle);
		return lireOu(conditionCle(cols), valeursCle(cols, valeur), "", false);
	}

	public boolean lireExtremite(String cle, boolean dernier)
	{
		return lireOu(m_filtre, null, cle.isEmpty() ? "" : String.join(", ", colonnesCle(cle)), dernier);
	}

	public boolean lireParRowid(long rowid) { return lireOu("rowid=?", new String[]{String.valueOf(rowid)}, "", false); }

	/** The rowids of the records whose key has the value (all records when there is no key). */
	public List<Long> rowids(String cle, WDObjet valeur)
	{
		List<Long> ids = new ArrayList<>();
		List<String> cols = cle == null ? null : colonnesCle(cle);
		String sql = "SELECT rowid FROM " + m_table + (cols == null ? "" : " WHERE " + conditionCle(cols)) + " ORDER BY rowid";
		try (Cursor c = WDBaseHF.db().rawQuery(sql, cols == null ? null : valeursCle(cols, valeur)))
		{
			while (c.moveToNext()) ids.add(c.getLong(0));
		}
		return ids;
	}

	private ContentValues valeurs()
	{
		ContentValues cv = new ContentValues();
		for (String col : m_colonnes)
		{
			Object v = m_tampon.get(col);
			if (col.equals(m_idAuto) && num(v).longValue() == 0) continue;
			if (v instanceof Long) cv.put(col, (Long) v);
			else if (v instanceof Double) cv.put(col, (Double) v);
			else cv.put(col, texte(v));
		}
		return cv;
	}

	public boolean ajoute()
	{
		try
		{
			m_rowid = WDBaseHF.db().insertOrThrow(m_table, null, valeurs());
			if (m_idAuto != null) m_tampon.put(m_idAuto, m_rowid);
			return true;
		}
		catch (SQLException e) { return WDBaseHF.erreur(e); }
	}

	public boolean modifie()
	{
		if (m_rowid < 0) return WDBaseHF.erreur(new SQLException("Aucun enregistrement en cours dans " + m_nom));
		try { WDBaseHF.db().update(m_table, valeurs(), "rowid=?", new String[]{String.valueOf(m_rowid)}); return true; }
		catch (SQLException e) { return WDBaseHF.erreur(e); }
	}

	public boolean supprime()
	{
		if (m_rowid < 0) return WDBaseHF.erreur(new SQLException("Aucun enregistrement en cours dans " + m_nom));
		try { WDBaseHF.db().delete(m_table, "rowid=?", new String[]{String.valueOf(m_rowid)}); return true; }
		catch (SQLException e) { return WDBaseHF.erreur(e); }
	}

	public boolean supprimeTout()
	{
		try { WDBaseHF.db().delete(m_table, null, null); raz(); return true; }
		catch (SQLException e) { return WDBaseHF.erreur(e); }
	}

	public long nbEnr()
	{
		try (Cursor c = WDBaseHF.db().rawQuery("SELECT COUNT(*) FROM " + m_table, null))
		{
			c.moveToFirst();
			return c.getLong(0);
		}
	}

	public void filtre(String condition) { m_filtre = condition; }
	public String getFiltre() { return m_filtre; }

	/** An alias: the same description under this source's own name. */
	public void copierStructure(WDFichierHF source)
	{
		m_table = source.m_table;
		m_source = source.m_table;
		m_colonnes.clear();
		m_colonnes.addAll(source.m_colonnes);
		m_types.putAll(source.m_types);
		m_cles.putAll(source.m_cles);
		m_idAuto = source.m_idAuto;
		raz();
	}

	public void changeNom(String table) { m_table = table; }

	/** An SQL query: its rows become the records of this source. */
	protected List<Map<String, Object>> m_lignes;
	protected int m_ligne;

	public boolean executeRequete(String sql)
	{
		// SQLite has no SELECT TOP n syntax, unlike the SQL of HFSQL, so a query that begins with
		// SELECT TOP n is rewritten with the count moved to a LIMIT at the end: for example,
		// "SELECT TOP 5 * FROM t ORDER BY a" becomes "SELECT * FROM t ORDER BY a LIMIT 5". A TOP
		// that appears anywhere other than the start of the query reaches SQLite unchanged.
		java.util.regex.Matcher top = java.util.regex.Pattern.compile("(?is)^\\s*SELECT\\s+TOP\\s+(\\d+)\\s+(.*)$").matcher(sql);
		if (top.matches()) sql = "SELECT " + top.group(2) + " LIMIT " + top.group(1);
		m_lignes = new ArrayList<>();
		try (Cursor c = WDBaseHF.db().rawQuery(sql, null))
		{
			while (c.moveToNext())
			{
				Map<String, Object> ligne = new LinkedHashMap<>();
				for (int i = 0; i < c.getColumnCount(); i++)
				{
					int t = c.getType(i);
					ligne.put(c.getColumnName(i).toLowerCase(), t == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(i) : t == Cursor.FIELD_TYPE_FLOAT ? (Object) c.getDouble(i) : c.getString(i));
				}
				m_lignes.add(ligne);
			}
			m_ligne = -1;
			return true;
		}
		catch (SQLException e) { m_lignes = null; return WDBaseHF.erreur(e); }
	}

	/** The first row of a query, or the first or last record of a file through its filter. */
	public boolean lirePremierOuDernier(String cle, boolean dernier)
	{
		if (m_lignes == null) return lireExtremite(cle, dernier);
		m_trouve = !m_lignes.isEmpty();
		if (m_trouve)
		{
			m_ligne = dernier ? m_lignes.size() - 1 : 0;
			m_tampon = new HashMap<>(m_lignes.get(m_ligne));
		}
		WDBaseHF.setTrouve(m_trouve);
		return m_trouve;
	}

	public List<Map<String, Object>> getLignes() { return m_lignes; }

	public void libereRequete() { m_lignes = null; m_tampon = new HashMap<>(); }
}
