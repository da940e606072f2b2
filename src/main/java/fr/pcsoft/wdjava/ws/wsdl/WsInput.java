package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Describes the input of a WSDL operation.
 */
public class WsInput extends WsNode implements Named {

    public WsInput() {
        this(""); //$NON-NLS-1$
    }

    public WsInput( String name ) {
        super(name);
    }

}
