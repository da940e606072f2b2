package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

/**
 * Octets bruts (contenu d'un fichier, corps d'une réponse) ; en chaîne, un caractère par octet.
 */
public class WDBuffer extends WDObjet
{
	private final byte[] m_donnees;

	public WDBuffer(byte[] donnees)
	{
		m_donnees = donnees;
	}

	public byte[] getDonnees()
	{
		return m_donnees;
	}

	@Override
	public String getString()
	{
		return new String(m_donnees, StandardCharsets.ISO_8859_1);
	}
}
