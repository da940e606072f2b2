/*
 * Base for schema declarations. Each one builds its QName from its scope's target namespace and
 * its local name, and keeps that scope until release, after which both are null.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.xml.QName;

public abstract class Declaration implements Releasable {

	protected QName qname = null;
	protected Scope scope = null;

	/**
	 * A null local name becomes empty; table must not be null, since its target namespace is read
	 * here.
	 */
	Declaration(String localName, Scope table) {
		String lName = localName == null ? "" : localName;
		this.qname = new QName(table.getTargetNamespace(), lName);
		this.scope = table;
	}

	public abstract int getCardinality();

	public abstract Typed getType();

	public abstract ElementDeclaration getParticle(int index);

	public boolean matches(Object el) {
        boolean result=false;
        if(el != null && el instanceof Declaration) {
            if(this.qname.equals(((Declaration)el).getQName())) {
                result=true;
            } else if(getCardinality() == 1) {
                // With exactly one particle, matching is handed to that particle, so a wrapper
                // around a single element also matches that element's name.
                result=getParticle(0).matches(el);
            } 
        }

        return result;
	}

	@Override
	public void release() {
		qname = null;
		scope = null;
	}

	public final QName getQName() {
		return qname;
	}

	public final Scope getScope() {
		return scope;
	}

	public final String getLocalName() {
		return qname.getLocalPart();
	}
}
