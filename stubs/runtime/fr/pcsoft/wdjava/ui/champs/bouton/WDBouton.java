// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: a button; a tap runs clicSurBoutonGauche. */
public class WDBouton extends WDChamp
{
	private boolean m_ecouteClic;

	public void activerEcouteurClic() { m_ecouteClic = true; }
	public void clicSurBoutonGauche() {}

	@Override
	public View creerVue(Context ctx)
	{
		Button b = new Button(ctx);
		b.setText(m_libelle);
		b.setTag(m_nom);
		b.setOnClickListener(v -> { if (m_ecouteClic) evenement(this::clicSurBoutonGauche); });
		m_vue = b;
		return b;
	}
}
