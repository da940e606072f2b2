/*
 * Singleton schema type that stands for any content. It reports itself as the any type and never
 * as a list, and it has no type spec. Its QName has an empty namespace, with the local name held
 * in TYPE_NAME.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.soap.ObjectValue;
import fr.pcsoft.wdjava.xml.QName;

public class AnyType implements Typed {
	private static final String TYPE_NAME = decode(prepare(""));
	public static final AnyType INSTANCE = new AnyType();

	private AnyType() {
		// On empêche toute instanciation
	}

	private static String decode(char[] cArr) {
		int length = cArr.length;
		for (int i = 0; length > i; i++) {
			char c = cArr[i];
			cArr[i] = (char) (c ^ "\u0011f<t,".toCharArray()[i % 5]);
		}
		return new String(cArr).intern();
	}
	private static char[] prepare(String str){
		char[] tempArr=str.toCharArray();
		
		if(tempArr.length==1) {
			tempArr[0]^=44;
		}
		return tempArr;				
	}

	public void reset() {

	}

	@Override
	public boolean isSameAs(Typed ct) {
		// Comparing by identity works because the private constructor leaves INSTANCE as the only
		// object of this class.
		return ct == INSTANCE;
	}

	@Override
	public QName getQName() {
		return new QName("", getLocalName());
	}

	@Override
	public boolean isList() {
		return false;
	}

	@Override
	public boolean isAnyType() {
		return true;
	}

	@Override
	public String getLocalName() {
		return TYPE_NAME;
	}

	@Override
	public ObjectValue getTypeSpec() {
		return null;
	}
}
