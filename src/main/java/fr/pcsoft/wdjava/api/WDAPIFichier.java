package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FilePathUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * Fonctions sur les fichiers ; "\" et "/" séparent les répertoires. Les textes sont en UTF-8.
 */
public class WDAPIFichier
{
	/**
	 * Open files by id. Ids start at 1 and only grow, so a closed id is never handed out again
	 * while the process runs.
	 */
	private static final Map<Integer, RandomAccessFile> s_fichiers = new HashMap<>();
	private static int s_nDernierId;

	private static File fichier(String sChemin)
	{
		// Clears the error flag first, so ErreurDetectee reflects only the outcome of this call.
		WDErreurManager.setErreurDetectee(false);
		return new File(FilePathUtils.normaliser(sChemin));
	}

	private static WDObjet echec(Exception e, WDObjet resultat)
	{
		// getMessage may be null; String.valueOf then gives "null". The failure is non-fatal and
		// the caller gets resultat.
		WDErreurManager.erreurNonFatale(String.valueOf(e.getMessage()));
		return resultat;
	}

	public static WDObjet fSep()
	{
		return new WDChaineU(File.separator);
	}

	/**
	 * Répertoire des données de l'application (Context.getFilesDir()).
	 */
	public static WDObjet fRepDonnees()
	{
		return new WDChaineU(WDContexte.getApplication().getFilesDir().getAbsolutePath());
	}

	/**
	 * Vrai si le répertoire (et ses parents) a été créé ou existait déjà.
	 */
	public static WDObjet fRepCree(String sChemin)
	{
		File rep = fichier(sChemin);
		// mkdirs returns false when the directory already exists, hence isDirectory. A file at
		// that path gives false.
		return new WDBooleen(rep.mkdirs() || rep.isDirectory());
	}

	public static WDObjet fFichierExiste(String sChemin)
	{
		// A directory at this path gives false.
		return new WDBooleen(fichier(sChemin).isFile());
	}

	public static WDObjet fSauveTexte(String sChemin, WDObjet texte)
	{
		try
		{
			// Creates the file or truncates an existing one before writing.
			Files.write(fichier(sChemin).toPath(), texte.getString().getBytes(StandardCharsets.UTF_8));
			return new WDBooleen(true);
		}
		catch (IOException e)
		{
			return echec(e, new WDBooleen(false));
		}
	}

	public static WDObjet fChargeTexte(String sChemin)
	{
		try
		{
			return new WDChaineU(new String(Files.readAllBytes(fichier(sChemin).toPath()), StandardCharsets.UTF_8));
		}
		catch (IOException e)
		{
			return echec(e, new WDChaineU(""));
		}
	}

	/**
	 * Crée (ou vide) le fichier et l'ouvre en écriture, le seul mode employé (512) ; renvoie son identifiant,
	 * -1 en cas d'échec.
	 */
	public static WDObjet fOuvre(String sChemin, int nMode)
	{
		try
		{
			RandomAccessFile raf = new RandomAccessFile(fichier(sChemin), "rw");
			// Mode "rw" keeps existing content, so the length is reset to open an empty file.
			// nMode is not read.
			raf.setLength(0);
			synchronized (s_fichiers)
			{
				// Increment and insert happen under the same lock, so two threads never get the
				// same id.
				s_fichiers.put(++s_nDernierId, raf);
				return new WDEntier(s_nDernierId);
			}
		}
		catch (IOException e)
		{
			return echec(e, new WDEntier(-1));
		}
	}

	/**
	 * Ecrit les nTaille premiers octets de valeur (un buffer tel quel, une chaîne en UTF-8) ; renvoie le nombre
	 * d'octets écrits, -1 en cas d'échec.
	 */
	public static WDObjet fEcrit(int nIdFichier, WDObjet valeur, int nTaille)
	{
		WDErreurManager.setErreurDetectee(false);
		WDBuffer buffer = valeur.checkType(WDBuffer.class);
		byte[] donnees = buffer != null ? buffer.getDonnees() : valeur.getString().getBytes(StandardCharsets.UTF_8);
		// The count is capped at the data length: "été" is 5 bytes in UTF-8, so nTaille 10 writes
		// 5. nTaille must not be negative.
		int n = Math.min(nTaille, donnees.length);
		try
		{
			RandomAccessFile raf;
			synchronized (s_fichiers)
			{
				raf = s_fichiers.get(nIdFichier);
			}
			if (raf == null)
			{
				// An unknown id takes the same failure path as an I/O error: -1, with the id as
				// the message.
				throw new IOException(String.valueOf(nIdFichier));
			}
			raf.write(donnees, 0, n);
			return new WDEntier(n);
		}
		catch (IOException e)
		{
			return echec(e, new WDEntier(-1));
		}
	}

	/**
	 * Ferme le fichier ouvert par fOuvre.
	 */
	public static void fFerme(int nIdFichier)
	{
		RandomAccessFile raf;
		synchronized (s_fichiers)
		{
			// Removed under the lock before closing, so the id is gone even if close fails. An
			// unknown id is ignored.
			raf = s_fichiers.remove(nIdFichier);
		}
		try
		{
			if (raf != null)
			{
				raf.close();
			}
		}
		catch (IOException e)
		{
			// Only the error is reported; there is no result to return.
			echec(e, null);
		}
	}
}
