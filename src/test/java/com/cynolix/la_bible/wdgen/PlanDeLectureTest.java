package com.cynolix.la_bible.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;
import android.widget.Switch;

import com.cynolix.la_bible.AppHost;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanDeLectureTest
{
	private final AppHost m_host = new AppHost();

	@Test
	public void planChoisiSuiviEtAnnule()
	{
		m_host.lancer();
		// A verse found in bible_sqlite (as La_Bible's random verse may be) is no plan.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bible_sqlite"), WDAPIHF.getRubriqueSansCasseNiAccent("idbible_sqlite"), new WDEntier(1));
		m_host.cliquer(GWDPLA_BIBLE.ms_Project.getFI_Sliding().mWD_BTN_Plan);
		GWDFFEN_Plan_de_lecture plan = GWDPLA_BIBLE.ms_Project.mWD_FEN_Plan_de_lecture;
		// Plan 1 is the choice menu.
		assertEquals(1, plan.getPlan().getInt());

		// "ANCIEN TESTAMENT", "180 JRS" fills bible_sqlite, no plan_lecture: the menu comes back on its first option.
		m_host.cliquer(plan.mWD_BTN_Suivant);
		m_host.cliquer(plan.mWD_BTN_Sous_Option_1);
		// This path writes no plan_lecture, so the window stays on the menu.
		assertEquals(1, plan.getPlan().getInt());

		// "TOUTE LA BIBLE", "1 ANS": 85 verses the first day (43 chapters of the sample), then 86 a day.
		assertEquals("1 ANS", plan.mWD_BTN_Sous_Option_1.getString());
		m_host.cliquer(plan.mWD_BTN_Sous_Option_1);
		assertEquals(2, plan.getPlan().getInt());
		// The sample's verses spread over two days.
		assertEquals(2, plan.mWD_ZR_date.getOccurrence().getInt());
		assertEquals(WDAPIDate.dateDuJour().getString(), plan.mWD_ZR_date.get(1).get("LIB_DateComplet").getString());
		assertTrue(plan.mWD_ZR_date.get(1).get("LIB_indicateur").isVisible());
		assertFalse(plan.mWD_ZR_date.get(2).get("LIB_indicateur").isVisible());
		assertEquals("Jour 1/2", plan.mWD_LIB_jour.getString());
		assertEquals(43, plan.mWD_ZR_LivreChap.getOccurrence().getInt());
		assertEquals("Genèse 1", plan.mWD_ZR_LivreChap.get(1).get("LIB_Chapitre").getString());

		m_host.cliquer(plan.mWD_ZR_date.get(2));
		assertEquals("Jour 2/2", plan.mWD_LIB_jour.getString());
		assertTrue(plan.mWD_ZR_date.get(2).get("LIB_indicateur").isVisible());
		assertEquals(GWDFFEN_Lecture.WDActiviteFenetre.class, m_host.cliquer(plan.mWD_ZR_LivreChap.get(1)).getClass());
		m_host.getActivite().finish();
		m_host.suivre();

		// "lu" marks day 2 read in plan_lecture, where the plan lies: one day of two; each day shows its own state.
		Switch lu = (Switch) plan.mWD_INT_lu.getVue();
		// setChecked fires the switch's listener; suivre lets its effects settle.
		lu.setChecked(true);
		m_host.suivre();
		// One of two days read: 50.
		assertEquals(50, plan.mWD_JAUGE_JaugeLecture.getValeur().getInt());
		m_host.cliquer(plan.mWD_ZR_date.get(1));
		assertFalse(lu.isChecked());
		m_host.cliquer(plan.mWD_ZR_date.get(2));
		assertTrue(lu.isChecked());
		assertEquals("vous êtes à jour", plan.mWD_LIB_jourmanque.getString());

		Menu menu = shadowOf(m_host.getActivite()).getOptionsMenu();
		// The answer is queued before the option asks. "Non" keeps plan 2, and "Oui" cancels back
		// to 1.
		m_host.repondre("Non");
		menu.performIdentifierAction(1, 0);
		m_host.suivre();
		assertEquals(2, plan.getPlan().getInt());
		m_host.repondre("Oui");
		menu.performIdentifierAction(1, 0);
		m_host.suivre();
		assertEquals(1, plan.getPlan().getInt());
	}
}
