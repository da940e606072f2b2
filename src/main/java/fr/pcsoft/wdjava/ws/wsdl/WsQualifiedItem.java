package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

/**
 * Specialization of {@link WsComponent} for the WSDL components which are
 * identified by a qualified name (see {@link QName}).
 * <p>
 * It is associated to a namespace of the WSDL description.
 * </p>
 */
public abstract class WsQualifiedItem implements WsComponent {

    private WsNamespace namespace = null;
    private QName qname = null;

    public WsQualifiedItem( QName coreName ) {
        super();
        qname = coreName;
    }

    @Override
    public WsDescription getDescription() {
        return namespace.getDescription();
    }

    final void setNamespace( WsNamespace namespace ) {
        this.namespace = namespace;
    }

    @Override
    public void release() {
        namespace = null;
        qname = null;
    }

    public WsNamespace getNamespace() {
        return namespace;
    }

    public final QName getQName() {
        return qname;
    }

}
