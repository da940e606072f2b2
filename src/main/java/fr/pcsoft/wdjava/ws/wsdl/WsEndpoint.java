package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Describes one endpoint of a WSDL description.
 * <p>
 * It references its port ({@link Binding}) and holds its address and binding.
 */
public class WsEndpoint implements WsComponent {

    private String binding = ""; //$NON-NLS-1$

    private String address = ""; //$NON-NLS-1$

    private Binding port = null;

    public WsEndpoint( String name ) {
        super();
        address = name != null ? name : ""; //$NON-NLS-1$
    }

    @Override
    public WsDescription getDescription() {
        return port != null ? port.getDescription() : null;
    }

    final void setPort( Binding port ) {
        this.port = port;
    }

    final void setBinding( String binding ) {
        this.binding = binding;
    }

    @Override
    public void release() {
        port = null;
        address = null;
    }

    public final Binding getPort() {
        return port;
    }

    public final String getAddress() {
        return address;
    }

    public final String getBinding() {
        return binding;
    }

}
