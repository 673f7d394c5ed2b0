// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.WDBaseHF;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Runtime stand-in: the project. It opens the analysis, registers windows, globals, procedures
 * and resources, opens and closes windows (each shown by its activity), and tells the project
 * when the application comes to the front or leaves it.
 */
public abstract class WDProjet
{
	private static WDProjet ms_instance;
	private static Activity ms_activite;
	private static final Set<Activity> ms_visibles = new HashSet<>();

	private final Map<String, WDFenetre> m_fenetres = new HashMap<>();
	private final Map<String, WDFenetre> m_fenetresInternes = new HashMap<>();
	private final Map<String, WDObjet> m_globales = new HashMap<>();
	private final Map<String, Integer> m_fichiersAssocies = new HashMap<>();
	private final List<WDFenetre> m_ouvertes = new ArrayList<>();
	private static String ms_analyse = "";
	private static boolean ms_creationAuto;
	private Context m_contexte;
	private WDFenetre m_filleFermee;
	private WDObjet m_moiMeme;
	private boolean m_termine;

	public WDProjet()
	{
		ms_instance = this;
		ms_visibles.clear();
		WDObjet.ErreurDetectee.setValeur(false);
		WDWSManager.reinitialiser();
	}

	public static WDProjet getInstance() { return ms_instance; }
	/** The project has ended (its last window closed): its activities show nothing more. */
	public static boolean isTermine() { return ms_instance == null || ms_instance.m_termine; }
	public static Activity getActiviteCourante() { return ms_activite; }
	public static void setActiviteCourante(Activity a) { ms_activite = a; }
	public Context getContexte() { return m_contexte != null ? m_contexte : ms_activite.getApplicationContext(); }

	// ---- description ----
	public void setLangueProjet(int[] langues, int[] alphabets, int langue, boolean b) {}
	public void setNomAnalyseProjet(String nom) { ms_analyse = nom; }
	public void setModeGestionFichier(boolean b) {}
	public void setCreationAutomatiqueFichierDonnees(boolean b) { ms_creationAuto = b; }
	public void setNomCollectionProcedure(String[] noms) {}
	public void ajouterFenetre(String nom, WDFenetre f) { m_fenetres.put(nom.toLowerCase(), f); }
	public void ajouterFenetreInterne(String nom) { m_fenetresInternes.put(nom.toLowerCase(), null); }
	public void ajouterVariableGlobale(String nom, WDObjet v) { m_globales.put(nom.toLowerCase(), v); }
	public WDObjet getVariableGlobale(String nom) { return m_globales.get(nom.toLowerCase()); }
	protected void ajouterFichierAssocie(String chemin, int id, String options) { m_fichiersAssocies.put(nomImage(chemin), id); }

	private static String nomImage(String chemin) { return chemin.replaceFirst("\\?.*$", "").replace('/', '\\').toLowerCase(); }

	/** The drawable associated with an image file of the project (0 when none). */
	public int getRessource(String chemin)
	{
		Integer id = m_fichiersAssocies.get(nomImage(chemin));
		return id == null ? 0 : id;
	}

	public abstract void initProjet();
	protected void declarerRessources() {}
	public void initClasses() {}
	public void initCollections() {}
	public void activationApplication() {}
	public void desactivationApplication() {}
	public String getVersionApplication() { return ""; }
	public String getNomSociete() { return ""; }
	public String getNomAPK() { return ""; }
	public int getIdNomApplication() { return 0; }
	public String getAdresseEmail() { return ""; }
	public boolean isIgnoreErreurCertificatHTTPS() { return false; }
	public boolean isModeAnsi() { return true; }
	public boolean isAffectationTableauParCopie() { return true; }
	public boolean isAssistanceAutoHFActive() { return false; }
	public String getPackageRacine() { return ""; }
	public int getIdIconeApplication() { return 0; }
	public int getInfoPlateforme(EWDInfoPlateforme info) { return 0; }
	public boolean isActiveThemeMaterialDesign() { return true; }

	public WDObjet afficherDialogue(int id, String... params) { throw new WDException(0, "Question inconnue: " + id); }
	public WDObjet afficherSaisie(int id, WDObjet variable, String... params) { throw new WDException(0, "Question inconnue: " + id); }

	// ---- life cycle ----
	public void initialiserProjet(String nom, String description, String[] args)
	{
		m_contexte = ms_activite.getApplicationContext();
		WDBaseHF.ouvrir(m_contexte, ms_analyse, m_contexte.getFilesDir(), ms_creationAuto);
		initClasses();
		initCollections();
		declarerRessources();
	}

	public void lancerProjet() { initProjet(); }

	public void fermerProjet()
	{
		m_termine = true;
		for (WDFenetre f : new ArrayList<>(m_ouvertes)) f.marquerFermee();
		m_ouvertes.clear();
		WDBaseHF.fermer();
	}

