/*
 * Immutable XML qualified name compared by value. A null namespace or local part becomes "", so
 * equals, hashCode and toString never meet null.
 */
package fr.pcsoft.wdjava.xml;

/**
 * Nom qualifié XML (espace de noms, nom local).
 */
public class QName
{
	private final String namespaceURI;
	private final String localPart;

	public QName(String namespaceURI, String localPart)
	{
		this.namespaceURI = namespaceURI != null ? namespaceURI : "";
		this.localPart = localPart != null ? localPart : "";
	}

	public QName(String localPart)
	{
		this("", localPart);
	}

	public final String getNamespaceURI()
	{
		return namespaceURI;
	}

	public final String getLocalPart()
	{
		return localPart;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof QName && ((QName)o).localPart.equals(localPart) && ((QName)o).namespaceURI.equals(namespaceURI);
	}

	@Override
	public int hashCode()
	{
		return namespaceURI.hashCode() * 31 + localPart.hashCode();
	}

	@Override
	public String toString()
	{
		// An empty namespace prints the local part alone; otherwise "{namespace}local".
		return namespaceURI.equals("") ? localPart : "{" + namespaceURI + "}" + localPart;
	}
}
