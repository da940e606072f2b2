/*
 * Checks the date arithmetic used by the reading plan and the 17-digit text form of the date-time
 * type.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.junit.Test;

public class WDDateTest
{
	@Test
	public void incrementsDuPlanDeLecture()
	{
		WDObjet d = new WDDate();
		d.setValeur("20240131");
		// A null step adds one day and rolls over the month, so 20240131 becomes 20240201; adding
		// 28 then lands on 20240229 in the leap year.
		d.opIncProp(EWDPropriete.PROP_JOUR, null);
		assertEquals("20240201", d.getString());
		d.opIncProp(EWDPropriete.PROP_JOUR, new WDEntier(28));
		assertEquals("20240229", d.getString());
		// One year after 20240229 gives 20250228, because 2025 has no 29 February.
		d.opIncProp(EWDPropriete.PROP_ANNEE, null);
		assertEquals("20250228", d.getString());
		assertTrue(d.opInf("20250301"));
		// JJ gives the two-digit day and MMM the month's name, and the spaces around them are
		// kept.
		assertEquals(" 05 mars ", WDAPIDate.dateVersChaine(new WDDate("20240305"), " JJ MMM ").getString());
	}

	@Test
	public void dateHeure()
	{
		WDObjet dh = new WDDateHeure();
		// A new date-time is 17 characters long: yyyymmddhhmmss followed by three digits of
		// milliseconds.
		assertEquals(17, dh.getString().length());
		dh.setValeur("");
		assertEquals(WDDateHeure.VIDE, dh.getString());
		assertTrue(dh.opInf(WDAPIDate.dateHeureSys()));
		dh.setValeur(new WDDate("20240305"));
		// Assigning a plain date gives a date-time at midnight with zero milliseconds.
		assertEquals("20240305000000000", dh.getString());
		assertEquals(8, WDAPIDate.dateDuJour().getString().length());
	}
}
