package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.core.debug.Assertions;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class Binding extends WsQualifiedItem {
	private static final String ERROR_MESSAGE = decode(prepare(""));

	public static final String STYLE_DOCUMENT = decode(prepare(""));
	public static final String STYLE_RPC = decode(prepare(""));

	private WsPortType portType = null;
	private LinkedList<WsBindingOperation> operations = null;
	private boolean unresolved = false;
	private SoapVersion soapVersion = SoapVersion.VERSION_11;
	private BindingStyle style = BindingStyle.RPC;

	public Binding(QName qname) {
		super(qname);
	}

	private static String decode(char[] cArr) {
		int length = cArr.length;
		for (int i = 0; length > i; i++) {
			char c = cArr[i];
			cArr[i] = (char) (c ^ ".\u0004ZR\u0006".toCharArray()[i % 5]);
		}
		return new String(cArr).intern();
	}
	private static char[] prepare(String str){
		char[] tempArr=str.toCharArray();
		
		if(tempArr.length==1) {
			tempArr[0]^=6;
		}
		return tempArr;				
	}

	final void setPortType(WsPortType portType) {
		this.portType = portType;
	}

	final void setSoapVersion(SoapVersion version) {
		this.soapVersion = version;
	}

	private final void addOperation(WsBindingOperation operation) {
		if (operations == null) {
			operations = new LinkedList<WsBindingOperation>();
		}
		operations.add(operation);
	}

	final void setStyle(String style) {
		if (style != null) {
			if (style.equalsIgnoreCase(STYLE_DOCUMENT)) {
				this.style = BindingStyle.DOCUMENT;
			} else {
				Assertions.check(style.equalsIgnoreCase(STYLE_RPC), ERROR_MESSAGE);
				this.style = BindingStyle.RPC;
			}
		}
	}

	final void setUnresolved(boolean value) {
		this.unresolved = value;
	}

	final WsBindingOperation newOperation(String name) {
		WsBindingOperation operation = new WsBindingOperation(name);
		operation.setBinding(this);
		addOperation(operation);
		return operation;
	}

	@Override
	public void release() {
		super.release();
		this.portType = null;
		if (operations != null) {
			Iterator<WsBindingOperation> itOp = operations.iterator();
			while (itOp.hasNext()) {
				itOp.next().release();
			}
			operations.clear();
			operations = null;
		}
	}

	public BindingStyle getStyle() {
		return style;
	}

	public final WsPortType getPortType() {
		return portType;
	}

	public final Iterator<WsBindingOperation> iterateOperations() {
		return operations != null ? operations.iterator() : null;
	}

	public final boolean getUnresolved() {
		return unresolved;
	}

	public final SoapVersion getSoapVersion() {
		return soapVersion;
	}
}
