package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Minimal contract of any WSDL component.
 * <p>
 * It exposes the back reference to the enclosing {@link WsDescription} and the
 * release of the component.
 */
public interface WsComponent {

    /**
     * Gives access to the {@link WsDescription} which owns the current WSDL
     * component.
     *
     * @return the WSDL description containing the current component.
     * @see WsDescription
     */
    public WsDescription getDescription();

    /**
     * Releases all the resources owned by the component, its children included. The
     * component is no longer usable after this call.
     */
    public void release();

}
