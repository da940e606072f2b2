/*
 * Button field: its initialisation setters keep the label, alignment, images, rest style and rest
 * frame, and creerVue builds an Android Button from them. setLibelle also sets the value, so the
 * label is the text that afficherValeur shows. A click runs clicSurBoutonGauche through
 * lancerTraitement only once activerEcouteurClic has been called. Type 3 marks the button that
 * WDFenetre.getBoutonAnnulation returns for the Back key.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/**
 * Bouton : un Button. Sa valeur est son libellé ; un clic exécute clicSurBoutonGauche.
 */
public class WDBouton extends WDChamp
{
	/**
	 * Read at click time, so enabling it after the view is built still works.
	 */
	private boolean m_bEcouteClic;
	private int m_nTypeBouton;
	/**
	 * Centred both ways by default; each value must be 0, 1 or 2 for gravite.
	 */
	private int m_nCadrageHorizontal = 1, m_nCadrageVertical = 1;
	private String m_strImage = "", m_strImageFond = "";

	public void clicSurBoutonGauche()
	{
	}

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		setValeur(libelle);
	}

	/**
	 * 3 : bouton d'annulation, que la touche Retour déclenche.
	 */
	public void setTypeBouton(int type)
	{
		m_nTypeBouton = type;
	}

	@Override
	public boolean isBoutonAnnulation()
	{
		return m_nTypeBouton == 3;
	}

	public void setTypeActionPredefinie(int action)
	{
	}

	public void setBoutonOnOff(boolean onOff)
	{
	}

	public void setImageEtat(int nbEtats)
	{
	}

	public void setImageFondEtat(int nbEtats)
	{
	}

	public void setLibelleHAlign(int cadrage)
	{
		m_nCadrageHorizontal = cadrage;
	}

	public void setLibelleVAlign(int cadrage)
	{
		m_nCadrageVertical = cadrage;
	}

	/**
	 * Image du bouton (un fichier associé du projet), à gauche de son libellé.
	 */
	public void setImage(String image, int mode, int etats, int x, Object image2, Object image3, Object image4)
	{
		m_strImage = image;
	}

	public void setStyleLibelleRepos(int couleur, WDPolice police, int ombre, int couleurGrisee)
	{
		m_nCouleur = couleur;
		m_police = police;
	}

	public void setStyleLibelleSurvol(int couleur, WDPolice police, int ombre, int couleurGrisee)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, WDPolice police, int ombre, int couleurGrisee)
	{
	}

	public void setCadreRepos(WDCadre cadre)
	{
		m_cadre = cadre;
	}

	public void setCadreSurvol(WDCadre cadre)
	{
	}

	public void setCadreEnfonce(WDCadre cadre)
	{
	}

	public void setImageFond9Images(int[] decoupe, int gauche, int droite, int haut, int bas)
	{
	}

	/**
	 * Image de fond : un fichier associé du projet ; elle remplace le cadre.
	 */
	public void setImageFond(String image, int mode, int x, int y, int etats)
	{
		m_strImageFond = image;
	}

	@Override
	protected View creerVue(Context ctx)
	{
		Button vue = new Button(ctx);
		vue.setAllCaps(false);
		// Drops the Button's default padding and minimum height so a small field height is not
		// enlarged.
		vue.setPadding(0, 0, 0, 0);
		vue.setMinHeight(0);
		vue.setMinimumHeight(0);
		vue.setGravity(gravite(m_nCadrageHorizontal, m_nCadrageVertical));
		// The frame goes first, so a background image set next replaces the frame's background.
		appliquerStyle(vue);
		int idImage = WDProjet.getInstance().getIdFichierAssocie(m_strImageFond);
		if (idImage != 0)
		{
			vue.setBackgroundResource(idImage);
		}
		// Start-side drawable; an id of 0 shows none.
		vue.setCompoundDrawablesRelativeWithIntrinsicBounds(WDProjet.getInstance().getIdFichierAssocie(m_strImage), 0, 0, 0);
		vue.setOnClickListener(v ->
		{
			if (m_bEcouteClic)
			{
				lancerTraitement(this::clicSurBoutonGauche);
			}
		});
		return vue;
	}

	@Override
	protected void afficherValeur()
	{
		// setLibelle may run before the view exists; construireVue calls this again once it does.
		if (m_vue != null)
		{
			((Button) m_vue).setText(getString());
		}
	}
}
