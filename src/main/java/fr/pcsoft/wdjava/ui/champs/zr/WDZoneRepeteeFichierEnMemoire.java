package fr.pcsoft.wdjava.ui.champs.zr;

/**
 * Zone répétée fichier chargée en mémoire : ses lignes viennent des enregistrements de son fichier.
 */
public class WDZoneRepeteeFichierEnMemoire extends WDZoneRepetee
{
	private String m_strFichier = "", m_strRubriqueParcours = "";

	/**
	 * Fichier parcouru, rubrique de parcours (ordre des lignes) et rubrique retournée.
	 */
	public void setSourceRemplissage(String fichier, String rubriqueParcours, String rubriqueRetour, boolean croissant, String filtre, boolean bMemoire)
	{
		m_strFichier = fichier;
		m_strRubriqueParcours = rubriqueParcours;
	}
}
