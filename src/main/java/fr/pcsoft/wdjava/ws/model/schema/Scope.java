/*
 * Symbol table for one schema. It holds a name, a target namespace, the resolver that owns it, and
 * two lazily created maps of elements and named complex types keyed by QName. The new* factories
 * build declarations bound to this scope and add them to a map only when they are top level or not
 * inline, so inline ones never reach these maps. findComponent checks elements before types.
 * release cascades to every registered declaration and then drops all references.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.wsdl.SchemaResolver;
import fr.pcsoft.wdjava.xml.QName;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class Scope {

	private final static String NIL_VALUE = decode(prepare(""));

	private String name = "";
	private SchemaResolver owner = null;
	/**
	 * The target namespace stays non-null until release, because setTargetNamespace turns null
	 * into empty. Declarations copy it into their QName when they are constructed, so it must be
	 * set before they are created.
	 */
	private String targetNamespace = "";
	private Map<QName, ComplexType> types = null;
	private Map<QName, ElementDeclaration> elements = null;
	private boolean nilable = false;

	public Scope(String name) {
		this.name = name;
	}

	private final void addElement(ElementDeclaration element) {
		if (elements == null) {
			elements = new HashMap<QName, ElementDeclaration>();
		}
		// A second element with the same QName replaces the first one in the map.
		elements.put(element.getQName(), element);
	}

	private final void addType(ComplexType type) {
		if (types == null) {
			types = new HashMap<QName, ComplexType>();
		}
		types.put(type.getQName(), type);
	}

	private static String decode(char[] cArr) {
		int length = cArr.length;
		for (int i = 0; length > i; i++) {
			char c = cArr[i];
			cArr[i] = (char) (c ^ "\u0012dU3_".toCharArray()[i % 5]);
		}
		return new String(cArr).intern();
	}

	private static char[] prepare(String str) {
		char[] tempArr = str.toCharArray();

		if (tempArr.length == 1) {
			tempArr[0] ^= '_';
		}
		return tempArr;
	}

	public final void setOwner(SchemaResolver resolver) {
		owner = resolver;
	}

	public final Declaration findComponent(QName name) {
		Declaration component = elements != null ? elements.get(name) : null;
		if (component == null) {
			component = types != null ? types.get(name) : null;
		}
		return component;
	}

	public String getTargetNamespace() {
		return targetNamespace;
	}

	public final Group newComplexType(String name, boolean inline) {
		Group group = new Group(name, this);
		if (!inline) {
			addType(group);
		}
		return group;
	}

	public final void setTargetNamespace(String value) {
		targetNamespace = value == null ? "" : value;
	}

	public final ElementDeclaration newElement(String name, boolean topLevel) {
		ElementDeclaration element = new ElementDeclaration(name, this);
		if (topLevel) {
			addElement(element);
		}
		return element;
	}

	public final ComplexType findType(QName qname) {
		return types != null ? types.get(qname) : null;
	}

	public final void setElementForm(String value) {
		// Any value other than NIL_VALUE, including null, clears the flag.
		nilable = NIL_VALUE.equals(value);
	}

	public final boolean getNilable() {
		return nilable;
	}

	public final SimpleType newSimpleType(String name, boolean inline) {
		SimpleType simpleType = new SimpleType(name, this);
		if (!inline) {
			// Simple types that are not inline go into the element map, so findComponent finds
			// them but findType does not.
			addElement(simpleType);
		}
		return simpleType;
	}

	public final String getName() {
		return name;
	}

	public final SchemaResolver getOwner() {
		return owner;
	}

	public void release() {
		this.owner = null;
		name = null;
		targetNamespace = null;
		if (types != null) {
			Iterator<ComplexType> iterator = types.values().iterator();
			while (iterator.hasNext()) {
				iterator.next().release();
			}
			types.clear();
			types = null;
		}
		if (elements != null) {
			Iterator<ElementDeclaration> iterator = elements.values().iterator();
			while (iterator.hasNext()) {
				iterator.next().release();
			}
			elements.clear();
			elements = null;
		}
	}
}
