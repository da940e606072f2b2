package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.database.hf.WDGestionnaireHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Projet : ses fenêtres, ses fichiers associés (ressources Android) et ses
 * réglages. Le lanceur appelle initialiserProjet (init) puis lancerProjet (run).
 */
public abstract class WDProjet
{
	private static WDProjet s_instance;

	/**
	 * Insertion order gives getLstFenetreOuvertes its order.
	 */
	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final List<String> m_fenetresInternes = new ArrayList<>();
	private final Map<String, Integer> m_idsFichiers = new HashMap<>();
	private final List<EcouteurProjet> m_ecouteurs = new ArrayList<>();
	private final Map<String, String> m_polices = new HashMap<>();
	private String[] m_tabCollections = new String[0];
	private String m_strNom = "";
	private int m_nLangue = 1;

	public WDProjet()
	{
		// Each construction replaces the instance returned by getInstance.
		s_instance = this;
	}

	public static WDProjet getInstance()
	{
		return s_instance;
	}

	public void initialiserProjet(String nom, String type, String[] args)
	{
		m_strNom = nom;
		// Forgets the files of a previous init before declarerRessources registers them again.
		m_idsFichiers.clear();
		declarerRessources();
	}

	/**
	 * Exécute l'initialisation du projet comme un traitement (son mode d'erreur ne vaut que pour elle).
	 */
	public void lancerProjet()
	{
		WDAppelContexte.getContexte().initExec("InitProjet", null, null);
		// finExec in finally pops the level even when initProjet throws, so its error mode never
		// reaches later code.
		try
		{
			initProjet();
		}
		finally
		{
			WDAppelContexte.getContexte().finExec();
		}
	}

	public abstract void initProjet();

