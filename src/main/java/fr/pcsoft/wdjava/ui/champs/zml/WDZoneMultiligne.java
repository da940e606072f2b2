/*
 * Stacks static lines vertically in a LinearLayout inside a ScrollView. ajouterLigne collects
 * lines in order, and each line is built as a FrameLayout that overlays its own fields.
 * majPosition gives a line the full width and its initial height converted by versPixel. get uses
 * 1-based indexes into the same list.
 */
package fr.pcsoft.wdjava.ui.champs.zml;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

/**
 * Zone multiligne : ses lignes, l'une sous l'autre, dans un ScrollView ; get(i) est la ligne i (base 1).
 */
public class WDZoneMultiligne extends WDChamp
{
	/**
	 * Insertion order is both the display order and the index order used by get.
	 */
	private final List<LigneZMLStatique> m_lignes = new ArrayList<>();

	public void initialiserSousObjets()
	{
	}

	public void ajouterLigne(LigneZMLStatique ligne)
	{
		m_lignes.add(ligne);
	}

	public void setIndiceModeleLigneDynamique(int indice)
	{
	}

	public void setCouleurSeparateur(int couleur)
	{
	}

	public void setStyleSelection(WDCadre cadre)
	{
	}

	@Override
	public WDObjet get(int nIndice)
	{
		// Index 1 is the first line; 0 or an index past the count makes the list throw
		// IndexOutOfBoundsException.
		return m_lignes.get(nIndice - 1);
	}

	@Override
	protected View creerVue(Context ctx)
	{
		ScrollView vue = new ScrollView(ctx);
		LinearLayout conteneur = new LinearLayout(ctx);
		conteneur.setOrientation(LinearLayout.VERTICAL);
		vue.addView(conteneur);
		// Only lines added before the view is built appear, because ajouterLigne does not touch an
		// existing view.
		for (LigneZMLStatique ligne : m_lignes)
		{
			conteneur.addView(ligne.construireVue(ctx));
		}
		appliquerStyle(vue);
		return vue;
	}

	/**
	 * Ligne statique : ses champs, placés dans la ligne.
	 */
	public static class LigneZMLStatique extends WDChamp
	{
		private final List<WDChamp> m_champs = new ArrayList<>();

		public void initialiserSousObjets()
		{
		}

		public void ajouterChamp(WDChamp champ)
		{
			m_champs.add(champ);
		}

		public void setHauteurInitiale(int hauteur)
		{
			m_nHauteur = hauteur;
		}

		public void setModeSelection(int mode)
		{
		}

		@Override
		protected View creerVue(Context ctx)
		{
			FrameLayout vue = new FrameLayout(ctx);
			for (WDChamp champ : m_champs)
			{
				// All fields share one FrameLayout, so a later field draws over an earlier one
				// where they overlap.
				vue.addView(champ.construireVue(ctx));
			}
			return vue;
		}

		@Override
		public void majPosition()
		{
			if (m_vue != null)
			{
				// LinearLayout params are used because the line's parent is the zone's vertical
				// LinearLayout; height is in dp converted to pixels.
				m_vue.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, versPixel(m_vue.getContext(), m_nHauteur)));
			}
		}
	}
}
