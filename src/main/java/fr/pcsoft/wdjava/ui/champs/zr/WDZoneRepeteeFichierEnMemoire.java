package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Zone répétée fichier chargée en mémoire : à chaque affichage, une ligne par enregistrement de son
 * fichier, dans l'ordre de sa rubrique de parcours ; chaque libellé lié y prend la valeur de sa rubrique.
 */
public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
	private String m_strFichier = "", m_strRubriqueParcours = "";

	public void setSourceRemplissage(String fichier, String rubriqueParcours, String rubriqueRetour, boolean croissant, String filtre, boolean bMemoire)
	{
		m_strFichier = fichier;
		m_strRubriqueParcours = rubriqueParcours;
	}

	@Override
	public void afficher()
	{
		// Clears the lines and rolled-up groups first, so each display reloads from the file.
		supprimerTout();
		WDSourceDonnees fichier = WDAPIHF.getFichierSansCasseNiAccent(m_strFichier);
		IWDParcours parcours = WDParcoursFichier.pourTout(fichier, WDAPIHF.getRubriqueSansCasseNiAccent(m_strRubriqueParcours), true);
		try
		{
			while (parcours.testParcours())
			{
				// ajouterLigne returns the 1-based index, so get gives the new line.
				for (WDChamp champ : get(ajouterLigne()).getChamps())
				{
					if (champ instanceof WDLibelle && ((WDLibelle) champ).getRubriqueLiee() != null)
					{
						// Reads the item from the current record at each step.
						champ.setValeur(fichier.getRubriqueSansCasseNiAccent(((WDLibelle) champ).getRubriqueLiee()));
					}
				}
			}
		}
		finally
		{
			// Runs even if filling a line throws.
			parcours.finParcours();
		}
		// Places the lines just added.
		super.afficher();
	}
}
