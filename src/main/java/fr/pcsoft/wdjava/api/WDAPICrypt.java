package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Cryptage : AES, clé tirée du mot de passe (SHA-256), vecteur aléatoire en tête, résultat en Base64
 * (texte sur une ligne).
 */
public class WDAPICrypt
{
	/**
	 * SHA-256 always yields 32 bytes, so the key is AES-256 whatever the password length.
	 */
	private static Cipher chiffreur(int nMode, String sMotDePasse, byte[] iv) throws GeneralSecurityException
	{
		byte[] cle = MessageDigest.getInstance("SHA-256").digest(sMotDePasse.getBytes(StandardCharsets.UTF_8));
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(nMode, new SecretKeySpec(cle, "AES"), new IvParameterSpec(iv));
		return c;
	}

	/**
	 * Les options (format, compression) ne servent pas : le résultat est toujours du Base64.
	 */
	public static WDObjet crypte(WDObjet source, String sMotDePasse, int nFormat, boolean bCompression)
	{
		try
		{
			// A new random 16-byte IV for each call means the same text and password give a
			// different result each time.
			byte[] iv = new byte[16];
			new SecureRandom().nextBytes(iv);
			byte[] donnees = chiffreur(Cipher.ENCRYPT_MODE, sMotDePasse, iv).doFinal(source.getString().getBytes(StandardCharsets.UTF_8));
			// The layout is IV then ciphertext. Example: 5 UTF-8 bytes pad to 16, giving 32 bytes
			// in all and 44 Base64 characters.
			byte[] res = Arrays.copyOf(iv, 16 + donnees.length);
			System.arraycopy(donnees, 0, res, 16, donnees.length);
			return new WDChaineU(Base64.getEncoder().encodeToString(res));
		}
		catch (GeneralSecurityException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Chaîne vide (et ErreurDetectee) si source n'a pas été cryptée avec ce mot de passe.
	 */
	public static WDObjet decrypte(WDObjet source, String sMotDePasse, int nFormat, boolean bCompression)
	{
		// Reset first, so a successful call leaves ErreurDetectee false.
		WDErreurManager.setErreurDetectee(false);
		try
		{
			// The MIME decoder tolerates line breaks. Input that is not Base64, or shorter than 16
			// bytes, fails and ends up in the catch.
			byte[] b = Base64.getMimeDecoder().decode(source.getString().trim());
			byte[] res = chiffreur(Cipher.DECRYPT_MODE, sMotDePasse, Arrays.copyOf(b, 16)).doFinal(b, 16, b.length - 16);
			return new WDChaineU(new String(res, StandardCharsets.UTF_8));
		}
		catch (GeneralSecurityException | IllegalArgumentException e)
		{
			WDErreurManager.erreurNonFatale(String.valueOf(e.getMessage()));
			return new WDChaineU("");
		}
	}
}
