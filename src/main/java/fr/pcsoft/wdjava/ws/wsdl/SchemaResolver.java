/*
 * Owns the list of schema scopes and resolves names across them. addSchema creates a scope, sets
 * this resolver as its owner and appends it to the list. The resolve methods search the scopes in
 * that order and return the first hit.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.model.schema.Declaration;
import fr.pcsoft.wdjava.ws.model.schema.Scope;
import fr.pcsoft.wdjava.ws.model.schema.Typed;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class SchemaResolver extends WsQualifiedItem {

	private LinkedList<Scope> schemas = null;

	public SchemaResolver() {
		super(new QName(""));
	}

	public Scope addSchema(String url) {
		Scope table = new Scope(url);
		table.setOwner(this);
		if (schemas == null) {
			schemas = new LinkedList<Scope>();
		}
		schemas.add(table);
		return table;
	}

	public final Declaration resolveElement(Object el) {
		if (schemas == null) {
			return null;
		}
		Iterator<Scope> itTables = schemas.iterator();
		while (itTables.hasNext()) {
			Scope table = itTables.next();
			// A QName is used as given. Any other object becomes a local name in each scope's own
			// target namespace, so the same string can match in different namespaces.
			Declaration element = table.findComponent(el instanceof QName ? (QName) el : new QName(table.getTargetNamespace(), el
					.toString()));
			if (element != null) {
				return element;
			}
		}
		return null;
	}

	public final Typed resolveType(Object type) {
		if (schemas == null) {
			// With no schemas added, both lookups return null.
			return null;
		}
		Iterator<Scope> itTables = schemas.iterator();
		while (itTables.hasNext()) {
			Scope table = itTables.next();
			Typed ct = table.findType(type instanceof QName ? (QName) type : new QName(table.getTargetNamespace(), type.toString()));
			if (ct != null) {
				return ct;
			}
		}
		return null;
	}

	@Override
	public void release() {
		super.release();
		if (schemas != null) {
			Iterator<Scope> iterator = schemas.iterator();
			while (iterator.hasNext()) {
				iterator.next().release();
			}
			schemas.clear();
			schemas = null;
		}
	}
}
