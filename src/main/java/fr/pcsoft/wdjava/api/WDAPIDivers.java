/*
 * Turns style markers embedded in strings into Android spans, measures styled text, slides a
 * field's view into place and gives a field focus. gStylo, gPoliceGras, gPoliceTaille and
 * gPoliceSoulignee each return a marker string. interpreterStyles reads those markers back while
 * building a SpannableStringBuilder, and texteHauteur lays that result out to measure it. Colour,
 * bold, underline and size carry from one marker to all following text until another marker with
 * the same code changes them.
 */
package fr.pcsoft.wdjava.api;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Fonctions diverses des champs : texte riche (gStylo, gPolice*), mesure du texte, animation d'une
 * propriété, focus.
 * <p>Les fonctions g* rendent une marque (MARQUE, code, valeur, ';') que les libellés interprètent.
 */
public class WDAPIDivers
{
	private static final char MARQUE = '\u001B';

	/**
	 * Le sablier n'est pas montré : les traitements longs tournent sans lui.
	 */
	public static void sablier(boolean afficher)
	{
	}

	public static WDObjet gStylo(int couleur)
	{
		return marque('C', couleur);
	}

	public static WDObjet gPoliceGras(boolean gras)
	{
		return marque('G', gras ? 1 : 0);
	}

	public static WDObjet gPoliceTaille(double taille)
	{
		return marque('T', taille);
	}

	public static WDObjet gPoliceSoulignee()
	{
		return gPoliceSoulignee(true);
	}

	public static WDObjet gPoliceSoulignee(boolean souligne)
	{
		return marque('S', souligne ? 1 : 0);
	}

	/**
	 * Builds MARQUE, then the code letter, the value as text and ';'. For example,
	 * gPoliceGras(true) gives ESC G 1 ; and gStylo(255) gives ESC C 255 ;.
	 */
	private static WDObjet marque(char code, Object valeur)
	{
		return new WDChaineU(MARQUE + String.valueOf(code) + WDObjet.toString(valeur) + ";");
	}

	/**
	 * Texte à afficher : les marques g* deviennent couleur, gras, taille (points) et soulignement.
	 */
	public static CharSequence interpreterStyles(String texte)
	{
		// Windows line ends become single newlines before parsing. Text with no marker is returned
		// as a plain String, with no styling.
		texte = texte.replace("\r\n", "\n");
		if (texte.indexOf(MARQUE) < 0)
		{
			return texte;
		}
		SpannableStringBuilder sb = new SpannableStringBuilder();
		// A colour of -1 and a size of 0 mean none, so no colour or size span is set until a
		// marker sets one.
		int couleur = -1;
		boolean gras = false, souligne = false;
		double taille = 0;
		int i = 0;
		while (i < texte.length())
		{
			// Each pass appends the text up to the next marker, with the current state as spans,
			// then reads that marker to change the state. Example: "a", ESC G 1 ;, "b" gives an
			// unstyled a and a bold b.
			int m = texte.indexOf(MARQUE, i);
			int fin = m < 0 ? texte.length() : m;
			int debut = sb.length();
			sb.append(texte, i, fin);
			if (fin > i)
			{
				if (couleur >= 0)
				{
					sb.setSpan(new ForegroundColorSpan(WDChamp.versCouleurAndroid(couleur)), debut, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				if (gras)
				{
					sb.setSpan(new StyleSpan(Typeface.BOLD), debut, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				if (souligne)
				{
					sb.setSpan(new UnderlineSpan(), debut, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				if (taille > 0)
				{
					sb.setSpan(new AbsoluteSizeSpan(Math.round(versPixel(taille))), debut, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}
			if (m < 0)
			{
				break;
			}
			int pv = texte.indexOf(';', m);
			String valeur = texte.substring(m + 2, pv);
			switch (texte.charAt(m + 1))
			{
				case 'C':
					couleur = Integer.parseInt(valeur);
					break;
				case 'G':
					gras = valeur.equals("1");
					break;
				case 'S':
					souligne = valeur.equals("1");
					break;
				// Every code other than C, G and S is read as a size in points, which
				// gPoliceTaille emits with the letter T.
				default:
					taille = Double.parseDouble(valeur);
			}
			i = pv + 1;
		}
		return sb;
	}

	/**
	 * Converts points to pixels with the system display metrics rather than those of a particular
	 * activity.
	 */
	private static float versPixel(double points)
	{
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PT, (float) points, Resources.getSystem().getDisplayMetrics());
	}

	/**
	 * Hauteur (dp) du texte, styles compris, dans la largeur et la police du champ.
	 */
	public static WDObjet texteHauteur(WDObjet champ, String texte, int unite)
	{
		WDChamp c = (WDChamp) champ;
		DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
		TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
		// The field's font size, or 8 points when it has no font, sets the base size; size markers
		// in the text still override it for their runs.
		paint.setTextSize(versPixel(c.getPolice() != null ? c.getPolice().getTaille() : 8));
		CharSequence t = interpreterStyles(texte);
		// The field width in dp is converted to pixels and kept at 1 or more, so a zero width
		// still lays out. The height is converted back to dp, so 60 px at density 2 gives 30.
		int largeur = Math.max(1, Math.round(c.getLargeur().getInt() * dm.density));
		StaticLayout layout = StaticLayout.Builder.obtain(t, 0, t.length(), paint, largeur).build();
		return new WDEntier(Math.round(layout.getHeight() / dm.density));
	}

	/**
	 * Anime la propriété ("X" ou "Y") du champ de valeurDebut à valeurFin : le champ prend aussitôt sa
	 * valeur finale, sa vue y glisse.
	 */
	public static void animationJoueSurProprieteChamp(WDObjet champ, String propriete, int valeurDebut, int valeurFin)
	{
		// The field takes valeurFin at once; its view is then offset by valeurDebut minus
		// valeurFin and animated back to 0 over 300 ms. Example: X from 0 to 232 offsets the view
		// by -232 converted to pixels, and the view glides right into place.
		WDChamp c = (WDChamp) champ;
		boolean x = propriete.equalsIgnoreCase("X");
		if (x)
		{
			c.setColonne(valeurFin);
		}
		else
		{
			c.setLigne(valeurFin);
		}
		View vue = c.getVue();
		// Without a view, only the stored position changes and nothing is animated.
		if (vue != null)
		{
			float decalage = WDChamp.versPixel(vue.getContext(), valeurDebut - valeurFin);
			if (x)
			{
				vue.setTranslationX(decalage);
				vue.animate().translationX(0).setDuration(300);
			}
			else
			{
				vue.setTranslationY(decalage);
				vue.animate().translationY(0).setDuration(300);
			}
		}
	}

	public static void donneFocus(WDObjet champ)
	{
		// Focus is requested only when the field has a view; otherwise the call does nothing.
		View vue = ((WDChamp) champ).getVue();
		if (vue != null)
		{
			vue.requestFocus();
		}
	}
}
