package com.valsabex.timscan.wdgen;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The host's part, as a phone does it: starts the app from its launcher (a fresh process: a new
 * project object), launches each activity the app starts, and passes on the user's taps and typing.
 */
public class Telefon
{
	/** Starts the app, with a shared text when one is given; the app's data stays from an earlier start. */
	public static Activity pokreni(String tekst)
	{
		GWDPTiMScan.ms_Project = new GWDPTiMScan();
		ms_kontroleri.clear();
		WDAPIDialogue.getMessages().clear();
		Intent i = new Intent(Intent.ACTION_MAIN);
		if (tekst != null) i = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, tekst);
		Robolectric.buildActivity(GWDPTiMScan.WDLanceur.class, i).setup();
		return pokreniAktivnosti();
	}

	/** Launches the activities the app asked for; gives the activity of the window in front. */
	public static Activity pokreniAktivnosti()
	{
		shadowOf(Looper.getMainLooper()).idle();
		Intent i;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
		{
			try
			{
				ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup();
				ms_kontroleri.put(c.get(), c);
			}
			catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
			shadowOf(Looper.getMainLooper()).idle();
		}
		return aktivna();
	}

	private static final Map<Activity, ActivityController<? extends Activity>> ms_kontroleri = new HashMap<>();

	/** The back key: the window in front closes. */
	public static Activity nazad()
	{
		Activity a = aktivna();
		a.onBackPressed();
		ms_kontroleri.get(a).pause().stop().destroy();
		return pokreniAktivnosti();
	}

	/** The app goes to the background (every activity stops), or comes back to the front. */
	public static void uPozadini(boolean pozadina)
	{
		for (ActivityController<? extends Activity> c : ms_kontroleri.values())
			if (!c.get().isFinishing()) { if (pozadina) c.pause().stop(); else c.start().resume(); }
	}

	public static WDFenetre prozor() { return WDProjet.getInstance().getFenetreCourante(); }

	public static Activity aktivna() { return prozor() == null ? null : prozor().getActivite(); }

	public static View vid(String tag)
	{
		View v = aktivna().getWindow().getDecorView().findViewWithTag(tag);
		if (v == null) throw new AssertionError("No view " + tag + " in " + prozor().getNomChamp());
		return v;
	}

	public static Activity dodirni(String tag)
	{
		vid(tag).performClick();
		return pokreniAktivnosti();
	}

	public static void unesi(String tag, String tekst) { ((EditText) vid(tag)).setText(tekst); }

	/** The rows of a looper. */
	public static List<View> redovi(String tag)
	{
		List<View> l = new ArrayList<>();
		ViewGroup g = (ViewGroup) vid(tag);
		for (int i = 0; i < g.getChildCount(); i++) l.add(g.getChildAt(i));
		return l;
	}

	public static Activity dodirniRed(String tag, int red)
	{
		redovi(tag).get(red - 1).performClick();
		return pokreniAktivnosti();
	}

	public static Activity pritisniRed(String tag, int red)
	{
		redovi(tag).get(red - 1).performLongClick();
		return pokreniAktivnosti();
	}

	/** Picks an option of the action bar by its title, or the left button (the sliding menu) for "home". */
	public static Activity meni(String naslov)
	{
		if (naslov.equals("home")) shadowOf(aktivna()).clickMenuItem(android.R.id.home);
		else
		{
			android.view.Menu m = new android.widget.PopupMenu(aktivna(), vid(prozor().getNomChamp())).getMenu();
			aktivna().onCreateOptionsMenu(m);
			for (int i = 0; i < m.size(); i++) if (m.getItem(i).getTitle().toString().equals(naslov)) shadowOf(aktivna()).clickMenuItem(m.getItem(i).getItemId());
		}
		return pokreniAktivnosti();
	}

	/** The texts a view shows, its children's in order. */
	public static List<String> tekstovi(View v)
	{
		List<String> l = new ArrayList<>();
		if (v.getVisibility() != View.VISIBLE) return l;
		if (v instanceof TextView) l.add(((TextView) v).getText().toString());
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(tekstovi(((ViewGroup) v).getChildAt(i)));
		return l;
	}

	/** Waits for the app's background threads (the update check), then runs what they posted to the main thread. */
	public static Activity sacekajNiti() throws InterruptedException
	{
		for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("chkUpdate")) t.join(20000);
		return pokreniAktivnosti();
	}
}
