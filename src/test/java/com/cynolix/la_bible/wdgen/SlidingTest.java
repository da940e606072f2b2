/*
 * Drives the left sliding menu of the main window. The home button opens it, each tapped entry
 * opens its own window, and the menu closes after a tap. The ouvrir helper first brings the main
 * window back, so every entry is tried from the same screen.
 */
package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cynolix.la_bible.AppHost;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingTest
{
	private final AppHost m_host = new AppHost();

	@Test
	public void voletGaucheOuvreSesEntrees()
	{
		Activity laBible = m_host.lancer();
		GWDPLA_BIBLE projet = GWDPLA_BIBLE.ms_Project;
		// The home (up) menu item is what opens sliding menu 0.
		shadowOf(laBible).clickMenuItem(android.R.id.home);
		assertTrue(projet.mWD_FEN_La_Bible.getSlidingMenu(0).isVisible());
		GWDFIFI_Sliding volet = projet.getFI_Sliding();
		ouvrir(volet.mWD_BTN_Marquer, GWDFFEN_Marquer.WDActiviteFenetre.class);
		// Opening an entry has closed the sliding menu.
		assertFalse(projet.mWD_FEN_La_Bible.getSlidingMenu(0).isVisible());
		// Favoris, Notes, Plan and Compte: LectureTest, NotesTest, PlanDeLectureTest and ConnexionTest tap them.
		ouvrir(volet.mWD_BTN_Synchroniser, GWDFFEN_La_Bible.WDActiviteFenetre.class);
		ouvrir(volet.mWD_BTN_APropos, GWDFFEN_APropos.WDActiviteFenetre.class);
		// The about window shows the application's version text.
		assertTrue(m_host.textes().contains("Version 0.0.288.0"));
	}

	private void ouvrir(WDChamp entree, Class<? extends Activity> fenetre)
	{
		// If another window is in front, it is finished and the host follows, so the main window
		// is current again before the click.
		if (!(m_host.getActivite() instanceof GWDFFEN_La_Bible.WDActiviteFenetre))
		{
			m_host.getActivite().finish();
			m_host.suivre();
		}
		// cliquer returns the activity that is now in front, and its class must be the expected
		// window.
		assertEquals(fenetre, m_host.cliquer(entree).getClass());
	}
}
