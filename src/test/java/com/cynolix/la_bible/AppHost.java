package com.cynolix.la_bible;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The host's part for the start class and the tests: launches the launcher activity as Android would,
 * builds each activity the app starts, idles the main looper, taps a control or a row's context-menu
 * option, answers a modal dialog from another thread and captures the screen.
 */
public class AppHost
{
	/**
	 * Controllers in start order, the shown one last; m_arretees holds those already paused and
	 * stopped, so none is stopped twice.
	 */
	private final List<ActivityController<? extends Activity>> m_pile = new ArrayList<>();
	private final Set<ActivityController<? extends Activity>> m_arretees = new HashSet<>();
	/**
	 * Intents without a component are kept here and never started.
	 */
	private final List<Intent> m_externes = new ArrayList<>();

	/**
	 * Launches the app from its launcher intent and follows the activities it starts; returns the
	 * activity shown.
	 */
	public Activity lancer()
	{
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		demarrer(intent);
		return suivre();
	}

	/**
	 * Idles the main looper, builds each activity started meanwhile, destroys the finished ones (the
	 * activity they reveal comes back) and returns the activity shown, or null when the app has ended.
	 */
	public Activity suivre()
	{
		for (;;)
		{
			// Idling first runs posted work, so any startActivity it makes is recorded before the
			// checks below.
			shadowOf(Looper.getMainLooper()).idle();
			Intent suivante = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			// The application's queue is checked first, then each activity from the top; only one
			// intent is taken per pass.
			for (int i = m_pile.size() - 1; suivante == null && i >= 0; i--)
			{
				suivante = shadowOf(m_pile.get(i).get()).getNextStartedActivity();
			}
			if (suivante != null)
			{
				demarrer(suivante);
				// Loops until no start is pending, since a new activity can start others while it
				// is created.
				continue;
			}
			boolean revelee = false;
			for (int i = m_pile.size() - 1; i >= 0; i--)
			{
				ActivityController<? extends Activity> controleur = m_pile.get(i);
				if (controleur.get().isFinishing())
				{
					// Only the loss of the top entry reveals another activity; finishing one lower
					// down changes nothing shown.
					revelee |= i == m_pile.size() - 1;
					// A controller already stopped only needs destroy; a running one is paused and
					// stopped first, in Android's order.
					m_pile.remove(i);
					(m_arretees.remove(controleur) ? controleur : controleur.pause().stop()).destroy();
				}
			}
			if (m_pile.isEmpty())
			{
				return null;
			}
			ActivityController<? extends Activity> haut = m_pile.get(m_pile.size() - 1);
			if (!revelee)
			{
				return haut.get();
			}
			// The revealed activity is restarted and resumed, then the loop runs again because
			// resuming can start or finish more.
			m_arretees.remove(haut);
			haut.restart().resume();
		}
	}

