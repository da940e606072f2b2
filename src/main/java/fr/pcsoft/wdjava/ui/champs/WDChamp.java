package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.police.WDPolice;

/**
 * Base de tous les champs et de la fenêtre.
 * <p>Les setters appelés par initialiserObjet gardent ce que le champ utilise pour s'afficher ; les
 * propriétés relues par le code (position, taille, visibilité, couleurs, état) restent dans le champ
 * et la vue Android, créée par {@link #creerVue(Context)}, les suit. Unités : dp.
 */
public class WDChamp extends WDObjet
{
	/** Traitement "sélection d'une option de menu" (WDAPIVM.executeTraitement). */
	public static final int TRT_SELECTION_MENU = 18;
	/** Traitement "sélection d'une ligne" d'une zone répétée. */
	public static final int TRT_SELECTION_LIGNE = 33;

	protected String m_strNom = "";
	protected String m_strLibelle = "";
	protected WDFenetre m_fenetre;
	protected int m_nX, m_nY, m_nLargeur, m_nHauteur;
	protected boolean m_bVisible = true;
	protected int m_nPlan;
	protected int m_nEtat;
	/**
	 * -1 means no color. Negative colors never reach the view.
	 */
	protected int m_nCouleur = -1;
	protected int m_nCouleurFond = -1;
	protected View m_vue;
	protected WDObjet m_valeur = new WDChaineU();
	protected WDPolice m_police;
	protected WDCadre m_cadre;

	public void initialiserObjet()
	{
	}

	public void activerEcoute()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setFenetre(WDFenetre fenetre)
	{
		m_fenetre = fenetre;
	}

	/**
	 * Champ d'une fenêtre interne : la fenêtre interne est sa fenêtre.
	 */
	public void setFenetreInterne(WDFenetre fenetreInterne)
	{
		// A field of an internal window takes the internal window as its window.
		setFenetre(fenetreInterne);
	}

