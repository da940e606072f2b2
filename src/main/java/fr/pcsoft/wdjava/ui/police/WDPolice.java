/*
 * Stores a font's name, its unsigned point size and its style bits, and applies them to a
 * TextView. A font file bundled with the project is used when one matches the name; otherwise a
 * system family with that name is used.
 */
package fr.pcsoft.wdjava.ui.police;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.WDProjet;

/**
 * Police d'un champ (creerPolice_GEN) : nom, taille (en points, le signe ignoré) et style
 * (1 gras, 2 italique, 4 souligné).
 */
public class WDPolice
{
	public static final int GRAS = 1;
	public static final int ITALIQUE = 2;
	public static final int SOULIGNE = 4;

	private final String m_strNom;
	private final double m_dTaille;
	private final int m_nStyle;

	public WDPolice(String nom, double taille, int style)
	{
		m_strNom = nom;
		// A negative size such as -10 is stored as 10.
		m_dTaille = Math.abs(taille);
		m_nStyle = style;
	}

	public double getTaille()
	{
		return m_dTaille;
	}

	public void appliquer(TextView vue)
	{
		vue.setTextSize(TypedValue.COMPLEX_UNIT_PT, (float) m_dTaille);
		// Underline is not a Typeface style, so it goes through the paint flags below; for
		// example, style 5 gives BOLD plus underline.
		int style = ((m_nStyle & GRAS) != 0 ? Typeface.BOLD : 0) | ((m_nStyle & ITALIQUE) != 0 ? Typeface.ITALIC : 0);
		String fichier = WDProjet.getInstance().getFichierPolicePerso(m_strNom);
		vue.setTypeface(Typeface.create(fichier != null ? Typeface.createFromAsset(vue.getContext().getAssets(), fichier) : Typeface.create(m_strNom, Typeface.NORMAL), style));
		vue.setPaintFlags((m_nStyle & SOULIGNE) != 0 ? vue.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG : vue.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
	}
}
