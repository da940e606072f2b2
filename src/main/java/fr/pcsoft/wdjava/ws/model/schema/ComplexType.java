/*
 * Base for complex schema types: each one is its own type, is never a list, and is compared with
 * other types by qualified name.
 */
package fr.pcsoft.wdjava.ws.model.schema;

public abstract class ComplexType extends Declaration implements Typed {

	ComplexType(String localName, Scope table) {
		super(localName, table);
	}

	@Override
	public boolean isList() {
		return false;
	}

	@Override
	public boolean isSameAs(Typed ct) {
		return qname.equals(ct.getQName());
	}

	@Override
	public Typed getType() {
		return this;
	}

}
