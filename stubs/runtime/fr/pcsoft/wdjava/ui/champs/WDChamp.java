// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Runtime stand-in: a control. It keeps its value and, once its window's activity shows it, an
 * Android view tagged with the control's name. Position, size, frames and colours set by the
 * generated code are left to Android's layout: this stand-in is not a renderer.
 */
public abstract class WDChamp extends WDObjet
{
	protected String m_nom = "";
	protected String m_libelle = "";
	protected Object m_valeur = "";
	protected String m_valeurInitiale = "";
	protected WDFenetre m_fenetre;
	protected View m_vue;
	protected String[] m_liaisonFichier;
	protected String m_liaisonVariable;
	protected String m_masque = "";
	protected int m_typeSaisie;
	protected String m_formatMemorise = "";
	protected boolean m_visible = true;
	protected Typeface m_police;
	protected int m_couleur = -1;

	public void initialiserObjet() {}
	public void terminerInitialisation() {}
	public void activerEcoute() {}
	public void setFenetre(WDFenetre f) { m_fenetre = f; }
	public WDFenetre getFenetre() { return m_fenetre; }
	public void setNom(String nom) { m_nom = nom; }
	public String getNomChamp() { return m_nom; }
	@Override public WDObjet getNom() { return chaine(m_nom); }
	public void setLibelle(String s) { m_libelle = s; }
	public String getLibelle() { return m_libelle; }
	public void setValeurInitiale(String s) { m_valeurInitiale = s; m_valeur = s; }
	public String getValeurInitiale() { return m_valeurInitiale; }
	public void setLiaisonFichier(String fichier, String rubrique) { m_liaisonFichier = new String[]{fichier, rubrique}; }
	public String[] getLiaisonFichier() { return m_liaisonFichier; }
	public void setLiaisonVariable(String v) { m_liaisonVariable = v; }
	public void setMasqueSaisie(WDObjet masque) { m_masque = masque.getString(); }
	public void setTypeSaisie(int t) { m_typeSaisie = t; }
	public void setFormatMemorise(String f) { m_formatMemorise = f; }
	public void setVisibleInitial(boolean b) { m_visible = b; }
	public void setVisible(boolean b) { m_visible = b; if (m_vue != null) m_vue.setVisibility(b ? View.VISIBLE : View.GONE); }
	public void setStyleLibelle(int couleur, int fond, Typeface police, int a, int b, int c) { m_couleur = couleur; m_police = police; }
	public void setStyleLibelle(int couleur, Typeface police, int a, int b, int c) { m_police = police; }

	@Override public Object getValeur() { return m_valeur; }

	@Override
	public void setValeur(Object v)
	{
		m_valeur = val(v);
		rafraichir();
	}

	@Override
	public WDObjet getProp(EWDPropriete prop)
	{
		if (prop == EWDPropriete.PROP_NOM) return getNom();
		return chaine(getString());
	}

	/** The view of this control in its window's activity. */
	public View creerVue(Context ctx)
	{
		m_vue = creerVueValeur(ctx, m_valeur);
		m_vue.setTag(m_nom);
		if (!m_visible) m_vue.setVisibility(View.GONE);
		return m_vue;
	}

	public View getVue() { return m_vue; }

	/** A view showing a value: the control's own, or that of a row of a looper. */
	public View creerVueValeur(Context ctx, Object valeur)
	{
		TextView t = new TextView(ctx);
		t.setText(WDMasque.formater(texte(valeur), m_typeSaisie, m_masque, m_formatMemorise));
		if (m_police != null) t.setTypeface(m_police);
		if (m_couleur > 0) t.setTextColor(0xFF000000 | (m_couleur & 0xFF) << 16 | (m_couleur & 0xFF00) | (m_couleur >> 16 & 0xFF));
		t.setTag(m_nom);
		return t;
	}

	public void rafraichir()
	{
		if (m_vue instanceof TextView) ((TextView) m_vue).setText(WDMasque.formater(texte(m_valeur), m_typeSaisie, m_masque, m_formatMemorise));
	}

	/** Runs an event of this control, with MoiMême set to it. */
	protected void evenement(Runnable code) { WDProjet.getInstance().executerEvenement(this, code); }

	// Presentation settings: layout is Android's.
	public void setQuid(long q) {}
	public void setChecksum(String s) {}
	public void setType(int t) {}
	public void setNote(String a, String b) {}
	public void setEtatInitial(int e) {}
	public void setPositionInitiale(int x, int y) {}
	public void setTailleInitiale(int l, int h) {}
	public void setPlan(int p) {}
	public void setCadrageHorizontal(int c) {}
	public void setCadrageVertical(int c) {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setAltitude(int a) {}
	public void setAncrageInitial(int a, int b, int c, int d, int e) {}
	public void setEllipse(int e) {}
	public void setTauxParallaxe(int a, int b) {}
	public void setPresenceLibelle(boolean b) {}
	public void setCadreExterieur(Object cadre, int a, int b, int c, int d) {}
	public void setMenuContextuelSysteme() {}
	public void setNavigable(boolean b) {}
	public void setTransparence(int t) {}
	public void setParamImage(int a, int b, boolean c, int d) {}
	public void setSymetrie(int s) {}
	public void setZoneClicage(boolean b) {}
	public void setPCodeMultitouch(boolean b) {}
	public void setChargementEnTacheDeFond(boolean b) {}
	public void setOrientationExif(boolean b) {}
	public void setParamAnimation(int a, int b, boolean c, int d, boolean e, boolean f) {}
	public void setAnimationInitiale(boolean b) {}
	public void setRectCompPrincipal(int a, int b, int c, int d) {}
	public void setNumTab(int n) {}
	public void setModeAscenseur(int a, int b) {}
	public void setModeSelection(int m) {}
	public void setSaisieEnCascade(boolean b) {}
	public void setLettreAppel(int l) {}
	public void setEnregistrementSortieLigne(boolean b) {}
	public void setPersistant(boolean b) {}
	public void setParamAffichage(int a, int b, int c, int d) {}
	public void setBtnEnrouleDeroule(boolean b) {}
	public void setScrollRapide(boolean b, Object o) {}
	public void setDeplacementParDnd(int d) {}
	public void setSwipe(int a, String b, boolean c, boolean d, String e, boolean f, boolean g) {}
	public void setRecyclageChamp(boolean b) {}
	public void setStyleSeparateurVerticaux(boolean b, int c) {}
	public void setStyleSeparateurHorizontaux(int a, int c) {}
	public void setDessinerLigneVide(boolean b) {}
	public void setCouleurCellule(int a, int b, int c, int d) {}
	public void setCadreFondLigne(Object cadre) {}
	public void setImagePlusMoins(String s) {}
	public void setCouleur(int c) {}
	public void setCouleurFond(int c) {}
}
