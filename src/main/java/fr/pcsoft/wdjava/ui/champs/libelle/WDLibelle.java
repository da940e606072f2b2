package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/**
 * Libellé : un TextView. Sa valeur est son texte (libellé au départ), marques de texte riche comprises.
 */
public class WDLibelle extends WDChamp
{
	private int m_nCadrageHorizontal, m_nCadrageVertical;
	private boolean m_bEllipse;
	private int m_nTypeSaisie;
	private int[] m_tabPlans;
	private String m_strRubriqueLiee;

	/**
	 * Initialisation du champ (code "Initialisation" du libellé).
	 */
	public void init()
	{
	}

	@Override
	public void setLibelle(String libelle)
	{
		super.setLibelle(libelle);
		setValeur(libelle);
	}

	public void setTypeSaisie(int type)
	{
		m_nTypeSaisie = type;
	}

	public void setMasqueSaisie(WDObjet masque)
	{
	}

	public void setFormatMemorise(String format)
	{
	}

	/**
	 * 0 gauche, 1 centré, 2 droite.
	 */
	public void setCadrageHorizontal(int cadrage)
	{
		m_nCadrageHorizontal = cadrage;
	}

	/**
	 * 0 haut, 1 centré, 2 bas.
	 */
	public void setCadrageVertical(int cadrage)
	{
		m_nCadrageVertical = cadrage;
	}

	public void setEllipse(int ellipse)
	{
		// Any nonzero value enables the ellipsis.
		m_bEllipse = ellipse != 0;
	}

	public void setStyleLibelle(int couleur, int couleurFond, WDPolice police, int cadrage, int couleurGrisee, int couleurGriseeFond)
	{
		// Note the different argument order: couleurFond becomes the third argument.
		setStyleLibelle(couleur, police, couleurFond, cadrage, couleurGrisee);
	}

	/**
	 * Rubrique dont le libellé prend la valeur dans une zone répétée fichier.
	 */
	public void setLiaisonFichier(String fichier, String rubrique)
	{
		m_strRubriqueLiee = rubrique;
	}

	public String getRubriqueLiee()
	{
		return m_strRubriqueLiee;
	}

	/**
	 * Plans où le libellé se voit.
	 */
	public void setPlans(int[] plans)
	{
		m_tabPlans = plans;
		majVisibilite();
	}

	@Override
	public void majVisibilite()
	{
		super.majVisibilite();
		// Plans only narrow visibility. A hidden libellé stays hidden, and with no plans the
		// inherited rule alone applies.
		if (m_vue != null && m_tabPlans != null && m_bVisible)
		{
			// The plan is read from the host window.
			int plan = m_fenetre.getPlan().getInt();
			boolean surPlan = false;
			for (int p : m_tabPlans)
			{
				surPlan |= p == plan;
			}
			m_vue.setVisibility(surPlan ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	protected View creerVue(Context ctx)
	{
		TextView vue = new TextView(ctx);
		// Gravity and ellipsis are read once, when the view is created.
		vue.setGravity(gravite(m_nCadrageHorizontal, m_nCadrageVertical));
		if (m_bEllipse)
		{
			vue.setEllipsize(TextUtils.TruncateAt.END);
		}
		appliquerStyle(vue);
		return vue;
	}

	/**
	 * Une date (type de saisie 2, mémorisée AAAAMMJJ...) s'affiche JJ/MM/AAAA.
	 */
	@Override
	protected void afficherValeur()
	{
		if (m_vue != null)
		{
			String texte = getString();
			// For example, "12345678" shows as "78/56/1234". Digits after the eighth are dropped,
			// and shorter or non-digit text is shown as is.
			if (m_nTypeSaisie == 2 && texte.length() >= 8 && TextUtils.isDigitsOnly(texte))
			{
				texte = texte.substring(6, 8) + "/" + texte.substring(4, 6) + "/" + texte.substring(0, 4);
			}
			((TextView) m_vue).setText(WDAPIDivers.interpreterStyles(texte));
		}
	}
}
