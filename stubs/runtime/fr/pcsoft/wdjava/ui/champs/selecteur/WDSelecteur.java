// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.selecteur;

import java.util.ArrayList;
import java.util.List;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: a radio button control; its value is the returned value of the checked option. Choosing one runs modificationChamp. */
public class WDSelecteur extends WDChamp
{
	private final List<String> m_libelles = new ArrayList<>();
	private final List<Long> m_valeurs = new ArrayList<>();
	private boolean m_ecouteModification;
	private boolean m_miseAJour;

	public void ajouterOption(String libelle, int valeurRenvoyee) { m_libelles.add(libelle); m_valeurs.add((long) valeurRenvoyee); }
	public void activerEcouteurModification() { m_ecouteModification = true; }
	public void modificationChamp() {}

	@Override public Object getValeur() { return num(m_valeur); }

	@Override
	public View creerVue(Context ctx)
	{
		RadioGroup g = new RadioGroup(ctx);
		g.setTag(m_nom);
		for (int i = 0; i < m_libelles.size(); i++)
		{
			RadioButton b = new RadioButton(ctx);
			b.setId(View.generateViewId());
			b.setText(m_libelles.get(i));
			b.setTag(m_nom + "_" + m_valeurs.get(i));
			g.addView(b);
		}
		m_vue = g;
		rafraichir();
		g.setOnCheckedChangeListener((grp, id) ->
		{
			if (m_miseAJour || id == View.NO_ID) return;
			m_valeur = m_valeurs.get(grp.indexOfChild(grp.findViewById(id)));
			if (m_ecouteModification) evenement(this::modificationChamp);
		});
		return g;
	}

	@Override
	public void rafraichir()
	{
		if (!(m_vue instanceof RadioGroup)) return;
		int i = m_valeurs.indexOf(num(m_valeur).longValue());
		m_miseAJour = true;
		if (i >= 0) ((RadioGroup) m_vue).check(((RadioGroup) m_vue).getChildAt(i).getId());
		m_miseAJour = false;
	}
}
