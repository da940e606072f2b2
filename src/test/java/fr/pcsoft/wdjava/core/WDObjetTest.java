package fr.pcsoft.wdjava.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

import org.junit.Test;

import java.lang.reflect.Constructor;

public class WDObjetTest
{
	@Test
	public void chainesEtNombresSeMelent()
	{
		WDObjet n = new WDEntier(2);
		assertEquals("5", n.opPlus(new WDChaineU("3")).getString());
		assertEquals("v2", new WDChaineU("v").opPlus(n).getString());
		assertEquals("2.5", n.opPlus(0.5).getString());
		assertTrue(new WDChaineU("10").opSup(9));
		assertTrue(new WDChaineU("9").opSup(new WDChaineU("10")));
		assertTrue(new WDChaineU("1").opEgal(new WDBooleen(true)));
		assertTrue(new WDChaineU("abc").opDiff(0));
		assertEquals("50", new WDEntier(1).opMult(100).opDiv(2).getString());
		WDObjet i = new WDEntier(1);
		i.opInc();
		assertTrue(i.opInfEgal(new WDReel(2)));
		assertEquals(2880, WDAPIChaine.val(WDAPIChaine.chaineSupprime(new WDChaineU("0.0.288.0"), new WDChaineU("."))).getInt());
	}

	@Test
	public void tableauDeStructuresParCopieEtEnBase1() throws Exception
	{
		Constructor<?> c = Class.forName("com.cynolix.la_bible.wdgen.GWDCSTOption").getDeclaredConstructor();
		c.setAccessible(true);
		WDObjet tab = new WDTableauSimple(1, new int[] {0}, 0, new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				try
				{
					return (WDObjet) c.newInstance();
				}
				catch (ReflectiveOperationException e)
				{
					throw new IllegalStateException(e);
				}
			}

			public Class getClasseWD()
			{
				return c.getDeclaringClass();
			}

			public int getTypeWL()
			{
				return 36;
			}

			public boolean isDynamique()
			{
				return false;
			}
		});
		WDObjet st = (WDObjet) c.newInstance();
		WDObjet ligne = new WDChaineU();
		IWDParcours p = WDParcoursSousChaine.pourTout(ligne, null, null, new WDChaineU("A\t1\r\nB"), "\r\n", 2);
		while (p.testParcours())
		{
			st.get("SOPTION").setValeur(WDAPIChaine.extraitChaine(p.getVariableParcours(), 1, new WDChaineU("\t")));
			st.get("sSousOption1").setValeur(WDAPIChaine.extraitChaine(p.getVariableParcours(), 2, new WDChaineU("\t")));
			WDAPITableau.tableauAjoute(tab, st);
		}
		p.finParcours();
		assertEquals(2, tab.getOccurrence().getInt());
		assertEquals("A", tab.get(new WDEntier(1)).get("soption").getString());
		assertEquals("1", tab.get(1).get("ssousoption1").getString());
		assertEquals("B", tab.get(2).get("soption").getString());
		assertEquals(WDAPIChaine.EOT, tab.get(2).get("ssousoption1").getString());
		assertNotSame(st, tab.get(2));
		WDAPITableau.tableauSupprimeTout(tab);
		assertEquals(0, tab.getOccurrence().getInt());
	}
}
