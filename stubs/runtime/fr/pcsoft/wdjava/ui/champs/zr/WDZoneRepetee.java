// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.zr;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Runtime stand-in: a looper. Its rows come from its fill source (here an array of the window,
 * ":name"); each row shows the looper's controls with the values of their attributes. A tap is
 * selectionLigne and a long press appuiLong, with the row as current; the looper's value is the
 * current row's index.
 */
public class WDZoneRepetee extends WDChamp
{
	protected final List<WDAttributZR> m_attributs = new ArrayList<>();
	protected final List<WDChamp> m_champs = new ArrayList<>();
	protected final List<Object> m_lignes = new ArrayList<>();
	protected String m_source = "";
	protected String m_rubriqueTri = "";
	protected int m_ligne;
	private boolean m_ecouteSelection, m_ecouteAppuiLong;

	public void initialiserSousObjets() {}
	public void ajouterAttributZR(WDAttributZR a) { a.m_zr = this; m_attributs.add(a); }
	public void ajouterChamp(String nom, WDChamp c) { m_champs.add(c); }
	/** Controls without an attribute show their own initial value in every row. */
	public void creerAttributAuto() {}
	public void setSourceRemplissage(String source, String rubrique) { m_source = source; m_rubriqueTri = rubrique; }
	public void activerEcouteurSelection() { m_ecouteSelection = true; }
	public void activerEcouteurLongPress() { m_ecouteAppuiLong = true; }
	public void selectionLigne() {}
	public void appuiLong() {}

	@Override public Object getValeur() { return (long) m_ligne; }
	@Override public void setValeur(Object v) { m_ligne = num(v).intValue(); }

	Object valeur(WDAttributZR a)
	{
		return m_ligne >= 1 && m_ligne <= m_lignes.size() ? a.valeurDe(m_lignes.get(m_ligne - 1)) : "";
	}

	/** The rows of the fill source. */
	protected List<Object> lireSource()
	{
		List<Object> l = new ArrayList<>();
		WDObjet tableau = m_fenetre.getVariableGlobale(m_source.replaceFirst("^:", ""));
		if (tableau instanceof WDTableauSimple) l.addAll(((WDTableauSimple) tableau).getElements());
		return l;
	}

	/** ZoneRépétéeAffiche: reads the source again and shows its rows. */
	public void afficher()
	{
		m_lignes.clear();
		m_lignes.addAll(lireSource());
		if (m_ligne > m_lignes.size()) m_ligne = m_lignes.size();
		if (m_vue != null) remplirVue((LinearLayout) m_vue, m_vue.getContext());
	}

	@Override
	public View creerVue(Context ctx)
	{
		LinearLayout l = new LinearLayout(ctx);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setTag(m_nom);
		m_vue = l;
		remplirVue(l, ctx);
		return l;
	}

	private void remplirVue(LinearLayout l, Context ctx)
	{
		l.removeAllViews();
		for (int i = 1; i <= m_lignes.size(); i++)
		{
			LinearLayout ligne = new LinearLayout(ctx);
			ligne.setOrientation(LinearLayout.HORIZONTAL);
			ligne.setPadding(8, 8, 8, 8);
			LinearLayout textes = new LinearLayout(ctx);
			textes.setOrientation(LinearLayout.VERTICAL);
			for (WDChamp c : m_champs)
			{
				Object v = c.getValeurInitiale();
				for (WDAttributZR a : m_attributs) if (a.getChampAssocie() == c) v = a.valeurDe(m_lignes.get(i - 1));
				View vue = c.creerVueValeur(ctx, v);
				if (vue instanceof android.widget.ImageView) { ligne.addView(vue, new LinearLayout.LayoutParams(48, 48)); continue; }
				if (textes.getParent() == null) ligne.addView(textes, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
				textes.addView(vue);
			}
			final int n = i;
			ligne.setOnClickListener(v -> { if (m_ecouteSelection) { m_ligne = n; evenement(this::selectionLigne); } });
			ligne.setOnLongClickListener(v -> { if (!m_ecouteAppuiLong) return false; m_ligne = n; evenement(this::appuiLong); return true; });
			l.addView(ligne);
		}
	}
}
