/*
 * Builds a repeated zone whose rows are Ligne objects holding reflective copies of the template
 * fields, split into a top break section, a body and a bottom break section. disposer places the
 * rows as children of a FrameLayout inside a ScrollView, using top and left margins. Rows are
 * grouped by the string value of the break field, and collapsed groups are kept by that key in
 * m_groupesEnroules. The value is the 1-based selected row, which afficherValeur shows as a frame
 * on each body section. Templates and breaks must be declared before rows are added, because each
 * Ligne copies them in its constructor.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.cadre.WDCadre;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Zone répétée : des lignes construites sur le modèle de ligne (les champs ajoutés par ajouterChamp et
 * ceux de ses ruptures), dans un ScrollView.
 * <p>get(i) est la ligne i (base 1) ; get(i).get(nom) le champ nom de cette ligne, champs des ruptures
 * compris. La valeur de la zone est l'indice de la ligne sélectionnée (0 : aucune). Un toucher sélectionne
 * la ligne et exécute selectionLigne ; un appui long la sélectionne puis montre le menu contextuel de la
 * zone (ou celui de sa fenêtre).
 */
public class WDZoneRepetee extends WDChamp
{
	/**
	 * Section indexes into Ligne.m_sections and m_champsSections, in top-to-bottom order; the
	 * loops in creerVue run from ENTETE to PIED and rely on this order.
	 */
	private static final int ENTETE = 0, CORPS = 1, PIED = 2;

	/**
	 * Template fields by name, in declaration order; every new row copies them into its body
	 * section.
	 */
	private final Map<String, WDChamp> m_modele = new LinkedHashMap<>();
	private final List<WDAttributZR> m_attributs = new ArrayList<>();
	private final List<Ligne> m_lignes = new ArrayList<>();
	/**
	 * Group keys whose bodies are hidden; filled by enroulerTout or a header click, emptied by
	 * supprimerTout.
	 */
	private final Set<String> m_groupesEnroules = new HashSet<>();
	private WDRuptureZR m_ruptureHaut, m_ruptureBas;
	/**
	 * Template field whose copy in each row gives that row's group; when null, every row shares
	 * one group.
	 */
	private WDChamp m_champRupture;
	private WDMenuContextuel m_menuContextuel;
	private WDCadre m_cadreSelection, m_cadreFondLigne;
	private int m_nColonnes = 1, m_nLargeurLigne, m_nHauteurLigne;
	private boolean m_bEcouteSelection, m_bEnrouleDeroule;
	/**
	 * Holder of the row views; it is null until creerVue, and while it is null disposer and
	 * ajouterLigne skip all view work.
	 */
	private FrameLayout m_conteneur;

	public WDZoneRepetee()
	{
		m_valeur = new WDEntier();
	}

	public void selectionLigne()
	{
	}

	public void activerEcouteurSelection()
	{
		m_bEcouteSelection = true;
	}

	public void initialiserSousObjets()
	{
	}

	public void creerAttributAuto()
	{
	}

	protected boolean isModeMultiColonne()
	{
		return false;
	}

