package fr.pcsoft.wdjava.ui.cadre;

import android.view.View;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Cadre d'un champ, montré comme un simple fond : son image (un fichier associé du projet) ou sa couleur
 * de fond (négative : aucune).
 */
public class WDCadre
{
	private final String m_strImage;
	private final int m_nCouleurFond;

	WDCadre(String image, int couleurFond)
	{
		m_strImage = image;
		m_nCouleurFond = couleurFond;
	}

	public void appliquer(View vue)
	{
		// The image wins. An id of 0 means no associated file of that name, and then the color is
		// used.
		int idImage = WDProjet.getInstance().getIdFichierAssocie(m_strImage);
		if (idImage != 0)
		{
			vue.setBackgroundResource(idImage);
		}
		else if (m_nCouleurFond >= 0)
		{
			vue.setBackgroundColor(WDChamp.versCouleurAndroid(m_nCouleurFond));
		}
	}
}
