// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.database.hf;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.erreur.WDException;

/**
 * Runtime stand-in: the HF engine on android.database.sqlite. The analysis is one SQLite database
 * in the data directory, created from the asset "analysis.sql"; each table is a file.
 */
public class WDBaseHF
{
	private static SQLiteDatabase ms_db;
	private static final Map<String, WDFichierHF> ms_fichiers = new LinkedHashMap<>();
	private static final List<String> ms_analyse = new ArrayList<>();
	private static final List<WDFichierHF> ms_alias = new ArrayList<>();
	private static boolean ms_trouve;
	private static String ms_erreur = "";
	private static File ms_trs;

	public static void ouvrir(Context ctx, String analyse, File repertoire, boolean creation)
	{
		fermer();
		ms_db = SQLiteDatabase.openOrCreateDatabase(new File(repertoire, analyse + ".db"), null);
		boolean vide;
		try (Cursor c = ms_db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata'", null))
		{
			vide = c.moveToFirst() && c.getLong(0) == 0;
		}
		if (vide && creation)
		{
			try (InputStream in = ctx.getAssets().open(analyse + ".sql"))
			{
				String sql = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
				for (String instruction : sql.split(";")) if (!instruction.trim().isEmpty()) ms_db.execSQL(instruction);
			}
			catch (IOException e) { throw new WDException(0, "Analyse introuvable: " + analyse); }
		}
		try (Cursor c = ms_db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%' AND name <> 'android_metadata' AND sql NOT LIKE '%/*alias*/%' ORDER BY rowid", null))
		{
			while (c.moveToNext()) ms_analyse.add(c.getString(0));
		}
		for (String nom : ms_analyse) ms_fichiers.put(nom.toLowerCase(), new WDFichierHF(nom));
	}

	public static void fermer()
	{
		if (ms_db != null && ms_db.isOpen()) ms_db.close();
		ms_db = null;
		ms_fichiers.clear();
		ms_analyse.clear();
		ms_alias.clear();
		ms_trs = null;
	}

	static SQLiteDatabase db()
	{
		if (ms_db == null) throw new WDException(0, "Aucune base de données ouverte");
		return ms_db;
	}

	public static WDFichierHF fichier(Object f)
	{
		if (f instanceof WDFichierHF) return (WDFichierHF) f;
		String nom = fr.pcsoft.wdjava.core.WDObjet.texte(f);
		WDFichierHF r = ms_fichiers.get(nom.toLowerCase());
		if (r == null) throw new WDException(0, "Fichier inconnu: " + nom);
		return r;
	}

	public static List<String> getAnalyse() { return ms_analyse; }

	static void setTrouve(boolean t) { ms_trouve = t; }
	public static boolean isTrouve() { return ms_trouve; }

	static boolean erreur(SQLException e)
	{
		ms_erreur = e.getMessage();
		return false;
	}
	public static String getErreur() { return ms_erreur; }

	public static void alias(WDFichierHF source, WDFichierHF alias)
	{
		alias.copierStructure(source);
		ms_alias.add(alias);
	}

	/** Creates the table of each alias as a copy of its source's description (keys included). */
	public static void modifieStructure()
	{
		for (WDFichierHF a : ms_alias)
		{
			String source = a.m_source;
			if (source.equalsIgnoreCase(a.m_table)) continue;
			try (Cursor c = ms_db.rawQuery("SELECT type, name, sql FROM sqlite_master WHERE tbl_name=? AND sql IS NOT NULL", new String[]{source}))
			{
				List<String> creations = new ArrayList<>();
				while (c.moveToNext())
				{
					String sql = c.getString(2).replaceFirst("(?i)\\b" + source + "\\s*\\(", a.m_table + " (");
					if (c.getString(0).equals("table")) creations.add(0, sql.replaceFirst("(?i)^CREATE TABLE", "CREATE TABLE IF NOT EXISTS").replaceFirst("\\(", "/*alias*/("));
					else creations.add(sql.replaceFirst("(?i)^CREATE (UNIQUE )?INDEX " + c.getString(1), "CREATE $1INDEX IF NOT EXISTS " + a.m_table + "_" + c.getString(1)));
				}
				for (String sql : creations) ms_db.execSQL(sql);
			}
		}
	}

	// ---- transactions ----
	public static boolean transactionDebut(File trs, String fichiers)
	{
		try { java.nio.file.Files.write(trs.toPath(), ("Transaction " + fichiers).getBytes(StandardCharsets.UTF_8)); }
		catch (IOException e) { ms_erreur = e.getMessage(); return false; }
		ms_trs = trs;
		db().beginTransaction();
		return true;
	}

	public static boolean transactionFin(boolean valider)
	{
		if (ms_trs == null) return false;
		if (valider) db().setTransactionSuccessful();
		db().endTransaction();
		ms_trs.delete();
		ms_trs = null;
		return true;
	}

	/** A transaction file that is not the running transaction's was left by an interrupted one. */
	public static boolean transactionInterrompue(File trs) { return trs.exists() && !trs.equals(ms_trs); }

	/**
	 * Rolls back an interrupted transaction: SQLite never committed it, so its writes are already
	 * gone; the transaction file goes too.
	 */
	public static boolean transactionAnnule(File trs)
	{
		if (trs.equals(ms_trs)) return transactionFin(false);
		return trs.delete();
	}
}
