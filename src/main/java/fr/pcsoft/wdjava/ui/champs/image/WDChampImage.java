/*
 * Displays an image field as an ImageView. The field's value is read as a string and resolved
 * through WDProjet to the resource id of an associated file, which is then shown scaled to fit.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Champ image : un ImageView. Sa valeur est le chemin de l'image, un fichier associé du projet.
 */
public class WDChampImage extends WDChamp
{
	public void setTransparence(int transparence)
	{
	}

	public void setParamImage(int mode, int cadrage, boolean lissage, int opacite)
	{
	}

	public void setSymetrie(int symetrie)
	{
	}

	public void setZoneClicage(boolean zone)
	{
	}

	public void setPCodeMultitouch(boolean multitouch)
	{
	}

	public void setChargementEnTacheDeFond(boolean tacheDeFond)
	{
	}

	public void setOrientationExif(boolean exif)
	{
	}

	public void setParamAnimation(int animation, int effet, boolean boucle, int duree, boolean auto, boolean inverse)
	{
	}

	public void setAnimationInitiale(boolean animation)
	{
	}

	@Override
	protected View creerVue(Context ctx)
	{
		ImageView vue = new ImageView(ctx);
		// FIT_CENTER keeps the image's aspect ratio and fits it whole inside the view.
		vue.setScaleType(ImageView.ScaleType.FIT_CENTER);
		appliquerStyle(vue);
		return vue;
	}

	@Override
	protected void afficherValeur()
	{
		// Before the view exists nothing is shown here; the value only appears when afficherValeur
		// runs again with m_vue set.
		if (m_vue != null)
		{
			((ImageView) m_vue).setImageResource(WDProjet.getInstance().getIdFichierAssocie(getString()));
		}
	}
}
