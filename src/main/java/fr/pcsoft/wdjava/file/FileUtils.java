package fr.pcsoft.wdjava.file;

import fr.pcsoft.wdjava.core.Holder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Lecture des fichiers.
 */
public class FileUtils
{
	/**
	 * Contenu du fichier sans sa marque d'ordre des octets ; son encodage (null s'il n'y en a pas) dans encodage.
	 */
	public static byte[] readFile(String sChemin, Holder<FileCharset> encodage) throws IOException
	{
		byte[] b = Files.readAllBytes(new File(FilePathUtils.normaliser(sChemin)).toPath());
		// Java bytes are signed, hence & 0xFF. UTF-8 (EF BB BF) is tested first. FF FE means
		// UTF-16LE and FE FF means UTF-16BE. A file shorter than two bytes has no mark.
		FileCharset cs = b.length >= 3 && (b[0] & 0xFF) == 0xEF && (b[1] & 0xFF) == 0xBB && (b[2] & 0xFF) == 0xBF ? FileCharset.UTF8
				: b.length >= 2 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xFE ? FileCharset.UTF16LE
				: b.length >= 2 && (b[0] & 0xFF) == 0xFE && (b[1] & 0xFF) == 0xFF ? FileCharset.UTF16BE : null;
		// The holder is optional for callers that do not need the encoding.
		if (encodage != null)
		{
			encodage.set(cs);
		}
		// Without a mark, the array read is returned as is. A 5-byte file starting with EF BB BF
		// gives 2 bytes.
		return cs == null ? b : Arrays.copyOfRange(b, cs == FileCharset.UTF8 ? 3 : 2, b.length);
	}
}
