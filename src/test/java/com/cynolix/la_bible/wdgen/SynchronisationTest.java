/*
 * Runs the whole synchronisation, then one procedure alone, to check that the webservice failure
 * is handled inside the procedures. The last sync dates are read before the run and compared after
 * it. Calling the notes procedure directly must leave the error flag set and name the webservice
 * description in the last error message.
 */
package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cynolix.la_bible.AppHost;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * La synchronisation s'arrête sur la description du webservice, illisible (vocabulaire masqué) : chaque
 * procédure intercepte l'erreur elle-même, ses threads se terminent et aucune date de synchronisation ne bouge.
 */
@RunWith(RobolectricTestRunner.class)
public class SynchronisationTest
{
	@Test
	public void laSynchroSArreteSurLErreurDuWebservice()
	{
		new AppHost().lancer();
		// Both last sync dates are read before synchronising, so the run can be shown not to have
		// moved them.
		String notes = GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("NOTES")).getString();
		String versets = GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("BIBLE_SQLITE")).getString();

		GWDPLA_BIBLE.ms_Project.getFEN_La_Bible().fWD_synchroniseTout();
		// The error that stopped the run must not be one whose message contains "inconnue".
		assertFalse(WDErreurManager.getDernierMessage().contains("inconnue"));
		assertEquals(notes, GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("NOTES")).getString());
		assertEquals(versets, GWDCPSynchronisation.fWD_getLastSyncDate(new WDChaineU("BIBLE_SQLITE")).getString());

		// Calling the notes procedure alone sets ErreurDetectee on this thread and leaves a last
		// error message that names the webservice description file.
		GWDCPSynchronisation.fWD_sync_NOTES();
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertTrue(WDErreurManager.getDernierMessage().contains("WS_NEHEMIE.awws"));
	}
}