	public WDFenetre getFenetreMere()
	{
		return m_fenetre;
	}

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setNom(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	public void setType(int type)
	{
	}

	public void setLibelle(String libelle)
	{
		m_strLibelle = libelle;
	}

	public String getLibelle()
	{
		return m_strLibelle;
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setNote(String note, String noteVocale)
	{
	}

	public void setNavigable(boolean navigable)
	{
	}

	public void setNumTab(int numTab)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setAncrageInitial(int ancrage, int tauxX, int tauxY, int tauxLargeur, int tauxHauteur)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setTauxParallaxe(int x, int y)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setValeurInitiale(String valeur)
	{
		// Goes through setValeur, so the value is shown at once if the view exists.
		setValeur(valeur);
	}

	/**
	 * Valeur du champ (texte d'un libellé, image, position d'une jauge...) : gardée ici, affichée par
	 * {@link #afficherValeur()}.
	 */
	@Override
	public WDObjet getValeur()
	{
		return m_valeur;
	}

	@Override
	public void setValeur(Object valeur)
	{
		// Every value is stored as a WDChaineU, so getLong, getDouble and getBoolean convert from
		// it.
		m_valeur = new WDChaineU(valeur);
		// Before the view exists, construireVue shows the value instead.
		afficherValeur();
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public long getLong()
	{
		return getValeur().getLong();
	}

	@Override
	public double getDouble()
	{
		return getValeur().getDouble();
	}

	@Override
	public boolean getBoolean()
	{
		return getValeur().getBoolean();
	}

	protected void afficherValeur()
	{
	}

	public WDPolice getPolice()
	{
		return m_police;
	}

	/**
	 * Style du libellé du champ : couleur du texte et police.
	 */
	public void setStyleLibelle(int couleur, WDPolice police, int couleurFond, int cadrage, int couleurGrisee)
	{
		// Only the text color and the font are kept.
		m_nCouleur = couleur;
		m_police = police;
	}

	public void setCadreExterieur(WDCadre cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
		m_cadre = cadre;
	}

	public void setCadreInterne(WDCadre cadre)
	{
	}

	public void setRectCompPrincipal(int x, int y, int largeur, int hauteur)
	{
	}

	public void setParamAnimationChamp(int animation, int effet, int duree)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	/**
	 * Applique à la vue du champ sa police et son cadre.
	 */
	protected void appliquerStyle(View vue)
	{
		// The font applies only to text views.
		if (m_police != null && vue instanceof TextView)
		{
			m_police.appliquer((TextView) vue);
		}
		if (m_cadre != null)
		{
			m_cadre.appliquer(vue);
		}
	}

	public void setPositionInitiale(int x, int y)
	{
		m_nX = x;
		m_nY = y;
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
		m_nLargeur = largeur;
		m_nHauteur = hauteur;
	}

	public void setVisibleInitial(boolean visible)
	{
		m_bVisible = visible;
	}

	public void setEtatInitial(int etat)
	{
		m_nEtat = etat;
	}

	/**
	 * Plan du champ : 0 = visible sur tous les plans de sa fenêtre.
	 */
	public void setPlan(int plan)
	{
		m_nPlan = plan;
		// A change of plan updates the visibility at once.
		majVisibilite();
	}

	public WDObjet getPlan()
	{
		// A new WDEntier on each call. Changing it does not move the field.
		return new WDEntier(m_nPlan);
	}

	public WDObjet getColonne()
	{
		return new WDEntier(m_nX);
	}

	public void setColonne(int x)
	{
		m_nX = x;
		majPosition();
	}

	public WDObjet getLigne()
	{
		return new WDEntier(m_nY);
	}

	public void setLigne(int y)
	{
		m_nY = y;
		majPosition();
	}

	public WDObjet getLargeur()
	{
		return new WDEntier(m_nLargeur);
	}

	public WDObjet getHauteur()
	{
		return new WDEntier(m_nHauteur);
	}

	public void setHauteur(int hauteur)
	{
		m_nHauteur = hauteur;
		majPosition();
	}

	public WDObjet getVisible()
	{
		return new WDBooleen(m_bVisible);
	}

	public boolean isVisible()
	{
		return m_bVisible;
	}

	public void setVisible(boolean visible)
	{
		m_bVisible = visible;
		majVisibilite();
	}

	public int getEtat()
	{
		return m_nEtat;
	}

	/**
	 * 0 = actif ; tout autre état rend la vue inactive.
	 */
	public void setEtat(int etat)
	{
		m_nEtat = etat;
		if (m_vue != null)
		{
			// Enabled only in state 0.
			m_vue.setEnabled(etat == 0);
		}
	}

	public void setCouleur(int couleur)
	{
		m_nCouleur = couleur;
		// A negative color is stored, but the text color of the view is left as it was.
		if (m_vue instanceof TextView && couleur >= 0)
		{
			((TextView) m_vue).setTextColor(versCouleurAndroid(couleur));
		}
	}

	public void setCouleurFond(int couleur)
	{
		m_nCouleurFond = couleur;
		// The same rule applies: only non-negative colors reach the view.
		if (m_vue != null && couleur >= 0)
		{
			m_vue.setBackgroundColor(versCouleurAndroid(couleur));
		}
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		// Only the height is handled here; every other property goes to WDObjet.
		return propriete == EWDPropriete.PROP_HAUTEUR ? getHauteur() : super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, Object valeur)
	{
		if (propriete == EWDPropriete.PROP_HAUTEUR)
		{
			// Cast from long to int: values outside the int range wrap.
			setHauteur((int) toLong(valeur));
		}
		else
		{
			super.setProp(propriete, valeur);
		}
	}

	public WDPolice creerPolice_GEN(String nom, double taille, int style)
	{
		return new WDPolice(nom, taille, style);
	}

	/**
	 * Vue Android du champ (null pour un champ sans vue : barre d'action, menus...). Les champs la
	 * redéfinissent ; la vue reçoit ensuite position, taille, visibilité, couleurs et état du champ.
	 */
	protected View creerVue(Context ctx)
	{
		return null;
	}

	/**
	 * Crée la vue du champ et lui applique ce que le champ garde, valeur comprise.
	 */
	public View construireVue(Context ctx)
	{
		// Each call replaces m_vue with a new view.
		m_vue = creerVue(ctx);
		if (m_vue != null)
		{
			// The stored state is pushed to the new view, with the value last.
			majPosition();
			majVisibilite();
			setEtat(m_nEtat);
			setCouleur(m_nCouleur);
			setCouleurFond(m_nCouleurFond);
			afficherValeur();
		}
		return m_vue;
	}

	public View getVue()
	{
		return m_vue;
	}

	/**
	 * Place la vue dans son parent (FrameLayout) à (x, y) avec la taille du champ, en dp.
	 */
	public void majPosition()
	{
		if (m_vue != null)
		{
			ViewGroup.LayoutParams lp = m_vue.getLayoutParams();
			// A view without FrameLayout params (not yet added, or another parent type) gets new
			// ones. Their zero size is overwritten just below.
			FrameLayout.LayoutParams flp = lp instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) lp : new FrameLayout.LayoutParams(0, 0);
			Context ctx = m_vue.getContext();
			// FrameLayout has no absolute position, so x and y go through the margins. At density
			// 2, x = 10 dp gives 20 px.
			flp.leftMargin = versPixel(ctx, m_nX);
			flp.topMargin = versPixel(ctx, m_nY);
			flp.width = versPixel(ctx, m_nLargeur);
			flp.height = versPixel(ctx, m_nHauteur);
			m_vue.setLayoutParams(flp);
		}
	}

	/**
	 * La vue est visible si le champ l'est et s'il est sur le plan affiché de sa fenêtre.
	 */
	public void majVisibilite()
	{
		if (m_vue != null)
		{
			// With plan 0 the window is never read. Any other plan needs m_fenetre to be set.
			boolean surPlan = m_nPlan == 0 || m_fenetre.getPlan().getInt() == m_nPlan;
			m_vue.setVisibility(m_bVisible && surPlan ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Exécute le traitement n du champ (WDAPIVM.executeTraitement) : les champs redéfinissent,
	 * ex. TRT_SELECTION_LIGNE pour une zone répétée, TRT_SELECTION_MENU pour une option de menu.
	 */
	public void executerTraitement(int nTraitement)
	{
	}

	/**
	 * Lance un traitement du champ sur un évènement Android (clic...) : voir {@link WDFenetre#executer}.
	 */
	protected final void lancerTraitement(Runnable traitement)
	{
		// The field's window and the field itself are passed, with the field as source.
		WDFenetre.executer(m_fenetre, this, traitement);
	}

	/**
	 * Appelé quand l'activité de la fenêtre a sa vue : la barre d'action et les volets coulissants
	 * s'y installent.
	 */
	public void installer(WDActivite activite)
	{
	}

	/**
	 * Appelé quand l'activité crée son menu d'options : le menu principal y ajoute ses options.
	 */
	public void remplirMenu(Menu menu)
	{
	}

	/**
	 * Vrai pour le bouton que la touche Retour déclenche (bouton d'annulation).
	 */
	public boolean isBoutonAnnulation()
	{
		return false;
	}

	public static int versPixel(Context ctx, int dp)
	{
		// Rounded to the nearest pixel: 3 dp at density 1.5 gives 4.5, then 5.
		return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
	}

	/**
	 * Gravité Android d'un cadrage : horizontal 0 gauche, 1 centré, 2 droite ; vertical 0 haut, 1 centré,
	 * 2 bas.
	 */
	protected static int gravite(int cadrageHorizontal, int cadrageVertical)
	{
		// Each index must be 0 to 2, otherwise the array access throws. (1, 2) gives
		// CENTER_HORIZONTAL | BOTTOM.
		return new int[]{Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT}[cadrageHorizontal] | new int[]{Gravity.TOP, Gravity.CENTER_VERTICAL, Gravity.BOTTOM}[cadrageVertical];
	}

	/**
	 * Couleur du code (0xBBGGRR) en couleur Android ; une couleur négative (aucune, automatique)
	 * donne transparent.
	 */
	public static int versCouleurAndroid(int couleur)
	{
		// Red is the low byte: 0x0000FF gives rgb(255, 0, 0) and 0xFF0000 gives blue. The result
		// is always opaque unless the color is negative.
		return couleur < 0 ? Color.TRANSPARENT : Color.rgb(couleur & 0xFF, (couleur >> 8) & 0xFF, (couleur >> 16) & 0xFF);
	}
}
