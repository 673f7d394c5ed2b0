// Stand-in (see README): part of the WinDev Mobile runtime, which no registry serves.
package fr.pcsoft.wdjava.api;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * Runtime stand-in: Erreur, and Dialogue for the project's questions, shown as Android dialogs.
 * The WLanguage code waits for the answer; here the answers a run gives are queued beforehand
 * (repondre), and a question nobody answered takes the default button its call names.
 */
public class WDAPIDialogue
{
	private static final ArrayDeque<Integer> ms_reponses = new ArrayDeque<>();
	private static final List<String> ms_messages = new ArrayList<>();

	/** The user's next answers, as the values of the buttons pressed. */
	public static void repondre(int... valeurs) { for (int v : valeurs) ms_reponses.add(v); }

	/** Every message shown (errors and questions), oldest first. */
	public static List<String> getMessages() { return ms_messages; }

	public static void erreur(String message)
	{
		ms_messages.add(message);
		afficher(message, new String[]{"OK"});
	}

	public static WDObjet dialogue(int idQuestion, String... params) { return WDProjet.getInstance().afficherDialogue(idQuestion, params); }

	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int icone, int boutonDefaut, int boutonAnnulation, String titre, int options, String... params)
	{
		for (int i = 0; params != null && i < params.length; i++) message = message.replace("%" + (i + 1), params[i]);
		ms_messages.add(message);
		afficher(message, boutons);
		Integer r = ms_reponses.poll();
		return new WDEntier(r != null ? r : valeurs[boutonDefaut - 1]);
	}

	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int icone, int boutonDefaut, int boutonAnnulation, String titre, int options, WDObjet variable, String... params)
	{
		return dialogue(message, boutons, valeurs, icone, boutonDefaut, boutonAnnulation, titre, options, params);
	}

	private static void afficher(String message, String[] boutons)
	{
		Activity a = WDProjet.getActiviteCourante();
		if (a == null || Looper.myLooper() != Looper.getMainLooper()) return;
		AlertDialog.Builder b = new AlertDialog.Builder(a).setMessage(message).setPositiveButton(boutons[0], null);
		if (boutons.length > 1) b.setNegativeButton(boutons[1], null);
		b.show();
	}
}
