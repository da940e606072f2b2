package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Describes one endpoint of a WSDL description.
 * <p>
 * It references its binding ({@link Binding}) and holds its name and address.
 */
public class WsEndpoint implements WsComponent {

    private String address = ""; //$NON-NLS-1$

    private String name = ""; //$NON-NLS-1$

    private Binding binding = null;

    public WsEndpoint( String name ) {
        super();
        this.name = name != null ? name : ""; //$NON-NLS-1$
    }

    @Override
    public WsDescription getDescription() {
        return binding != null ? binding.getDescription() : null;
    }

    final void setBinding( Binding binding ) {
        this.binding = binding;
    }

    final void setAddress( String address ) {
        this.address = address;
    }

    @Override
    public void release() {
        binding = null;
        name = null;
    }

    public final Binding getBinding() {
        return binding;
    }

    public final String getName() {
        return name;
    }

    public final String getAddress() {
        return address;
    }

}