	public void ajouterChamp(String nom, WDChamp champ)
	{
		m_modele.put(nom, champ);
	}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		m_attributs.add(attribut);
	}

	/**
	 * Ruptures haut et bas sur l'attribut nomAttribut : un groupe commence à chaque changement de sa valeur.
	 */
	public void declarerLiaisonRupture(WDRuptureZR haut, WDRuptureZR bas, String nomAttribut)
	{
		m_ruptureHaut = haut;
		m_ruptureBas = bas;
		// Names are compared without case; if several attributes match, the last one wins, and if
		// none matches, m_champRupture keeps its previous value.
		for (WDAttributZR attribut : m_attributs)
		{
			if (attribut.getNom().equalsIgnoreCase(nomAttribut))
			{
				m_champRupture = attribut.getChampAssocie();
			}
		}
	}

	public void setMenuContextuel(WDMenuContextuel menu)
	{
		m_menuContextuel = menu;
	}

	/**
	 * Nombre de colonnes et taille d'une ligne.
	 */
	public void setParamAffichage(int mode, int nbColonnes, int largeur, int hauteur)
	{
		m_nColonnes = nbColonnes;
		m_nLargeurLigne = largeur;
		m_nHauteurLigne = hauteur;
	}

	public void setBtnEnrouleDeroule(boolean enrouleDeroule)
	{
		m_bEnrouleDeroule = enrouleDeroule;
	}

	public void setCadreCelluleSelection(WDCadre cadre)
	{
		m_cadreSelection = cadre;
	}

	public void setCadreFondLigne(WDCadre cadre)
	{
		m_cadreFondLigne = cadre;
	}

	public void setModeAscenseur(int horizontal, int vertical)
	{
	}

	public void setModeSelection(int mode)
	{
	}

	public void setSaisieEnCascade(boolean cascade)
	{
	}

	public void setEnregistrementSortieLigne(boolean enregistrement)
	{
	}

	public void setScrollRapide(boolean rapide, String image)
	{
	}

	public void setDeplacementParDnd(int mode)
	{
	}

	public void setSwipe(int mode, String optionGauche, boolean b1, boolean b2, String optionDroite, boolean b3, boolean b4)
	{
	}

	public void setRecyclageChamp(boolean recyclage)
	{
	}

	public void setStyleSeparateurVerticaux(boolean visible, int couleur)
	{
	}

	public void setStyleSeparateurHorizontaux(int epaisseur, int couleur)
	{
	}

	public void setDessinerLigneVide(boolean dessiner)
	{
	}

	public void setCouleurCellule(int couleur, int couleurFond, int couleurSelection, int couleurFondSelection)
	{
	}

	public void setImagePlusMoins(String image)
	{
	}

	/**
	 * Ligne d'indice nIndice (base 1).
	 */
	@Override
	public Ligne get(int nIndice)
	{
		// Index 1 is the first row; an index out of range makes the list throw.
		return m_lignes.get(nIndice - 1);
	}

	@Override
	public Ligne get(WDObjet indice)
	{
		return get(indice.getInt());
	}

	@Override
	public WDObjet getOccurrence()
	{
		return new WDEntier(m_lignes.size());
	}

	/**
	 * Sélectionne la ligne d'indice valeur (0 : aucune) et la fait défiler à l'écran.
	 */
	@Override
	public void setValeur(Object valeur)
	{
		m_valeur = new WDEntier(valeur);
		afficherValeur();
		// The index is range-checked before scrolling, so 0 (no selection) or a stale index only
		// updates the frames.
		int i = getInt() - 1;
		View vue = i >= 0 && i < m_lignes.size() ? m_lignes.get(i).getVue() : null;
		if (vue != null)
		{
			// post defers the scroll request to the UI thread queue, so the row's width and height
			// are read after this call instead of during it.
			vue.post(() -> vue.requestRectangleOnScreen(new Rect(0, 0, vue.getWidth(), vue.getHeight()), true));
		}
	}

	@Override
	public void executerTraitement(int nTraitement)
	{
		if (nTraitement == TRT_SELECTION_LIGNE)
		{
			selectionLigne();
		}
	}

	/**
	 * Ajoute une ligne (champs à leur valeur initiale) et rend son indice.
	 */
	public int ajouterLigne()
	{
		// The row copies the templates and breaks as they are now; templates added later never
		// reach existing rows.
		Ligne ligne = new Ligne();
		m_lignes.add(ligne);
		if (m_conteneur != null)
		{
			// A row added after the view exists gets its view at once, but its margins are only
			// set at the next disposer call, for example through afficher.
			m_conteneur.addView(ligne.construireVue(m_conteneur.getContext()));
		}
		// Only label copies run their init code, each through WDFenetre.executer with the window
		// and that field.
		for (WDChamp champ : ligne.m_champs.values())
		{
			if (champ instanceof WDLibelle)
			{
				WDFenetre.executer(m_fenetre, champ, ((WDLibelle) champ)::init);
			}
		}
		// The returned index is 1-based and matches get: the first row added returns 1.
		return m_lignes.size();
	}

	public void supprimerTout()
	{
		m_lignes.clear();
		m_groupesEnroules.clear();
		if (m_conteneur != null)
		{
			m_conteneur.removeAllViews();
		}
		// Resets the selection to 0, since no rows are left.
		setValeur(0);
	}

	/**
	 * Réaffiche la zone.
	 */
	public void afficher()
	{
		// Re-runs the layout, which is needed after ajouterLigne because that method does not
		// place new rows.
		disposer();
	}

	/**
	 * Enroule tous les groupes : seules leurs ruptures restent.
	 */
	public void enroulerTout()
	{
		for (Ligne ligne : m_lignes)
		{
			// Every row's key is added; duplicate keys collapse in the set, so each group is
			// stored once.
			m_groupesEnroules.add(ligne.getGroupe());
		}
		disposer();
	}

	/**
	 * Les champs des lignes suivent aussi le plan affiché.
	 */
	@Override
	public void majVisibilite()
	{
		super.majVisibilite();
		for (Ligne ligne : m_lignes)
		{
			// Copies from all three sections are updated, so fields in break sections follow the
			// displayed plane too.
			for (WDChamp champ : ligne.getChamps())
			{
				champ.majVisibilite();
			}
		}
	}

	@Override
	protected View creerVue(Context ctx)
	{
		ScrollView vue = new ScrollView(ctx);
		m_conteneur = new FrameLayout(ctx);
		vue.addView(m_conteneur);
		appliquerStyle(vue);
		for (Ligne ligne : m_lignes)
		{
			m_conteneur.addView(ligne.construireVue(ctx));
		}
		// Rows that existed before the view was created are placed here.
		disposer();
		return vue;
	}

	@Override
	protected void afficherValeur()
	{
		for (int i = 0; i < m_lignes.size(); i++)
		{
			Ligne ligne = m_lignes.get(i);
			// Rows whose view has not been built have no body section and are skipped.
			if (ligne.m_sections[CORPS] != null)
			{
				// The background is cleared first, so a row that loses the selection drops its
				// frame even when no background frame is set. Example: with value 2, the second
				// row gets m_cadreSelection and every other row gets m_cadreFondLigne.
				ligne.m_sections[CORPS].setBackground(null);
				WDCadre cadre = i + 1 == getInt() ? m_cadreSelection : m_cadreFondLigne;
				if (cadre != null)
				{
					cadre.appliquer(ligne.m_sections[CORPS]);
				}
			}
		}
	}

	/**
	 * Place les lignes : en colonnes de largeur fixe, chacune haute de sa rupture haut (en tête de groupe),
	 * de son corps (groupe déroulé) et de sa rupture bas (en fin de groupe).
	 */
	private void disposer()
	{
		if (m_conteneur == null)
		{
			return;
		}
		// In this class isModeMultiColonne returns false, so there is one column; Math.max keeps a
		// count of 0 or less from becoming a divisor.
		int colonnes = isModeMultiColonne() ? Math.max(1, m_nColonnes) : 1;
		int y = 0, hauteurRangee = 0;
		for (int i = 0; i < m_lignes.size(); i++)
		{
			Ligne ligne = m_lignes.get(i);
			// A row without a view is skipped and adds no height, but it still takes its slot in i
			// % colonnes.
			if (ligne.getVue() == null)
			{
				continue;
			}
			String groupe = ligne.getGroupe();
			// Groups are runs of consecutive rows with equal keys: a header appears on the first
			// row of a run and a footer on the last. A key that appears again later starts a new
			// run but shares the same collapse state.
			boolean entete = m_ruptureHaut != null && m_ruptureHaut.isVisible() && (i == 0 || !groupe.equals(m_lignes.get(i - 1).getGroupe()));
			boolean pied = m_ruptureBas != null && m_ruptureBas.isVisible() && (i == m_lignes.size() - 1 || !groupe.equals(m_lignes.get(i + 1).getGroupe()));
			boolean deroule = !m_groupesEnroules.contains(groupe);
			// Height in dp is the sum of the visible sections. Example: a header of 20, a
			// collapsed body giving 0 and a hidden footer giving 0 make 20.
			int hauteur = ligne.dimensionner(ENTETE, entete, m_ruptureHaut) + ligne.dimensionner(CORPS, deroule, ligne) + ligne.dimensionner(PIED, pied, m_ruptureBas);
			// Each row has the line width when one is set, otherwise the zone's own width.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(versPixel(m_conteneur.getContext(), m_nLargeurLigne > 0 ? m_nLargeurLigne : m_nLargeur), ViewGroup.LayoutParams.WRAP_CONTENT);
			// Example with 3 columns and a line width of 100: row i=4 lands in column 1 with a
			// left margin of 100 dp. y grows only after column 2, by the tallest row in that band.
			lp.leftMargin = versPixel(m_conteneur.getContext(), i % colonnes * m_nLargeurLigne);
			lp.topMargin = versPixel(m_conteneur.getContext(), y);
			ligne.getVue().setLayoutParams(lp);
			hauteurRangee = Math.max(hauteurRangee, hauteur);
			if (i % colonnes == colonnes - 1)
			{
				y += hauteurRangee;
				hauteurRangee = 0;
			}
		}
		// Frames are reapplied because the body sections may have been resized or shown again.
		afficherValeur();
	}

	private void selectionner(Ligne ligne, boolean bTraitement)
	{
		// indexOf returns -1 for a row no longer in the list, which gives a value of 0, meaning no
		// selection.
		setValeur(m_lignes.indexOf(ligne) + 1);
		if (bTraitement && m_bEcouteSelection)
		{
			lancerTraitement(this::selectionLigne);
		}
	}

	private void afficherMenuContextuel(View ancre)
	{
		// The zone's own menu comes first; otherwise the first WDMenuContextuel among the window's
		// fields is used.
		WDMenuContextuel menu = m_menuContextuel;
		for (WDChamp champ : m_fenetre.getChamps())
		{
			if (menu == null && champ instanceof WDMenuContextuel)
			{
				menu = (WDMenuContextuel) champ;
			}
		}
		if (menu != null)
		{
			menu.afficher(ancre);
		}
	}

	/**
	 * Copie d'un champ modèle, construite avec son objet englobant (la zone ou la rupture) puis initialisée.
	 */
	private static WDChamp copier(WDChamp modele, Object englobant)
	{
		try
		{
			// The first declared constructor whose single parameter accepts englobant is taken,
			// which is the form of a non-static inner class constructor that receives its outer
			// instance.
			for (Constructor<?> constructeur : modele.getClass().getDeclaredConstructors())
			{
				if (constructeur.getParameterCount() == 1 && constructeur.getParameterTypes()[0].isInstance(englobant))
				{
					// setAccessible lets constructors that are not public be called.
					constructeur.setAccessible(true);
					WDChamp champ = (WDChamp) constructeur.newInstance(englobant);
					champ.initialiserObjet();
					return champ;
				}
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(modele.getNom(), e);
		}
		// Reached when no constructor fits; the error carries the template name.
		throw new IllegalStateException(modele.getNom());
	}

	/**
	 * Ligne de la zone : ses champs, copies du modèle, par section (rupture haut, corps, rupture bas).
	 */
	public class Ligne extends WDChamp
	{
		private final Map<String, WDChamp> m_champs = new LinkedHashMap<>();
		/**
		 * One list per section index, so a field can be found both by name and by section.
		 */
		private final List<List<WDChamp>> m_champsSections = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
		private final FrameLayout[] m_sections = new FrameLayout[3];

		Ligne()
		{
			// The window and the template row height are copied once, when the row is constructed.
			m_fenetre = WDZoneRepetee.this.m_fenetre;
			m_nHauteur = m_nHauteurLigne;
			// Copies are made for the header, then the body, then the footer. A later copy with
			// the same name, ignoring case, replaces the earlier one for name lookup, while both
			// stay in their section lists.
			copierSection(ENTETE, m_ruptureHaut);
			for (Map.Entry<String, WDChamp> modele : m_modele.entrySet())
			{
				ajouter(CORPS, modele.getKey(), copier(modele.getValue(), WDZoneRepetee.this));
			}
			copierSection(PIED, m_ruptureBas);
		}

		private void copierSection(int section, WDRuptureZR rupture)
		{
			if (rupture != null)
			{
				for (Map.Entry<String, WDChamp> modele : rupture.getChamps().entrySet())
				{
					ajouter(section, modele.getKey(), copier(modele.getValue(), rupture));
				}
			}
		}

		private void ajouter(int section, String nom, WDChamp champ)
		{
			// Names are lowercased with Locale.ROOT, so lookup ignores case the same way on any
			// device locale.
			m_champs.put(nom.toLowerCase(Locale.ROOT), champ);
			m_champsSections.get(section).add(champ);
		}

		/**
		 * Champ nom de la ligne (sans casse).
		 */
		@Override
		public WDChamp get(String nom)
		{
			WDChamp champ = m_champs.get(nom.toLowerCase(Locale.ROOT));
			// Names not found among the copies fall back to the inherited lookup.
			return champ != null ? champ : (WDChamp) super.get(nom);
		}

		Iterable<WDChamp> getChamps()
		{
			return m_champs.values();
		}

		String getGroupe()
		{
			// The key is the string value of this row's own copy of the break field, found by that
			// field's name.
			return m_champRupture == null ? "" : get(m_champRupture.getNom()).getString();
		}

		/**
		 * Montre ou cache la section et rend sa hauteur (dp) : celle de la rupture ou de la ligne,
		 * une rupture grandissant jusqu'au bas de ses champs.
		 */
		private int dimensionner(int section, boolean visible, WDChamp source)
		{
			FrameLayout vue = m_sections[section];
			// A hidden section gets height 0; the body uses the row's height, and a break section
			// starts from the height of its break.
			int hauteur = visible && source != null ? source.getHauteur().getInt() : 0;
			if (visible && section != CORPS)
			{
				for (WDChamp champ : m_champsSections.get(section))
				{
					hauteur = Math.max(hauteur, champ.getLigne().getInt() + champ.getHauteur().getInt());
				}
			}
			vue.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, versPixel(vue.getContext(), hauteur)));
			vue.setVisibility(visible ? View.VISIBLE : View.GONE);
			return hauteur;
		}

		@Override
		protected View creerVue(Context ctx)
		{
			LinearLayout vue = new LinearLayout(ctx);
			vue.setOrientation(LinearLayout.VERTICAL);
			for (int section = ENTETE; section <= PIED; section++)
			{
				m_sections[section] = new FrameLayout(ctx);
				for (WDChamp champ : m_champsSections.get(section))
				{
					View vueChamp = champ.construireVue(ctx);
					if (vueChamp != null)
					{
						m_sections[section].addView(vueChamp);
					}
				}
				vue.addView(m_sections[section]);
			}
			// Stepping by 2 visits only ENTETE and PIED, the two break sections.
			for (int section = ENTETE; section <= PIED; section += 2)
			{
				WDRuptureZR rupture = section == ENTETE ? m_ruptureHaut : m_ruptureBas;
				if (rupture != null && rupture.getCadre() != null)
				{
					rupture.getCadre().appliquer(m_sections[section]);
				}
			}
			m_sections[ENTETE].setOnClickListener(v ->
			{
				// When enabled, remove returns true for a collapsed group, which then expands;
				// otherwise the group is added and collapses. The layout is redone either way.
				if (m_bEnrouleDeroule && !m_groupesEnroules.remove(getGroupe()))
				{
					m_groupesEnroules.add(getGroupe());
				}
				disposer();
			});
			// The header has its own click listener, so a click on the header toggles its group
			// instead of selecting the row.
			vue.setOnClickListener(v -> selectionner(this, true));
			vue.setOnLongClickListener(v ->
			{
				// The row is selected with false, so a long press does not run selectionLigne.
				selectionner(this, false);
				afficherMenuContextuel(v);
				// Returning true consumes the long press, so no click follows it.
				return true;
			});
			return vue;
		}

		@Override
		public void majPosition()
		{
			// A position update on any single row lays out the whole zone again.
			disposer();
		}
	}
}
