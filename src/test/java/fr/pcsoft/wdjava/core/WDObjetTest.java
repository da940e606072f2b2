/*
 * Checks how WLangage operators mix strings, numbers and booleans.
 */
package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.junit.Test;

public class WDObjetTest
{
	@Test
	public void chainesEtNombresSeMelent()
	{
		WDObjet n = new WDEntier(2);
		// A number plus a numeric string adds (2 + "3" gives 5), while a string plus a number
		// concatenates ("v" + 2 gives "v2").
		assertEquals("5", n.opPlus(new WDChaineU("3")).getString());
		assertEquals("v2", new WDChaineU("v").opPlus(n).getString());
		assertEquals("2.5", n.opPlus(0.5).getString());
		// A string compared with a number is compared as a number, but two strings are compared as
		// text, so "9" is greater than "10".
		assertTrue(new WDChaineU("10").opSup(9));
		assertTrue(new WDChaineU("9").opSup(new WDChaineU("10")));
		assertTrue(new WDChaineU("1").opEgal(new WDBooleen(true)));
		// A non-numeric string such as "abc" is not equal to 0.
		assertTrue(new WDChaineU("abc").opDiff(0));
		assertEquals("50", new WDEntier(1).opMult(100).opDiv(2).getString());
		WDObjet i = new WDEntier(1);
		i.opInc();
		assertTrue(i.opInfEgal(new WDReel(2)));
		assertEquals(2880, WDAPIChaine.val(WDAPIChaine.chaineSupprime(new WDChaineU("0.0.288.0"), new WDChaineU("."))).getInt());
	}
}
