package fr.pcsoft.wdjava.file;

/**
 * Chemins : "\" et "/" séparent tous deux les répertoires.
 */
public class FilePathUtils
{
	/**
	 * Chemin Android (séparateurs "/").
	 */
	public static String normaliser(String sChemin)
	{
		// Only backslashes change; everything else is kept as is.
		return sChemin.replace('\\', '/');
	}

	/**
	 * Répertoire du chemin, séparateur final compris (les options ne servent pas).
	 */
	public static String extractPath(String sChemin, int nOptions)
	{
		// The last separator of either kind counts. "a\\b/c.txt" gives "a\\b/". With no separator,
		// -1 + 1 = 0 gives an empty result.
		return sChemin.substring(0, Math.max(sChemin.lastIndexOf('/'), sChemin.lastIndexOf('\\')) + 1);
	}
}
