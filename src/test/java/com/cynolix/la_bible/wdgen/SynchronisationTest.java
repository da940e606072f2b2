package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.cynolix.la_bible.AppHost;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * La synchronisation s'arrête sur la description du webservice, illisible (vocabulaire masqué) : l'erreur est
 * interceptée par la procédure elle-même et rien n'est mis à jour.
 */
@RunWith(RobolectricTestRunner.class)
public class SynchronisationTest
{
	@Test
	public void laSynchroDesNotesSArreteSurLErreurDuWebservice()
	{
		new AppHost().lancer();
		String avant = GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("NOTES")).getString();
		GWDCPSynchronisation.fWD_sync_NOTES();
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertTrue(WDErreurManager.getDernierMessage().contains("WS_NEHEMIE.awws"));
		assertEquals(avant, GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("NOTES")).getString());
	}
}
