package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.ws.WDWSManager;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Lecture des documents XML (DOM avec espaces de noms) et accès à leurs noeuds.
 */
public class XmlUtils
{
	public static QName getQName(Node node)
	{
		// getLocalName is null for nodes built without namespace support, so the node name is used
		// instead.
		return new QName(node.getNamespaceURI(), node.getLocalName() != null ? node.getLocalName() : node.getNodeName());
	}

	/**
	 * @return la valeur de l'attribut, null s'il est absent.
	 */
	public static String getAttributeValue(String name, String namespace, Element element)
	{
		// A null namespace looks the attribute up by its plain name, any other by namespace and
		// local name.
		Attr attribut = namespace == null ? element.getAttributeNode(name) : element.getAttributeNodeNS(namespace, name);
		return attribut != null ? attribut.getValue() : null;
	}

	/**
	 * Lit la valeur d'un attribut de la forme "prefixe:nom" : le préfixe est résolu sur l'élément ; sans
	 * préfixe, l'espace de noms par défaut donné, à défaut celui de l'élément.
	 * @return le nom qualifié, null si l'attribut est absent.
	 */
	public static QName getAttributeQName(Element element, String name, String defaultNamespace, String attributeNamespace)
	{
		String valeur = getAttributeValue(name, attributeNamespace, element);
		if (valeur == null)
		{
			return null;
		}
		// The value splits at its first colon: "p:a" gives prefix "p" and local part "a".
		int separateur = valeur.indexOf(':');
		if (separateur < 0)
		{
			// lookupNamespaceURI(null) gives the default namespace in scope; if there is none,
			// QName stores "".
			return new QName(defaultNamespace != null ? defaultNamespace : element.lookupNamespaceURI(null), valeur);
		}
		// A prefix not bound on the element gives a null URI, which QName stores as the empty
		// namespace.
		return new QName(element.lookupNamespaceURI(valeur.substring(0, separateur)), valeur.substring(separateur + 1));
	}

	public static <T extends Node> T getFirstChild(Node parent, Class<T> type)
	{
		return next(parent.getFirstChild(), type);
	}

	public static <T extends Node> T getNextSibling(Node node, Class<T> type)
	{
		return next(node.getNextSibling(), type);
	}

	private static <T extends Node> T next(Node node, Class<T> type)
	{
		// Skips siblings of other node types, such as text and comments; with none left,
		// cast(null) returns null.
		while (node != null && !type.isInstance(node))
		{
			node = node.getNextSibling();
		}
		return type.cast(node);
	}

	public static DocumentBuilder newDocumentBuilder() throws XmlParseException
	{
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Needed for getLocalName, getNamespaceURI and the namespace lookups used by the
			// methods above.
			factory.setNamespaceAware(true);
			return factory.newDocumentBuilder();
		}
		catch (Exception e)
		{
			// Any configuration failure is rethrown as XmlParseException with the message and the
			// cause's toString().
			throw new XmlParseException(e.getMessage(), e.toString());
		}
	}

	/**
	 * Lit le document : le fichier associé à l'adresse (ressource du projet), sinon le fichier local de ce nom.
	 */
	public static Document parse(DocumentBuilder builder, String url) throws XmlParseException
	{
		try
		{
			InputStream entree = WDWSManager.ouvrirFichierAssocie(url);
			// The associated resource wins over a local file, and the stream is closed after
			// parsing either way.
			try (InputStream flux = entree != null ? entree : new FileInputStream(url))
			{
				// The url is passed as the system id, so relative references in the document
				// resolve against it.
				return builder.parse(flux, url);
			}
		}
		catch (Exception e)
		{
			throw new XmlParseException(e.getMessage(), e.toString());
		}
	}
}
