package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.xml.QName;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes one namespace of a WSDL description.
 * <p>
 * It holds all the components grouped by XML namespace: the schema, the
 * messages, the operations, the ports and the elements.
 */
public class WsNamespace implements WsComponent {

    private SchemaResolver types = null;
    private Map<QName, Binding> ports = null;
    private Map<QName, Services> messages = null;
    private String namespace = ""; //$NON-NLS-1$
    private WsDescription description = null;
    private Map<QName, PortList> elements = null;
    private Map<QName, Definitions> operations = null;

    /** Encoded assertion messages. */
    private final static String[] labels = {decode(unpack("")), decode(unpack(""))};

    /**
     * Decodes a string constant of this class.
     */
    private static String decode( char[] chars ) {
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            int key;
            switch (i % 5) {
            case 0:
                key = 63;
                break;
            case 1:
                key = 53;
                break;
            case 2:
                key = 61;
                break;
            case 3:
                key = 87;
                break;
            default:
                key = 6;
                break;
            }
            chars[i] = (char)(key ^ chars[i]);
        }
        return new String(chars).intern();
    }

    private static char[] unpack( String text ) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 6;
        }
        return chars;
    }

    @Override
    public final WsDescription getDescription() {
        return description;
    }

    final void setNamespace( String namespace ) {
        this.namespace = namespace != null ? namespace : ""; //$NON-NLS-1$
    }

    final Definitions createOperation( QName name ) {
        Definitions operation = new Definitions(name);
        operation.setNamespace(this);
        putOperation(operation);
        return operation;
    }

    final Definitions createOperation( String name ) {
        return createOperation(new QName(namespace, name));
    }

    final void setDescription( WsDescription description ) {
        Assertions.check(this.description == null, labels[0]);
        this.description = description;
    }

    final Services findMessage( QName name ) {
        return messages == null ? null : messages.get(name);
    }

    @Override
    public void release() {
        description = null;
        namespace = null;
        if (types != null) {
            types.release();
            types = null;
        }
        if (elements != null) {
            for (Object curObject : elements.values()) {
                PortList element = (PortList)curObject;
                element.release();
            }
            elements.clear();
            elements = null;
        }
        if (operations != null) {
            for (Object curObject : operations.values()) {
                Definitions operation = (Definitions)curObject;
                operation.release();
            }
            operations.clear();
            operations = null;
        }
        if (ports != null) {
            for (Object curObject : ports.values()) {
                Binding port = (Binding)curObject;
                port.release();
            }
            ports.clear();
            ports = null;
        }
        if (messages != null) {
            for (Object curObject : messages.values()) {
                Services message = (Services)curObject;
                message.release();
            }
            messages.clear();
            messages = null;
        }

    }

    final PortList findElement( QName name ) {
        return elements == null ? null : elements.get(name);
    }

    final PortList createElement( String name ) {
        return createElement(new QName(namespace, name != null ? name : "")); //$NON-NLS-1$
    }

    public String getNamespace() {
        return namespace;
    }

    final Definitions findOperation( QName name ) {
        return operations == null ? null : operations.get(name);
    }

    final Services createMessage( String name ) {
        Services message = new Services(new QName(namespace, name));
        message.setNamespace(this);
        putMessage(message);
        return message;
    }

    final SchemaResolver createSchema() {
        SchemaResolver schema = new SchemaResolver();
        schema.setNamespace(this);
        setTypes(schema);
        return schema;
    }

    final Binding findPort( QName name ) {
        return ports == null ? null : ports.get(name);
    }

    final Binding createPort( String name ) {
        return createPort(new QName(namespace, name));
    }

    public final SchemaResolver getSchema() {
        return types;
    }

    final PortList createElement( QName name ) {
        PortList element = new PortList(name);
        element.setNamespace(this);
        putElement(element);
        return element;
    }

    final Binding createPort( QName name ) {
        Binding port = new Binding(name);
        port.setNamespace(this);
        putPort(port);
        return port;
    }

    private final void putPort( Binding port ) {
        if (ports == null) {
            ports = new HashMap<>();
        }
        ports.put(port.getQName(), port);
    }

    private final void putElement( PortList port ) {
        if (elements == null) {
            elements = new HashMap<>();
        }
        elements.put(port.getQName(), port);
    }

    private final void putOperation( Definitions port ) {
        if (operations == null) {
            operations = new HashMap<>();
        }
        operations.put(port.getQName(), port);
    }

    private final void putMessage( Services port ) {
        if (messages == null) {
            messages = new HashMap<>();
        }
        messages.put(port.getQName(), port);
    }

    private final void setTypes( SchemaResolver types ) {
        Assertions.check(this.types == null, labels[1]);
        if (this.types == null) {
            this.types = types;
        }
    }

}
