package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.Normalizer;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Données de l'application. L'analyse (ressource raw "<analyse>_analyse") donne la base de l'analyse,
 * « base table » de chaque fichier et la création des fichiers que hCreationSiInexistant crée. Les bases sont dans le
 * répertoire des données (##BDD##) : la base de l'analyse est ouverte, les autres y sont attachées dès
 * qu'elles s'y trouvent. Les fichiers et les requêtes se retrouvent par leur nom sans casse ni accent.
 */
public class WDGestionnaireHF
{
	/**
	 * Requests are keyed by sansCasseNiAccent of their logical name. Adding a second request with
	 * the same key replaces the first.
	 */
	private static final Map<String, WDDescRequeteWDR> s_requetes = new ConcurrentHashMap<String, WDDescRequeteWDR>();
	private static final Map<String, WDSourceDonnees> s_sources = new ConcurrentHashMap<String, WDSourceDonnees>();
	/**
	 * A plain HashSet, so it is only read and changed inside the synchronized getBase.
	 */
	private static final Set<String> s_basesAttachees = new HashSet<String>();
	private static String s_strNomAnalyse;
	private static Properties s_analyse;
	private static SQLiteDatabase s_base;

	public static String sansCasseNiAccent(String strNom)
	{
		// NFD splits an accented letter into its base letter and a combining mark, and \p{M} then
		// drops the mark. Lowercasing with Locale.ROOT keeps the key independent of the device
		// language. For example, "Élève" gives "eleve".
		return Normalizer.normalize(strNom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
	}

	private static String getRepertoire()
	{
		return WDAPIFichier.fRepDonnees().getString();
	}

	public static synchronized void setNomAnalyse(String strNom)
	{
		s_strNomAnalyse = strNom;
		// Clearing the cache makes the next getAnalyse load the resource of the new name.
		s_analyse = null;
	}

	private static synchronized Properties getAnalyse()
	{
		if (s_analyse == null)
		{
			Context contexte = WDContexte.getApplication();
			Properties analyse = new Properties();
			// The resource is looked up by name, "<analysis name>_analyse", in the raw resources
			// of the application package.
			try (InputStream flux = contexte.getResources().openRawResource(contexte.getResources().getIdentifier(s_strNomAnalyse + "_analyse", "raw", contexte.getPackageName())))
			{
				analyse.load(new InputStreamReader(flux, StandardCharsets.UTF_8));
			}
			catch (IOException e)
			{
				WDErreurManager.raiseError("Analyse " + s_strNomAnalyse, e.getMessage());
			}
			s_analyse = analyse;
		}
		return s_analyse;
	}

	/**
	 * Copie la base livrée en ressource (nIdRessource) vers strChemin ("##BDD##/..."), si elle n'y est pas déjà.
	 */
	public static void installerBase(int nIdRessource, String strChemin)
	{
		File fichier = new File(strChemin.replace("##BDD##", getRepertoire()));
		// An existing file is never overwritten, so data written by the application survives the
		// next call.
		if (!fichier.exists())
		{
			// The data directory may not exist yet on first launch. Files.copy also needs the
			// target to be absent, which the exists test guarantees.
			fichier.getParentFile().mkdirs();
			try (InputStream flux = WDContexte.getApplication().getResources().openRawResource(nIdRessource))
			{
				Files.copy(flux, fichier.toPath());
			}
			catch (IOException e)
			{
				WDErreurManager.raiseError(strChemin, e.getMessage());
			}
		}
	}

	public static void ajouterRequete(WDDescRequeteWDR description)
	{
		s_requetes.put(sansCasseNiAccent(description.getNomLogique()), description);
	}

	/**
	 * La base de l'analyse, avec les autres bases présentes attachées. Une autre base de l'analyse à
	 * l'emplacement des données (une autre application) est ouverte à neuf.
	 */
	public static synchronized SQLiteDatabase getBase()
	{
		Properties analyse = getAnalyse();
		String strRepertoire = getRepertoire();
		String strChemin = new File(strRepertoire, analyse.getProperty("base")).getPath();
		// The connection is reopened whenever the expected path changes, for example when the data
		// directory or the analysis changes.
		if (s_base == null || !s_base.getPath().equals(strChemin))
		{
			if (s_base != null)
			{
				s_base.close();
			}
			s_base = SQLiteDatabase.openDatabase(strChemin, null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY);
			// Attachments and cached sources belong to the closed connection, so they are dropped
			// with it.
			s_basesAttachees.clear();
			s_sources.clear();
		}
		// This runs on every call, so a base copied into the data directory later is attached on
		// the next call.
		for (String strFichier : analyse.stringPropertyNames())
		{
			// Each "fichier.<name>" value is "<base> <table>", and the first word is the base
			// file.
			String strBase = analyse.getProperty(strFichier).split(" ")[0];
			File fichier = new File(strRepertoire, strBase);
			// The base of the analysis is the main connection and is never attached. Each other
			// base is attached once per connection, and only while its file is present.
			if (strFichier.startsWith("fichier.") && !strBase.equals(analyse.getProperty("base")) && !s_basesAttachees.contains(strBase) && fichier.exists())
			{
				// The path is bound as an argument. The schema name cannot be bound, so it is
				// built by WDFichierHF.nomSQL.
				s_base.execSQL("ATTACH DATABASE ? AS " + WDFichierHF.nomSQL(strBase), new Object[] {fichier.getPath()});
				s_basesAttachees.add(strBase);
			}
		}
		return s_base;
	}

	/**
	 * Le fichier ou la requête de ce nom.
	 */
	public static WDSourceDonnees getSource(String strNom)
	{
		// Called first, so that a connection change clears s_sources before the lookup.
		getBase();
		String strCle = sansCasseNiAccent(strNom);
		WDSourceDonnees source = s_sources.get(strCle);
		if (source == null)
		{
			// A file of the analysis wins over a request with the same key.
			String strFichier = getAnalyse().getProperty("fichier." + strCle);
			if (strFichier != null)
			{
				// The second word of the value is the table. The name is passed as the caller
				// wrote it; only the key is normalized.
				source = new WDFichierHF(strNom, strFichier.split(" ")[1], getAnalyse().getProperty("creation." + strCle));
			}
			else if (s_requetes.containsKey(strCle))
			{
				source = new WDRequeteHF(s_requetes.get(strCle));
			}
			else
			{
				WDErreurManager.raiseError("Fichier ou requête " + strNom + " inconnu");
			}
			// With concurrent callers, the first instance stored is returned to all of them.
			WDSourceDonnees existante = s_sources.putIfAbsent(strCle, source);
			source = existante != null ? existante : source;
		}
		return source;
	}

	/**
	 * Après une requête qui change les tables, leurs colonnes se relisent.
	 */
	public static void oublierFichiers()
	{
		// Requests keep their cached instance; only files are built again on the next getSource.
		s_sources.values().removeIf(source -> source instanceof WDFichierHF);
	}
}
