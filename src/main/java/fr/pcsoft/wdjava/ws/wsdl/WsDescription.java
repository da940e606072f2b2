package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ws.WDWSException;
import fr.pcsoft.wdjava.ws.wsdl.schema.BuiltinTypes;
import fr.pcsoft.wdjava.ws.model.schema.Declaration;
import fr.pcsoft.wdjava.ws.model.schema.Typed;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Root element of the WSDL model associated to a web-service.
 * <p>
 * A {@link WsDescription} is created by parsing a WSDL document (see
 * {@link WsdlParser}) and lists all the {@link WsNamespace} of the document.
 * <p>
 * This class also provides methods to resolve the references between those
 * components (ports, operations, data types, ...).
 */
public class WsDescription {

    private String name = ""; //$NON-NLS-1$
    private String content = ""; //$NON-NLS-1$
    private LinkedList<WsNamespace> namespaces = new LinkedList<>();

    WsDescription() {
        super();
    }

    private final void addNamespace( WsNamespace namespace ) {
        namespaces.add(namespace);
    }

    /** Encoded message key used to report a parse failure. */
    private final static String messageKey = decode(unpack("")); //$NON-NLS-1$

    /**
     * Decodes a string constant of this class.
     */
    private static String decode( char[] chars ) {
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            int key;
            switch (i % 5) {
            case 0:
                key = 6;
                break;
            case 1:
                key = 73;
                break;
            case 2:
                key = 48;
                break;
            case 3:
                key = 58;
                break;
            default:
                key = 113;
                break;
            }
            chars[i] = (char)(key ^ chars[i]);
        }
        return new String(chars).intern();
    }

    private static char[] unpack( String text ) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 113;
        }
        return chars;
    }

    /**
     * Parses the specified WSDL document and extracts its content as a
     * {@link WsDescription}.
     * <p>
     * A parse failure is reported through the error manager.
     * </p>
     *
     * @param url
     *            the location of the WSDL document to parse.
     * @return a {@link WsDescription} describing the web-service, or {@code null} if
     *         the WSDL document cannot be parsed.
     */
    public static final WsDescription parse( String url ) {
        WsDescription result = null;

        WsdlParser parser = new WsdlParser();
        try {
            result = parser.parseWsdl(url);
        } catch (WDWSException ex) {
            WDErreurManager.raiseError(ex.getErrorCode(), new String[] {
                    Messages.getMessage(messageKey, url), ex.getMessage()});
            result = null;
        }

        return result;
    }

    /**
     * Resolves a type, built-in or declared in the schema of one of the namespaces
     * of the description.
     *
     * @param typeName
     *            the qualified name of the type to search.
     * @return the corresponding type or <code>null</code> if the type does not exist
     *         in the description.
     */
    public final Typed resolveType( QName typeName ) {
        Typed result = null;
        if (!BuiltinTypes.isBuiltin(typeName)) {
            Iterator<WsNamespace> namespaces = this.namespaces.iterator();
            while (namespaces.hasNext()) {
                WsNamespace curNamespace = namespaces.next();
                result = curNamespace.getSchema().resolveType(typeName);
                if (result != null) {
                    break;
                }
            }
        } else {
            result = BuiltinTypes.lookupBuiltin(typeName.getLocalPart());
        }
        return result;
    }

    final Binding findBinding( Object name ) {
        Binding result = null;

        // Recherche dans chaque namespace
        Iterator<WsNamespace> namespaces = this.namespaces.iterator();
        while (namespaces.hasNext()) {
            WsNamespace curNamespace = namespaces.next();
            QName qname = null;
            if (name instanceof QName) {
                qname = (QName)name;
            } else {
                qname = new QName(curNamespace.getNamespace(), name.toString());
            }
            result = curNamespace.findBinding(qname);
            if (result != null) {
                break;
            }
        }

        return result;
    }

    /**
     * Searches for a service in all the namespaces of the description.
     *
     * @param serviceName
     *            the local name of the service to search.
     * @return the corresponding service or <code>null</code> if the service does not
     *         exist in the description.
     * @see Services
     */
    public final Services findService( String serviceName ) {
        Services result = null;

        // Recherche dans chaque namespace
        Iterator<WsNamespace> namespaces = this.namespaces.iterator();
        while (namespaces.hasNext()) {
            WsNamespace curNamespace = namespaces.next();
            result = curNamespace.findService(new QName(curNamespace.getNamespace(), serviceName));
            if (result != null) {
                break;
            }
        }

        return result;
    }

    /**
     * Releases the current description and all its resources (children elements
     * included). The instance of the description is no longer usable after having
     * called this function.
     */
    public void release() {
        name = null;
        if (namespaces != null) {
            Iterator<WsNamespace> namespaces = this.namespaces.iterator();
            while (namespaces.hasNext()) {
                WsNamespace namespace = namespaces.next();
                namespace.release();
            }
            this.namespaces.clear();
            this.namespaces = null;
        }
    }

    /**
     * Resolves a declaration in the schemas of all the namespaces of the
     * description.
     *
     * @param qname
     *            the name of the declaration to search.
     * @return the corresponding declaration or <code>null</code> if it does not exist
     *         in the description.
     */
    public final Declaration resolveElement( Object qname ) {
        Declaration result = null;

        // Recherche dans chaque namespace
        Iterator<WsNamespace> namespaces = this.namespaces.iterator();
        while (namespaces.hasNext()) {
            WsNamespace curNamespace = namespaces.next();
            result = curNamespace.getSchema().resolveElement(qname);
            if (result != null) {
                break;
            }
        }

        return result;
    }

    final WsMessage findMessage( QName qname ) {
        WsMessage result = null;

        // Recherche dans chaque namespace
        Iterator<WsNamespace> namespaces = this.namespaces.iterator();
        while (namespaces.hasNext()) {
            WsNamespace curNamespace = namespaces.next();
            result = curNamespace.findMessage(qname);
            if (result != null) {
                break;
            }
        }

        return result;
    }

    /**
     * @return the name of the WSDL description.
     */
    public final String getName() {
        return name;
    }

    final WsNamespace createNamespace() {
        WsNamespace namespace = new WsNamespace();
        namespace.setDescription(this);
        namespace.createSchema();
        addNamespace(namespace);
        return namespace;
    }

    final WsPortType findPortType( Object qname ) {
        WsPortType result = null;

        // Recherche dans chaque namespace
        Iterator<WsNamespace> namespaces = this.namespaces.iterator();
        while (namespaces.hasNext()) {
            WsNamespace curNamespace = namespaces.next();
            QName theQname = null;
            if (qname instanceof QName) {
                theQname = (QName)qname;
            } else {
                theQname = new QName(curNamespace.getNamespace(), qname.toString());
            }
            result = curNamespace.findPortType(theQname);
            if (result != null) {
                break;
            }
        }

        return result;
    }

    public final void setName( String name ) {
        this.name = name;
    }

    final WsMessage findMessage( String messageName ) {
        WsMessage result = null;

        // Recherche dans chaque namespace
        Iterator<WsNamespace> namespaces = this.namespaces.iterator();
        while (namespaces.hasNext()) {
            WsNamespace curNamespace = namespaces.next();
            QName messageQname = new QName(curNamespace.getNamespace(), messageName);
            result = curNamespace.findMessage(messageQname);
            if (result != null) {
                break;
            }
        }

        return result;
    }

    /**
     * @return the text of the WSDL document.
     */
    public final String getContent() {
        return content;
    }

    public final void setContent( String content ) {
        this.content = content;
    }

    @Override
    public String toString() {
        return name;
    }
}
