package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Describes the output of a WSDL operation.
 */
public class WsOutput extends WsNode implements Labelled {

    public WsOutput() {
        this(""); //$NON-NLS-1$
    }

    public WsOutput( String name ) {
        super(name);
    }


}