	/** Activation when the first activity of the application starts, deactivation when the last one stops. */
	public static void activiteVisible(Activity a, boolean visible)
	{
		boolean avant = !ms_visibles.isEmpty();
		if (visible) ms_visibles.add(a); else ms_visibles.remove(a);
		if (ms_instance == null || avant == !ms_visibles.isEmpty()) return;
		if (visible) ms_instance.activationApplication(); else ms_instance.desactivationApplication();
	}

	// ---- windows ----
	public WDFenetre getFenetre(String nom)
	{
		WDFenetre f = m_fenetres.get(nom.toLowerCase());
		if (f == null) throw new WDException(0, "Fenêtre inconnue: " + nom);
		return f;
	}

	public WDFenetre getFenetreCourante() { return m_ouvertes.isEmpty() ? null : m_ouvertes.get(m_ouvertes.size() - 1); }

	/** Opens a window as a child of the current one: starts its activity, then runs its logic. */
	public void ouvrirFenetre(WDFenetre f, WDObjet[] parametres)
	{
		WDFenetre parent = getFenetreCourante();
		if (f.isOuverte()) { m_ouvertes.remove(f); f.marquerFermee(); }
		m_ouvertes.add(f);
		Context ctx = ms_activite != null ? ms_activite : getContexte();
		Intent i = new Intent(ctx, activiteDe(f));
		if (!(ctx instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ctx.startActivity(i);
		try { f.ouvrir(parent, parametres); }
		catch (RuntimeException e) { m_ouvertes.remove(f); f.marquerFermee(); throw e; }
	}

	private static Class<?> activiteDe(WDFenetre f)
	{
		try { return Class.forName(f.getClass().getName() + "$WDActiviteFenetre"); }
		catch (ClassNotFoundException e) { throw new WDException(0, "Pas d'activité pour " + f.getClass().getName()); }
	}

	/** Closes a window and its activity; its parent is told (fermetureFenetreFille). The project ends with its last window. */
	public void fermerFenetre(WDFenetre f)
	{
		if (!f.isOuverte()) return;
		retirer(f);
		WDFenetre parent = f.getParent();
		if (parent != null && parent.isOuverte())
		{
			m_filleFermee = f;
			try { executerEvenement(parent, parent::fermetureFenetreFille); }
			finally { m_filleFermee = null; }
		}
		if (m_ouvertes.isEmpty()) fermerProjet();
	}

	/** Utilise: opens the window, then closes every other one. */
	public void utiliser(WDFenetre f)
	{
		ouvrirFenetre(f, null);
		for (WDFenetre autre : new ArrayList<>(m_ouvertes)) if (autre != f) retirer(autre);
	}

	/** The window is closed and its activity finishes. */
	private void retirer(WDFenetre f)
	{
		f.marquerFermee();
		m_ouvertes.remove(f);
		if (f.getActivite() != null && !f.getActivite().isFinishing()) f.getActivite().finish();
	}

	public WDFenetre getFenetreFilleFermee() { return m_filleFermee; }

	public WDFenetre getFenetreInterne(String nom)
	{
		String cle = nom.toLowerCase();
		if (!m_fenetresInternes.containsKey(cle)) throw new WDException(0, "Fenêtre interne inconnue: " + nom);
		WDFenetre f = m_fenetresInternes.get(cle);
		if (f != null) return f;
		try { f = (WDFenetre) Class.forName(getPackageRacine() + ".wdgen.GWDFI" + nom).getDeclaredConstructor().newInstance(); }
		catch (ReflectiveOperationException e) { throw new WDException(0, "Fenêtre interne introuvable: " + nom); }
		m_fenetresInternes.put(cle, f);
		return f;
	}

	// ---- events and procedures ----
	public WDObjet getMoiMeme() { return m_moiMeme != null ? m_moiMeme : getFenetreCourante(); }

	public void executerEvenement(WDObjet source, Runnable code)
	{
		WDObjet avant = m_moiMeme;
		m_moiMeme = source;
		try { code.run(); }
		finally { m_moiMeme = avant; }
	}

	/** Calls "Collection.procedure" of the project with the given parameters. */
	public WDObjet appelerProcedure(String nom, WDObjet... parametres)
	{
		int point = nom.indexOf('.');
		try
		{
			Class<?> c = Class.forName(getPackageRacine() + ".wdgen.GWDCP" + nom.substring(0, point));
			for (Method m : c.getDeclaredMethods())
			{
				if (!m.getName().equals("fWD_" + nom.substring(point + 1)) || m.getParameterCount() != parametres.length) continue;
				m.setAccessible(true);
				return (WDObjet) m.invoke(null, (Object[]) parametres);
			}
		}
		catch (java.lang.reflect.InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		}
		catch (ReflectiveOperationException e) { throw new WDException(0, "Procédure introuvable: " + nom); }
		throw new WDException(0, "Procédure introuvable: " + nom);
	}
}
