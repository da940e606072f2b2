/*
 * Builds an HTTP Basic authentication value: "Basic " followed by the Base64 of "user:password" in
 * UTF-8.
 */
package fr.pcsoft.wdjava.net;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodage des identifiants d'une authentification HTTP de base.
 */
public class CredentialsEncoder
{
	public static String encodeCredentials(String utilisateur, String motDePasse)
	{
		// A null user or password counts as empty text.
		String identifiants = (utilisateur != null ? utilisateur : "") + ":" + (motDePasse != null ? motDePasse : "");
		return "Basic " + Base64.getEncoder().encodeToString(identifiants.getBytes(StandardCharsets.UTF_8));
	}
}
