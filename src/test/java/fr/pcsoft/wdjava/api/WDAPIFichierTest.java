package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class WDAPIFichierTest
{
	@Test
	public void fichierDeConnexionCrypte()
	{
		WDObjet rep = WDAPISys.sysRepCarteStockage().opPlus(WDAPIFichier.fSep()).opPlus("Nehemie_Membre").opPlus(WDAPIFichier.fSep());
		assertTrue(WDAPIFichier.fRepCree(rep.getString()).getBoolean());
		assertTrue(WDAPIFichier.fRepCree(rep.getString()).getBoolean());
		String chemin = rep.opPlus("Login.txt").getString();
		assertFalse(WDAPIFichier.fFichierExiste(chemin).getBoolean());
		WDObjet crypte = WDAPICrypt.crypte(new WDChaineU("moi@x.fr\r\nsécret"), "CLE", 2, false);
		assertFalse(crypte.getString().contains("sécret") || crypte.getString().contains("\n"));
		assertNotEquals(crypte.getString(), WDAPICrypt.crypte(new WDChaineU("moi@x.fr\r\nsécret"), "CLE", 2, false).getString());
		assertTrue(WDAPIFichier.fSauveTexte(chemin, crypte).getBoolean());
		assertTrue(WDAPIFichier.fFichierExiste(chemin).getBoolean());
		WDObjet clair = WDAPICrypt.decrypte(WDAPIFichier.fChargeTexte(chemin), "CLE", 2, false);
		assertEquals("sécret", WDAPIChaine.extraitChaine(clair, 2, new WDChaineU("\r\n")).getString());
		assertNotEquals(clair.getString(), WDAPICrypt.decrypte(crypte, "AUTRE", 2, false).getString());
	}

	@Test
	public void ecritureBinaireDansLeRepertoireDesDonnees() throws Exception
	{
		assertTrue(new File(WDAPIFichier.fRepDonnees().getString()).isDirectory());
		byte[] donnees = new byte[300];
		for (int i = 0; i < donnees.length; i++)
		{
			donnees[i] = (byte) i;
		}
		String chemin = WDAPIFichier.fRepDonnees().opPlus("\\BIBLE_DARBY.db").getString();
		WDObjet buffer = new WDBuffer(donnees);
		int id = WDAPIFichier.fOuvre(chemin, 512).getInt();
		assertNotEquals(-1, id);
		assertEquals(300, WDAPIFichier.fEcrit(id, buffer, WDAPIChaine.taille(buffer).getInt()).getInt());
		assertEquals(0, WDAPIFichier.fFerme(id).getInt());
		assertArrayEquals(donnees, Files.readAllBytes(new File(WDAPIFichier.fRepDonnees().getString(), "BIBLE_DARBY.db").toPath()));
		assertEquals(-1, WDAPIFichier.fOuvre(chemin + "x", 0).getInt());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
	}
}
