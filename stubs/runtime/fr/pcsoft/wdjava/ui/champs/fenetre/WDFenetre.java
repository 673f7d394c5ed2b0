// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;

/**
 * Runtime stand-in: a window. Opening it runs its logic (controls, initialisation, global
 * declarations); its activity (WDActivite) then shows its controls.
 */
public abstract class WDFenetre extends WDChamp
{
	private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
	private final Map<String, WDObjet> m_globales = new HashMap<>();
	private WDActionBar m_actionBar;
	private WDSlidingMenu m_slidingMenu;
	private WDMenuPrincipal m_menu;
	private String m_titre = "";
	private boolean m_ouverte;
	private WDFenetre m_parent;
	private Activity m_activite;
	private WDChamp m_focus;

	public void declarerGlobale(WDObjet[] parametres) { m_globales.clear(); }
	protected void creerChamps() {}
	public void fermetureFenetreFille() {}
	public boolean isUniteAffichageLogique() { return false; }
	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return true; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isThemeDark() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
	public String getNomGabarit() { return ""; }

	public void setTitre(String titre) { m_titre = titre; }
	public String getTitre() { return m_titre; }
	public void setGFI(boolean b) {}
	public void setAnimationFenetre(int a) {}
	public void setImageFond(String image, int a, int b, int c) {}
	public void setCouleurTexteAutomatique(int c) {}
	public void setCouleurBarreSysteme(int c) {}

	public void ajouter(String nom, WDChamp champ) { m_champs.put(nom.toLowerCase(), champ); }
	public void ajouterActionBar(WDActionBar a) { m_actionBar = a; }
	public void ajouterSlidingMenu(WDSlidingMenu s, int cote) { m_slidingMenu = s; }
	public void ajouterMenuPrincipal(WDMenuPrincipal m) { m_menu = m; }
	public void ajouterVariableGlobale(String nom, WDObjet v) { m_globales.put(nom.toLowerCase(), v); }
	public WDObjet getVariableGlobale(String nom) { return m_globales.get(nom.toLowerCase()); }

	public WDChamp getChamp(String nom) { return m_champs.get(nom.toLowerCase()); }
	public WDActionBar getActionBar() { return m_actionBar; }
	public WDSlidingMenu getSlidingMenu() { return m_slidingMenu; }
	public WDMenuPrincipal getMenuPrincipal() { return m_menu; }
	public WDFenetre getWDFenetreThis() { return this; }

	public Typeface creerPolice_GEN(String nom, double taille, int style)
	{
		return Typeface.create(Typeface.SANS_SERIF, (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL);
	}

	protected void erreurPassageParametreFenetre(int nbRecus, int position)
	{
		throw new WDException(0, "Paramètre " + position + " manquant à l'ouverture de la fenêtre " + m_nom + " (" + nbRecus + " reçus)");
	}

	protected void initExecProcLocale(String nom) { WDAppelContexte.getContexte().empiler(m_nom + "." + nom); }
	protected void finExecProcLocale() { WDAppelContexte.getContexte().depiler(); }

	public void verifierOuverte()
	{
		if (!m_ouverte) throw new WDException(0, "La fenêtre " + getClass().getSimpleName() + " n'est pas ouverte");
	}

	public boolean isOuverte() { return m_ouverte; }
	public WDFenetre getParent() { return m_parent; }
	public Activity getActivite() { return m_activite; }
	public WDChamp getChampFocus() { return m_focus; }
	public void setChampFocus(WDChamp c) { m_focus = c; if (c.getVue() != null) c.getVue().requestFocus(); }

	/** Runs the window's logic: its controls, their initialisation, then its global declarations. */
	public void ouvrir(WDFenetre parent, WDObjet[] parametres)
	{
		m_parent = parent;
		m_ouverte = true;
		m_champs.clear();
		m_focus = null;
		m_activite = null;
		creerChamps();
		initialiserObjet();
		declarerGlobale(parametres);
		for (WDChamp c : m_champs.values()) if (c instanceof WDZoneRepetee) ((WDZoneRepetee) c).afficher();
	}

	public void marquerFermee() { m_ouverte = false; }

	/** The window's content: the sliding menu (hidden until the action bar's button shows it), then the controls. */
	public View creerVue(Activity a)
	{
		m_activite = a;
		LinearLayout racine = new LinearLayout(a);
		racine.setOrientation(LinearLayout.VERTICAL);
		racine.setTag(m_nom);
		if (m_slidingMenu != null) racine.addView(m_slidingMenu.creerVue(a));
		for (WDChamp c : m_champs.values()) racine.addView(c.creerVue(a));
		ScrollView defilement = new ScrollView(a);
		defilement.addView(racine);
		m_vue = defilement;
		return defilement;
	}

	public List<WDChamp> getChamps() { return new ArrayList<>(m_champs.values()); }

	@Override public Object getValeur() { return m_nom; }
}
