// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Runtime stand-in: an image control; its value names an image file that the project associated with a drawable. */
public class WDChampImage extends WDChamp
{
	@Override
	public View creerVueValeur(Context ctx, Object valeur)
	{
		ImageView i = new ImageView(ctx);
		int id = WDProjet.getInstance().getRessource(texte(valeur));
		if (id != 0) i.setImageResource(id);
		i.setTag(m_nom);
		return i;
	}

	@Override
	public void rafraichir()
	{
		if (m_vue instanceof ImageView) ((ImageView) m_vue).setImageResource(WDProjet.getInstance().getRessource(texte(m_valeur)));
	}
}
