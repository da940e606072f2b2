/*
 * Opens the verse comparison window on Genèse 1:1 and exercises its looper. The test reads rows by
 * index and field name, adds rows with different versions so that break headers show, and then
 * long-presses a row. The long press selects the row and opens a context menu whose first entry
 * copies that row's verse to the clipboard.
 */
package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Menu;

import com.cynolix.la_bible.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZoneRepeteeTest
{
	/**
	 * FEN_Comparer: get(i).get(name) reaches the break header's field of row i, a header shows only
	 * where the version changes; a long press selects the row, then shows the window's context menu
	 * whose "Copier le verset" copies that row's verse.
	 */
	@Test
	public void ruptureEtMenuContextuel()
	{
		AppHost hote = new AppHost();
		hote.lancer();
		// Opens FEN_Comparer as a child window with a book, a chapter and a verse; suivre lets the
		// host bring it to the front before the looper is read.
		WDAPIFenetre.ouvreFille(GWDPLA_BIBLE.ms_Project.mWD_FEN_Comparer, new WDChaineU("Genèse"), new WDEntier(1), new WDEntier(1));
		hote.suivre();
		GWDFFEN_Comparer.GWDZR_verset zr = GWDPLA_BIBLE.ms_Project.mWD_FEN_Comparer.mWD_ZR_verset;
		// The looper starts with a single row, whose break header shows the label "Louis Segond".
		assertEquals(1, zr.getOccurrence().getInt());
		assertEquals("Louis Segond", zr.get(1).get("lib_bible1").getString());

		// Two rows are added. Row 3 gets a version different from row 2 and its own label, so
		// after display both "Louis Segond" and "Bible Darby" are shown as headers.
		WDAPIZoneRepetee.zoneRepeteeAjoute(zr);
		zr.get(2).get("LIB_version").setValeur(1);
		WDAPIZoneRepetee.zoneRepeteeAjoute(zr);
		zr.get(3).get("LIB_version").setValeur(2);
		zr.get(3).get("LIB_Bible1").setValeur("Bible Darby");
		WDAPIZoneRepetee.zoneRepeteeAffiche(zr);
		List<String> textes = hote.textes();
		assertTrue(textes.contains("Louis Segond") && textes.contains("Bible Darby"));
		assertFalse(textes.contains("Bible"));

		// The long press selects row 1, so the looper's own value becomes that row index, 1.
		zr.get(1).getVue().performLongClick();
		assertEquals(1, zr.getInt());
		Menu menu = ShadowPopupMenu.getLatestPopupMenu().getMenu();
		// The popup holds two entries. Triggering the first one puts row 1's verse text on the
		// clipboard, and that text starts "Au commencement".
		assertEquals(2, menu.size());
		assertEquals("Copier le verset", menu.getItem(0).getTitle().toString());
		menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
		ClipboardManager presse = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
		assertTrue(presse.getPrimaryClip().getItemAt(0).getText().toString().contains("Au commencement"));
	}
}