	protected abstract void declarerRessources();

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		// Lowercased in the root locale so lookups ignore case; a second window with the same name
		// replaces the first but keeps its position.
		m_fenetres.put(nom.toLowerCase(Locale.ROOT), fenetre);
		fenetre.setNom(nom);
	}

	/**
	 * Fenêtre déclarée de nom nom (sans casse), ou null.
	 */
	public WDFenetre getFenetre(String nom)
	{
		return m_fenetres.get(nom.toLowerCase(Locale.ROOT));
	}

	public void ajouterFenetreInterne(String nom)
	{
		m_fenetresInternes.add(nom);
	}

	/**
	 * Instance du projet de la fenêtre interne déclarée nom (son champ mWD_nom), ou null.
	 */
	public WDFenetre getFenetreInterne(String nom)
	{
		for (String declaree : m_fenetresInternes)
		{
			if (declaree.equalsIgnoreCase(nom))
			{
				try
				{
					// Reads the field mWD_ followed by the declared spelling; a missing or
					// inaccessible field gives null.
					return (WDFenetre) getClass().getField("mWD_" + declaree).get(this);
				}
				catch (ReflectiveOperationException e)
				{
					return null;
				}
			}
		}
		return null;
	}

	public Iterator<WDFenetreInterface> getLstFenetreOuvertes()
	{
		// A snapshot, so windows closing during the iteration do not disturb it.
		List<WDFenetreInterface> ouvertes = new ArrayList<>();
		for (WDFenetre fenetre : m_fenetres.values())
		{
			if (fenetre.estOuverte())
			{
				ouvertes.add(fenetre);
			}
		}
		return ouvertes.iterator();
	}

	/**
	 * Nouveau lancement de l'application : aucune fenêtre n'est ouverte.
	 */
	void oublierFenetres()
	{
		for (WDFenetre fenetre : m_fenetres.values())
		{
			fenetre.oublierActivite();
		}
	}

	/**
	 * Une fenêtre s'est fermée : le projet se termine quand il n'en reste aucune.
	 */
	public void surFermetureFenetre(WDFenetre fenetre)
	{
		// Listeners are told only when no declared window reports open; iterating a copy lets a
		// listener add listeners.
		if (!getLstFenetreOuvertes().hasNext())
		{
			for (EcouteurProjet ecouteur : new ArrayList<>(m_ecouteurs))
			{
				ecouteur.onFermetureProjet();
			}
		}
	}

	public void ajouterEcouteurProjet(EcouteurProjet ecouteur)
	{
		m_ecouteurs.add(ecouteur);
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		WDGestionnaireHF.ajouterRequete(requete);
	}

	/**
	 * Les variables globales du projet sont ses champs statiques : rien à garder.
	 */
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	/**
	 * Fichier associé : une ressource Android ; une cible "##BDD##/..." (répertoire des données) y
	 * installe la base.
	 */
	public void ajouterFichierAssocie(String chemin, int idRessource, String cible)
	{
		if (cible.startsWith("##BDD##"))
		{
			WDGestionnaireHF.installerBase(idRessource, cible);
		}
		for (String cle : cles(chemin))
		{
			// The first file registered under a key keeps it: two LOGO.PNG in different folders
			// share the bare-name key, and the first declared wins.
			m_idsFichiers.putIfAbsent(cle, idRessource);
		}
	}

	/**
	 * Ressource Android d'un fichier associé (0 si aucune) : sans casse, le chemin avec son suffixe
	 * "?..." d'abord, puis sans, puis le seul nom du fichier ; "@dpiN" ignoré.
	 */
	public int getIdFichierAssocie(String chemin)
	{
		// A null or empty path returns 0 without building keys.
		if (chemin == null || chemin.isEmpty())
		{
			return 0;
		}
		for (String cle : cles(chemin))
		{
			Integer id = m_idsFichiers.get(cle);
			if (id != null)
			{
				return id;
			}
		}
		return 0;
	}

	/**
	 * Clés d'un chemin, en majuscules et sans "@dpiN" : le chemin avec son suffixe "?...", sans, puis le seul nom du fichier.
	 */
	private static String[] cles(String chemin)
	{
		String cle = chemin.replace('/', '\\').toUpperCase(Locale.ROOT).replaceAll("@DPI\\d+", "");
		int i = cle.indexOf('?');
		String sansSuffixe = i < 0 ? cle : cle.substring(0, i);
		// Without '?' the first two keys are equal; without a folder, lastIndexOf gives -1 and the
		// whole path is the bare name.
		return new String[] {cle, sansSuffixe, sansSuffixe.substring(sansSuffixe.lastIndexOf('\\') + 1)};
	}

	/**
	 * Police du projet : nom → fichier des assets de l'APK.
	 */
	public void ajouterPolicePerso(String nom, String fichier)
	{
		// Lowercased so names match without case, as in getFichierPolicePerso.
		m_polices.put(nom.toLowerCase(Locale.ROOT), fichier);
	}

	public String getFichierPolicePerso(String nom)
	{
		return m_polices.get(nom.toLowerCase(Locale.ROOT));
	}

	public WDObjet afficherDialogue(int nIdQuestion, String... contexte)
	{
		return null;
	}

	public WDObjet afficherSaisie(int nIdQuestion, WDObjet objetSaisie, String... contexte)
	{
		return null;
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean bLangueSysteme)
	{
		// Only the default language is kept; the other arguments are not read.
		m_nLangue = langueDefaut;
	}

	public int getLangueCourante()
	{
		return m_nLangue;
	}

	public void setNomAnalyseProjet(String nom)
	{
		WDGestionnaireHF.setNomAnalyse(nom);
	}

	public void setModeGestionFichier(boolean mode)
	{
	}

	public void setCreationAutomatiqueFichierDonnees(boolean creation)
	{
	}

	public void setNomCollectionProcedure(String[] collections)
	{
		m_tabCollections = collections;
	}

	/**
	 * Classe de la collection de procédures nom ("Synchronisation" : GWDCPSynchronisation), ou null.
	 */
	public Class<?> getClasseCollection(String nom)
	{
		for (String classe : m_tabCollections)
		{
			// Names are compared without case; the class is loaded from the package of the
			// concrete project class.
			if (classe.equalsIgnoreCase("GWDCP" + nom))
			{
				try
				{
					return Class.forName(getClass().getPackage().getName() + "." + classe);
				}
				catch (ClassNotFoundException e)
				{
					return null;
				}
			}
		}
		return null;
	}

	public String getNomApplication()
	{
		return m_strNom;
	}

	public boolean isVersionCompatible(int version)
	{
		// version is an Android API level, compared with the running device.
		return android.os.Build.VERSION.SDK_INT >= version;
	}

	public abstract String getVersionApplication();

	public abstract String getNomSociete();

	public abstract String getNomAPK();

	public abstract int getIdNomApplication();

	public abstract boolean isModeAnsi();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract String getPackageRacine();

	public abstract int getIdIconeApplication();

	public abstract int getInfoPlateforme(EWDInfoPlateforme type);

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract String getAdresseEmail();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isUniteAffichageLogique();
}
