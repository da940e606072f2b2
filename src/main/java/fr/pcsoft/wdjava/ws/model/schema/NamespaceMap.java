package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Map;

public class NamespaceMap implements Releasable {
	private static final String ASSERT_MESSAGE = decode(prepare(""));

	private Map<QName, QName> mappings = null;

	private static String decode(char[] cArr) {
		int length = cArr.length;
		for (int i = 0; length > i; i++) {
			char c = cArr[i];
			cArr[i] = (char) (c ^ "\u0005\u0036B\\d".toCharArray()[i % 5]);
		}
		return new String(cArr).intern();
	}
	private static char[] prepare(String str){
		char[] tempArr=str.toCharArray();
		
		if(tempArr.length==1) {
			tempArr[0]^=100;
		}
		return tempArr;				
	}

	public final QName lookup(QName xmlNamespace) {
		return mappings != null ? mappings.get(xmlNamespace) : null;
	}

	public final QName lookupByName(String name) {
		return lookup(new QName(name));
	}

	public final void setMappings(Map<QName, QName> mappings) {
		Assertions.check(this.mappings == null, ASSERT_MESSAGE);
		this.mappings = mappings;
	}

	@Override
	public void release() {
		if (mappings != null) {
			mappings.clear();
			mappings = null;
		}
	}
}
