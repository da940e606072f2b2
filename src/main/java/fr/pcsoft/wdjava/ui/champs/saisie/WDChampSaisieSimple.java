/*
 * Wraps an EditText whose value is the typed text, held as a WDChaineU. The hint and password mode
 * are stored by their setters and read only when creerVue builds the view, so they must be set
 * before that. A TextWatcher copies each user change into the value and, once
 * activerEcouteurModification has been called, runs modification. afficherValeur raises
 * m_bAffichage while it writes the value into the view, so that write is not taken as input.
 */
package fr.pcsoft.wdjava.ui.champs.saisie;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/**
 * Champ de saisie : un EditText. Sa valeur est le texte saisi ; une saisie de l'utilisateur exécute
 * modification.
 */
public class WDChampSaisieSimple extends WDChamp
{
	private boolean m_bEcouteModification;
	private boolean m_bMotDePasse;
	/**
	 * True only during afficherValeur's setText; the watcher checks it so a value set by code
	 * neither overwrites m_valeur nor runs modification.
	 */
	private boolean m_bAffichage;
	private String m_strIndication = "";

	public void modification()
	{
	}

	public void activerEcouteurModification()
	{
		m_bEcouteModification = true;
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setMasqueSaisie(WDObjet masque)
	{
	}

	public void setMasqueAffichage(WDObjet masque)
	{
	}

	public void setIndication(String indication)
	{
		m_strIndication = indication;
	}

	public void setMotDePasse(boolean motDePasse)
	{
		m_bMotDePasse = motDePasse;
	}

	public void setStyleSaisie(int couleur, WDPolice police)
	{
		m_nCouleur = couleur;
		m_police = police;
	}

	public void setCadrageHorizontal(int cadrage)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setTaille(int taille)
	{
	}

	public void setBoutonSuppression(int bouton)
	{
	}

	public void setClavierEnSaisie(boolean clavier)
	{
	}

	public void setEffacementAutomatique(boolean effacement)
	{
	}

	public void setFinSaisieAutomatique(boolean fin)
	{
	}

	public void setMiseABlancSiZero(boolean miseABlanc)
	{
	}

	public void setParamBtnActionClavier(int action, String libelle)
	{
	}

	public void setRetraitGauche(int retrait)
	{
	}

	public void setSelectionEnAffichage(boolean selection)
	{
	}

	public void setVerifieOrthographe(boolean verifie)
	{
	}

	@Override
	protected View creerVue(Context ctx)
	{
		EditText vue = new EditText(ctx);
		vue.setHint(m_strIndication);
		if (m_bMotDePasse)
		{
			// The password variation is combined with TYPE_CLASS_TEXT; the variation alone does
			// not select a text input class.
			vue.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		}
		appliquerStyle(vue);
		vue.addTextChangedListener(new TextWatcher()
		{
			@Override
			public void beforeTextChanged(CharSequence s, int debut, int nb, int apres)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int debut, int avant, int nb)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// afterTextChanged fires after every edit, including each typed character, so
				// modification can run once per keystroke.
				if (!m_bAffichage)
				{
					// The value is replaced with the whole current text each time, not appended
					// to.
					m_valeur = new WDChaineU(s.toString());
					if (m_bEcouteModification)
					{
						lancerTraitement(WDChampSaisieSimple.this::modification);
					}
				}
			}
		});
		return vue;
	}

	@Override
	protected void afficherValeur()
	{
		if (m_vue != null)
		{
			m_bAffichage = true;
			((EditText) m_vue).setText(getString());
			m_bAffichage = false;
		}
	}
}
