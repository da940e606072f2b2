package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.cynolix.la_bible.AppHost;
import com.cynolix.la_bible.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Rules of the project runtime that the windows rest on: procedures run in named threads, images
 * resolve to the project's associated files.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjetTest
{
	@Before
	public void lancer()
	{
		new AppHost().lancer();
	}

	@Test
	public void threadExecuteLanceLaProcedureDeLaCollection()
	{
		assertNotEquals(0, WDAPIThread.threadEtat("tLogin").getInt());
		WDAPIThread.threadExecute("tLogin", 0, new WDChaineU("UTILES.SauveParametreConnexion"), new WDChaineU("marie"), new WDChaineU("secret"));
		while (WDAPIThread.threadEtat("tLogin").getInt() == 0)
		{
			WDAPIVM.multitache(-1);
		}
		assertEquals("marie", GWDPLA_BIBLE.vWD_gsUserConne.getString());
		assertEquals("secret", GWDPLA_BIBLE.vWD_gsMotdepasse.getString());
	}

	@Test
	public void fichiersAssociesSansCasseNiSuffixe()
	{
		WDProjet projet = WDProjet.getInstance();
		assertEquals(R.drawable.gensteel_break_pict_6_selector, projet.getIdFichierAssocie("C:\\Mes Projets Mobile\\LA BIBLE\\Gabarits\\WM\\190 Gensteel\\Gensteel_Break_Pict@dpi160.png?E2_"));
		assertEquals(R.drawable.transparentbgblack_27_np3_8_8_10_10_selector_anim, projet.getIdFichierAssocie("C:\\Mes Projets Mobile\\LA BIBLE\\transparentbgblack.png?E5_A1A6A1A6A1_3NP_8_8_10_10"));
		assertEquals(R.drawable.books_stack_of_three_39, projet.getIdFichierAssocie("C:\\Mes Projets Mobile\\LA BIBLE\\books-stack-of-three.png"));
		assertEquals(R.drawable.fond_copie_25, projet.getIdFichierAssocie("fond Copie.jpg"));
		assertEquals(0, projet.getIdFichierAssocie("C:\\Mes Projets Mobile\\LA BIBLE\\absent.png"));
	}
}