	private void demarrer(Intent intent)
	{
		// An implicit intent targets another app and is recorded rather than built.
		if (intent.getComponent() == null)
		{
			m_externes.add(intent);
			return;
		}
		if (!m_pile.isEmpty())
		{
			ActivityController<? extends Activity> haut = m_pile.get(m_pile.size() - 1);
			// A finishing top is not stopped; add returns false when it is already stopped.
			if (!haut.get().isFinishing() && m_arretees.add(haut))
			{
				haut.pause().stop();
			}
		}
		for (ActivityController<? extends Activity> ouverte : m_pile)
		{
			// An activity already running comes back to the front (FLAG_ACTIVITY_REORDER_TO_FRONT).
			if ((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0 && ouverte.get().getClass().getName().equals(intent.getComponent().getClassName()) && !ouverte.get().isFinishing())
			{
				// With FLAG_ACTIVITY_REORDER_TO_FRONT the running instance moves to the top and
				// resumes; no new one is built.
				m_pile.remove(ouverte);
				m_pile.add(ouverte);
				m_arretees.remove(ouverte);
				ouverte.restart().resume();
				return;
			}
		}
		try
		{
			Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
			// setup() takes the new activity through create, start and resume, so it is shown on
			// return.
			m_pile.add(Robolectric.buildActivity(classe, intent).setup());
		}
		catch (ClassNotFoundException e)
		{
			// The class named by the intent must be on the test classpath.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Intents started for other apps (share sheet...), oldest first.
	 */
	public List<Intent> getIntentsExternes()
	{
		return m_externes;
	}

	/**
	 * The activity shown, or null when the app has ended.
	 */
	public Activity getActivite()
	{
		for (int i = m_pile.size() - 1; i >= 0; i--)
		{
			if (!m_pile.get(i).get().isFinishing())
			{
				return m_pile.get(i).get();
			}
		}
		return null;
	}

	/**
	 * Lets time pass on the main looper (timers) and follows what it starts.
	 */
	public Activity attendre(Duration duree)
	{
		// idleFor advances the looper clock, so delayed posts such as timers fall due.
		shadowOf(Looper.getMainLooper()).idleFor(duree);
		return suivre();
	}

	/**
	 * Taps the control and follows what it starts; returns the activity shown.
	 */
	public Activity cliquer(WDChamp champ)
	{
		champ.getVue().performClick();
		return suivre();
	}

	/**
	 * Long-presses row ligne of the looper, chooses the option titled option in the context menu it shows
	 * and follows what that starts.
	 */
	public void choisir(WDZoneRepetee zone, int ligne, String option)
	{
		zone.get(ligne).getVue().performLongClick();
		// Relies on the long press having shown a popup menu; the latest one is used.
		Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
		for (int i = 0; i < menu.size(); i++)
		{
			// Every item with that title is triggered, not just the first.
			if (option.contentEquals(menu.getItem(i).getTitle()))
			{
				menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
			}
		}
		suivre();
	}

	/**
	 * Answers the next modal dialog (shown within 30 s) with the button labelled bouton, from another
	 * thread: the main thread waits in the dialog's event loop while this posts the click to it.
	 */
	public void repondre(String bouton)
	{
		// The dialog already shown is remembered so that only a newer one is answered.
		AlertDialog precedente = ShadowAlertDialog.getLatestAlertDialog();
		Thread thread = new Thread(() ->
		{
			AlertDialog dialogue;
			// Gives up after 30 s without clicking anything.
			long fin = System.currentTimeMillis() + 30000;
			while ((dialogue = ShadowAlertDialog.getLatestAlertDialog()) == null || dialogue == precedente)
			{
				if (System.currentTimeMillis() > fin)
				{
					return;
				}
				Thread.yield();
			}
			AlertDialog d = dialogue;
			// The click is posted to the main looper, where the dialog's loop runs it.
			new Handler(Looper.getMainLooper()).post(() ->
			{
				// Each of the three buttons whose label matches is clicked.
				for (int quel : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL})
				{
					Button b = d.getButton(quel);
					if (b != null && bouton.contentEquals(b.getText()))
					{
						b.performClick();
					}
				}
			});
		});
		// Daemon, so a thread still waiting never keeps the JVM alive.
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Texts of the visible text views of the activity shown, in view order.
	 */
	public List<String> textes()
	{
		List<String> textes = new ArrayList<>();
		ajouterTextes(getActivite().getWindow().getDecorView(), textes);
		return textes;
	}

	private static void ajouterTextes(View vue, List<String> textes)
	{
		// An invisible or gone view is skipped together with its whole subtree.
		if (vue.getVisibility() != View.VISIBLE)
		{
			return;
		}
		// Empty texts are left out.
		if (vue instanceof TextView && ((TextView) vue).getText().length() > 0)
		{
			textes.add(((TextView) vue).getText().toString());
		}
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				ajouterTextes(((ViewGroup) vue).getChildAt(i), textes);
			}
		}
	}

	/**
	 * Draws the screen of the activity shown into a PNG (needs @GraphicsMode(NATIVE)).
	 */
	public void capturer(File png) throws IOException
	{
		View decor = getActivite().getWindow().getDecorView();
		// At least 1x1, because createBitmap rejects a zero width or height, as for a window not
		// laid out.
		Bitmap image = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(image));
		png.getParentFile().mkdirs();
		try (FileOutputStream sortie = new FileOutputStream(png))
		{
			image.compress(Bitmap.CompressFormat.PNG, 100, sortie);
		}
	}
}
