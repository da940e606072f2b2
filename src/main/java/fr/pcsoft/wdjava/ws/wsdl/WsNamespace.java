/*
 * Groups the WSDL components of one XML namespace (its schema, messages, port types, bindings and
 * services), each keyed by its QName. Each create method builds a component, points it back at
 * this namespace, and stores it in a map that is only allocated on the first insert. Each find
 * method is a plain map lookup and returns null while that map does not exist.
 * WsDescription.createNamespace calls setDescription and then createSchema right after
 * construction, and these lookups are what it searches across namespaces. release tears down every
 * child and drops all references.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.xml.QName;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes one namespace of a WSDL description.
 * <p>
 * It holds all the components grouped by XML namespace: the schema, the
 * services, the port types, the bindings and the messages.
 */
public class WsNamespace implements WsComponent {

    /**
     * Null until createSchema runs; setTypes keeps only the first schema assigned here.
     */
    private SchemaResolver types = null;
    /**
     * Each of these maps stays null until its first put, so a null map means no component of that
     * kind was created.
     */
    private Map<QName, Binding> bindings = null;
    private Map<QName, Services> services = null;
    /**
     * Namespace URI that the String overloads use to build QNames. A null value is stored as the
     * empty string.
     */
    private String namespace = ""; //$NON-NLS-1$
    private WsDescription description = null;
    private Map<QName, WsMessage> messages = null;
    private Map<QName, WsPortType> portTypes = null;

    /** Encoded assertion messages. */
    private final static String[] labels = {decode(unpack("")), decode(unpack(""))};

    /**
     * Decodes a string constant of this class.
     */
    private static String decode( char[] chars ) {
        // Each char is XORed with a key picked by its index modulo 5, and the result is interned.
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

    /**
     * A single-char text gets an extra XOR before decode; any other length passes through
     * unchanged.
     */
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

    /**
     * Putting a second port type with an equal QName replaces the earlier map entry without
     * releasing it. The same holds for messages, bindings and services.
     */
    final WsPortType createPortType( QName name ) {
        WsPortType portType = new WsPortType(name);
        portType.setNamespace(this);
        putPortType(portType);
        return portType;
    }

    final WsPortType createPortType( String name ) {
        // The local name is paired with this namespace's URI. For example, namespace "ns" and name
        // "Port" give QName("ns", "Port").
        return createPortType(new QName(namespace, name));
    }

    final void setDescription( WsDescription description ) {
        // Meant to be called once, right after construction, by WsDescription.createNamespace.
        Assertions.check(this.description == null, labels[0]);
        this.description = description;
    }

    final Services findService( QName name ) {
        return services == null ? null : services.get(name);
    }

    @Override
    public void release() {
        // The order is schema, messages, port types, bindings, then services. Each map is cleared
        // and set to null, so find calls made afterwards return null.
        description = null;
        namespace = null;
        if (types != null) {
            types.release();
            types = null;
        }
        if (messages != null) {
            for (Object curObject : messages.values()) {
                WsMessage message = (WsMessage)curObject;
                message.release();
            }
            messages.clear();
            messages = null;
        }
        if (portTypes != null) {
            for (Object curObject : portTypes.values()) {
                WsPortType portType = (WsPortType)curObject;
                portType.release();
            }
            portTypes.clear();
            portTypes = null;
        }
        if (bindings != null) {
            for (Object curObject : bindings.values()) {
                Binding binding = (Binding)curObject;
                binding.release();
            }
            bindings.clear();
            bindings = null;
        }
        if (services != null) {
            for (Object curObject : services.values()) {
                Services service = (Services)curObject;
                service.release();
            }
            services.clear();
            services = null;
        }

    }

    final WsMessage findMessage( QName name ) {
        return messages == null ? null : messages.get(name);
    }

    final WsMessage createMessage( String name ) {
        // Unlike createService and createBinding, a null name is turned into the empty local part
        // here.
        return createMessage(new QName(namespace, name != null ? name : "")); //$NON-NLS-1$
    }

    public String getNamespace() {
        return namespace;
    }

    final WsPortType findPortType( QName name ) {
        return portTypes == null ? null : portTypes.get(name);
    }

    final Services createService( String name ) {
        Services service = new Services(new QName(namespace, name));
        service.setNamespace(this);
        putService(service);
        return service;
    }

    final SchemaResolver createSchema() {
        // The new schema is returned even when setTypes keeps an earlier one, so the caller may
        // hold a schema that getSchema never returns.
        SchemaResolver schema = new SchemaResolver();
        schema.setNamespace(this);
        setTypes(schema);
        return schema;
    }

    final Binding findBinding( QName name ) {
        return bindings == null ? null : bindings.get(name);
    }

    final Binding createBinding( String name ) {
        return createBinding(new QName(namespace, name));
    }

    public final SchemaResolver getSchema() {
        return types;
    }

    final WsMessage createMessage( QName name ) {
        WsMessage message = new WsMessage(name);
        message.setNamespace(this);
        putMessage(message);
        return message;
    }

    final Binding createBinding( QName name ) {
        Binding binding = new Binding(name);
        binding.setNamespace(this);
        putBinding(binding);
        return binding;
    }

    private final void putBinding( Binding binding ) {
        if (bindings == null) {
            bindings = new HashMap<>();
        }
        bindings.put(binding.getQName(), binding);
    }

    private final void putMessage( WsMessage message ) {
        if (messages == null) {
            messages = new HashMap<>();
        }
        messages.put(message.getQName(), message);
    }

    private final void putPortType( WsPortType portType ) {
        if (portTypes == null) {
            portTypes = new HashMap<>();
        }
        portTypes.put(portType.getQName(), portType);
    }

    private final void putService( Services service ) {
        if (services == null) {
            services = new HashMap<>();
        }
        services.put(service.getQName(), service);
    }

    private final void setTypes( SchemaResolver types ) {
        // After the check, the assignment only happens when no schema is set, so any later schema
        // is dropped.
        Assertions.check(this.types == null, labels[1]);
        if (this.types == null) {
            this.types = types;
        }
    }

}
