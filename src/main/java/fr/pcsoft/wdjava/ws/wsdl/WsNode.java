package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Specialization of {@link WsComponent} for the WSDL components of an operation
 * (input, output and faults).
 * <p>
 * A node has a name and is linked to its parent message (a {@link PortList}).
 * </p>
 */
public abstract class WsNode implements WsComponent {

    private String name = null;
    private PortList parent = null;

    public WsNode( String name ) {
        super();
        setName(name);
    }

    @Override
    public WsDescription getDescription() {
        return parent != null ? parent.getDescription() : null;
    }

    final void setParent( PortList parent ) {
        this.parent = parent;
    }

    final void setName( String name ) {
        this.name = name != null ? name : ""; //$NON-NLS-1$
    }

    @Override
    public void release() {
        name = null;
        parent = null;
    }

    public final String getName() {
        return name;
    }

    /**
     * @return The {@link PortList} which owns the current node.
     */
    public PortList getParent() {
        return parent;
    }

}
