package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Specialization of {@link WsComponent} for the WSDL components of an operation
 * (input, output and faults).
 * <p>
 * A node has a name and is linked to its message (a {@link WsMessage}).
 * </p>
 */
public abstract class WsNode implements WsComponent {

    private String name = null;
    private WsMessage message = null;

    public WsNode( String name ) {
        super();
        setName(name);
    }

    @Override
    public WsDescription getDescription() {
        return message != null ? message.getDescription() : null;
    }

    final void setMessage( WsMessage message ) {
        this.message = message;
    }

    final void setName( String name ) {
        this.name = name != null ? name : ""; //$NON-NLS-1$
    }

    @Override
    public void release() {
        name = null;
        message = null;
    }

    public final String getName() {
        return name;
    }

    /**
     * @return The {@link WsMessage} which owns the current node.
     */
    public WsMessage getMessage() {
        return message;
    }

}
