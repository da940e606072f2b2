package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.codec.BinaryCodec;

/**
 * Octets bruts (contenu d'un fichier, corps d'une réponse) ; en chaîne, un caractère par octet.
 */
public class WDBuffer extends WDObjet
{
	private final byte[] m_donnees;

	public WDBuffer(byte[] donnees)
	{
		// The array is kept as given, not copied; changes the caller makes show through.
		m_donnees = donnees;
	}

	public byte[] getDonnees()
	{
		return m_donnees;
	}

	@Override
	public String getString()
	{
		// One character per byte, per the class contract.
		return BinaryCodec.encode(m_donnees);
	}
}
