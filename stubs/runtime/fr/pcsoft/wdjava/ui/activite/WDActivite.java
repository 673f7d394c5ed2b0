// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Runtime stand-in: the activity of a window. It shows the window opened by the code; a window
 * closed before its activity starts finishes it at once. Main-menu options are action-bar items;
 * the action bar's left button shows the sliding menu.
 */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	private WDFenetre fenetre() { return WDProjet.isTermine() ? null : getFenetre(); }

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		WDFenetre f = fenetre();
		if (f == null || !f.isOuverte()) { finish(); return; }
		WDProjet.setActiviteCourante(this);
		setTitle(f.getTitre());
		setContentView(f.creerVue(this));
		if (getActionBar() != null && f.getSlidingMenu() != null && f.getActionBar() != null && f.getActionBar().isBoutonGauche())
			getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		WDProjet.activiteVisible(this, true);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		WDProjet.activiteVisible(this, false);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (fenetre() != null && fenetre().isOuverte()) WDProjet.setActiviteCourante(this);
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		WDFenetre f = fenetre();
		if (isFinishing() && f != null && f.isOuverte() && f.getActivite() == this) WDProjet.getInstance().fermerFenetre(f);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		WDFenetre f = fenetre();
		if (f == null || f.getMenuPrincipal() == null) return false;
		int i = 0;
		for (WDOptionMenu o : f.getMenuPrincipal().getOptions())
		{
			MenuItem item = menu.add(Menu.NONE, ++i, i, o.getLibelle());
			if (o.isAffichageDansActionBar()) item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		WDFenetre f = fenetre();
		if (f == null) return super.onOptionsItemSelected(item);
		if (item.getItemId() == android.R.id.home && f.getSlidingMenu() != null)
		{
			f.getSlidingMenu().basculer();
			return true;
		}
		if (f.getMenuPrincipal() != null && item.getItemId() >= 1 && item.getItemId() <= f.getMenuPrincipal().getOptions().size())
		{
			f.getMenuPrincipal().getOptions().get(item.getItemId() - 1).selectionner();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
