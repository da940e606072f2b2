/*
 * Checks, under Robolectric, that the project runtime maps a file path to the drawable resource id
 * of its associated file once the app host has started.
 */
package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;

import com.cynolix.la_bible.AppHost;
import com.cynolix.la_bible.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * A rule of the project runtime that the windows rest on: images resolve to the project's associated
 * files.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjetTest
{
	@Before
	public void lancer()
	{
		// The app is launched before each test, so WDProjet.getInstance is only asked for file ids
		// after the project is running.
		new AppHost().lancer();
	}

	@Test
	public void fichiersAssociesSansCasseNiSuffixe()
	{
		WDProjet projet = WDProjet.getInstance();
		// A full path with a density suffix and a trailing query part still finds its drawable by
		// file name, and upper case in the name does not matter.
		assertEquals(R.drawable.gensteel_break_pict_6_selector, projet.getIdFichierAssocie("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_"));
		assertEquals(R.drawable.books_stack_of_three_39, projet.getIdFichierAssocie("C:\\Mes Projets Mobile\\LA BIBLE\\books-stack-of-three.png"));
		assertEquals(R.drawable.fond_copie_25, projet.getIdFichierAssocie("fond Copie.jpg"));
		// A file with no associated drawable gives 0 rather than an exception.
		assertEquals(0, projet.getIdFichierAssocie("C:\\Mes Projets Mobile\\LA BIBLE\\absent.png"));
	}
}
