package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;

import java.util.Collection;
import java.util.LinkedList;

/**
 * Describes one binding of a WSDL description.
 * <p>
 * It holds the associated operation and port, the transport and headers, the
 * binding style (document or rpc) that overrides the one of the port and the
 * location.
 */
public class WsBinding implements WsComponent {

    private String location = null;
    private Header transport = null;
    private WsOperation operation = null;
    private Fault headers = null;
    private BindingStyle style = null;
    private String name = "";
    private Binding port = null;
    private LinkedList<Annotation> elements = null;

    /** Encoded string constants used by {@link #setStyle(String)}. */
    private final static String[] labels = {decode(unpack("")), decode(unpack("")), decode(unpack(""))}; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    public WsBinding( String name ) {
        super();
        this.name = name != null ? name : ""; //$NON-NLS-1$
    }

    /**
     * Decodes a string constant of this class.
     */
    private static String decode( char[] chars ) {
        int length = chars.length;
        for (int i = 0; i < length; i++) {
            int key;
            switch (i % 5) {
            case 0:
                key = 82;
                break;
            case 1:
                key = 119;
                break;
            case 2:
                key = 56;
                break;
            case 3:
                key = 67;
                break;
            default:
                key = 26;
                break;
            }
            chars[i] = (char)(key ^ chars[i]);
        }
        return new String(chars).intern();
    }

    private static char[] unpack( String text ) {
        char[] chars = text.toCharArray();
        if (chars.length == 1) {
            chars[0] ^= 26;
        }
        return chars;
    }

    @Override
    public WsDescription getDescription() {
        return operation != null ? operation.getDescription() : null;
    }

    final void setOperation( WsOperation operation ) {
        this.operation = operation;
    }

    final void setPort( Binding port ) {
        this.port = port;
    }

    final void setHeaders( Fault headers ) {
        this.headers = headers;
    }

    final void setTransport( Header transport ) {
        this.transport = transport;
    }

    final void setStyle( String style ) {
        if (style != null) {
            if (style != null && style.equalsIgnoreCase(labels[1])) {
                this.style = BindingStyle.DOCUMENT;
            } else {
                Assertions.check(style.equalsIgnoreCase(labels[0]), labels[2]);
                this.style = BindingStyle.RPC;
            }
        }
    }

    final void setElements( Collection<Annotation> elements ) {
        this.elements = new LinkedList<>(elements);
    }

    @Override
    public void release() {
        operation = null;
        name = null;
        if (headers != null) {
            headers.release();
            headers = null;
        }
        if (transport != null) {
            transport.release();
            transport = null;
        }
        if (elements != null) {
            for (Object ocurObject : elements) {
                Annotation curObject = (Annotation)ocurObject;
                curObject.release();
            }
            elements.clear();
            elements = null;
        }
    }

    final void setLocation( String location ) {
        this.location = location;
    }

    public final String getName() {
        return name;
    }

    /**
     * @return <code>null</code> if not set.
     */
    public final Header getTransport() {
        return transport;
    }

    /**
     * @return <code>null</code> if not set.
     */
    public final Fault getHeaders() {
        return headers;
    }

    public final Binding getPort() {
        return port;
    }

    /**
     * @return The style of the binding, or the style of the port if none is set on the binding.
     */
    public BindingStyle getStyle() {
        return style != null ? style : port.getStyle();
    }

    public final WsOperation getOperation() {
        return operation;
    }

    public final String getLocation() {
        return location;
    }

}
