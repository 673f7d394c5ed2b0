// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: an edit control; what the user types is its value (a number for a numeric one). Leaving it runs sortieChamp. */
public class WDChampSaisie extends WDChamp
{
	private boolean m_ecouteSortie;
	private boolean m_miseAJour;

	public void activerEcouteurSortie() { m_ecouteSortie = true; }
	public void sortieChamp() {}

	@Override
	public Object getValeur() { return m_typeSaisie == 1 ? num(m_valeur) : texte(m_valeur); }

	@Override
	public View creerVue(Context ctx)
	{
		EditText e = new EditText(ctx);
		e.setTag(m_nom);
		e.setHint(m_libelle);
		e.setSingleLine(true);
		if (m_typeSaisie == 1) e.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		m_vue = e;
		rafraichir();
		e.addTextChangedListener(new TextWatcher()
		{
			@Override public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
			@Override public void onTextChanged(CharSequence s, int a, int b, int c) {}
			@Override public void afterTextChanged(Editable s) { if (!m_miseAJour) m_valeur = s.toString(); }
		});
		e.setOnFocusChangeListener((v, focus) -> { if (!focus && m_ecouteSortie) evenement(this::sortieChamp); });
		return e;
	}

	@Override
	public void rafraichir()
	{
		if (!(m_vue instanceof EditText)) return;
		m_miseAJour = true;
		((EditText) m_vue).setText(texte(getValeur()));
		m_miseAJour = false;
	}
}
