package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Describes one fault of a WSDL operation.
 */
public class WsFault extends WsNode {

    public WsFault() {
        this(""); //$NON-NLS-1$
    }

    public WsFault( String name ) {
        super(name);
    }

}
