/*
 * Element declaration holding a type, occurrence bounds, nillability and a QName-to-QName
 * attribute map. The type is set either directly or by name, and getType resolves a name lazily
 * through the scope's owning resolver. getParticle and getCardinality read through a complex type,
 * and give null and 0 for any other type. An assertion lets the attributes be set only once, and
 * release clears them.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Map;

public class ElementDeclaration extends Declaration {

	public static final int UNBOUNDED = -1;

	private static final String[] ASSERT_MESSAGES = {decode(prepare("")),decode(prepare(""))};

	private QName typeName = null;
	private Typed type = null;
	private boolean nillable = false;
	private Map<QName, QName> attributes = null;
	/**
	 * Both bounds default to 1, meaning exactly one occurrence.
	 */
	private int minOccurs = 1;
	private int maxOccurs = 1;

	ElementDeclaration(String name, Scope table) {
		super(name, table);
	}

	private static String decode(char[] cArr) {
		int length = cArr.length;
		for (int i = 0; length > i; i++) {
			char c = cArr[i];
			cArr[i] = (char) (c ^ "ct#6-".toCharArray()[i % 5]);
		}
		return new String(cArr).intern();
	}
	private static char[] prepare(String str){
		char[] tempArr=str.toCharArray();
		
		if(tempArr.length==1) {
			tempArr[0]^=45;
		}
		return tempArr;				
	}

	public final int getMaxOccurs() {
		return maxOccurs;
	}
	
	@Override
	public ElementDeclaration getParticle(int index) {
        Typed type= getType();
        // A type that is not complex has no particles, so every index gives null.
        return (type instanceof ComplexType)?((ComplexType)type).getParticle(index):null;
	}

	public final QName findAttribute(String name) {
		return resolveAttribute(new QName(name));
	}

	public final void setType(Typed theTyped) {
		this.type = theTyped;
		// Keeps typeName in step with the given type; theTyped must not be null, because its QName
		// is read.
		this.typeName = theTyped.getQName();
	}

	/**
	 * Sets only the name: if a type is already cached in type, it is left in place and getType
	 * keeps returning it.
	 */
	public final void setTypeName(QName typeNameToSet) {
		this.typeName = typeNameToSet;
	}

	public final void setAttributes(Map<QName, QName> attributes) {
		Assertions.check(this.attributes == null, ASSERT_MESSAGES[0]);
		this.attributes = attributes;
	}

	public final void setNillable(boolean value) {
		nillable = value;
	}

	public final QName resolveAttribute(QName name) {
		return attributes != null ? attributes.get(name) : null;
	}

	@Override
	public void release() {
		super.release();
		this.typeName = null;
		if (attributes != null) {
			attributes.clear();
			attributes = null;
		}
	}

	public final void setMinOccurs(int value) {
		minOccurs = value;
	}

	public final void setMaxOccurs(int value) {
		maxOccurs = value;
	}

	public final int getMinOccurs() {
		return minOccurs;
	}

	public final QName getTypeName() {
		return typeName;
	}

	public final boolean isNillable() {
		return nillable;
	}

	@Override
	public int getCardinality() {
        Typed type= getType();
        return (type instanceof ComplexType)?((ComplexType)type).getCardinality():0;
	}

	@Override
	public final Typed getType() {
		if (type == null && typeName != null) {
			// Resolution needs setOwner to have been called on the scope before this point; a type
			// that is found is cached, so later calls skip the lookup.
			type = scope.getOwner().getDescription().resolveType(typeName);
		}
		Assertions.check((type != null), ASSERT_MESSAGES[1]);
		return type;
	}
}
