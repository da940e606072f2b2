package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class Definitions extends WsQualifiedItem {
	private LinkedList<WsOperation> elements = null;
	private boolean complete = false;

	public Definitions(QName qname) {
		super(qname);
	}

	final void setComplete(boolean value) {
		this.complete = value;
	}

	private final void addElement(WsOperation element) {
		if (elements == null) {
			elements = new LinkedList<WsOperation>();
		}
		elements.add(element);
	}

	final WsOperation newElement(String name) {
		WsOperation op = new WsOperation(name);
		op.setPort(this);
		addElement(op);
		return op;
	}

	public WsOperation findElement(String elementName, Named inputName, Labelled outputName) {
		if (elements != null) {
			Iterator<WsOperation> itElements = elements.iterator();
			while (itElements.hasNext()) {
				WsOperation element = itElements.next();
				if (element.getName().equals(elementName)) {
					if (inputName != null) {
						WsInput input = element.getInputMessage();
						if (input == null
								|| (!inputName.getName().equals(input.getName()) && (!input.getName().equals("") || !inputName
										.getName().equals(element.getInputName())))) {
							continue;
						}
					}
					if (outputName == null) {
						return element;
					} else {
						WsOutput output = element.getOutputMessage();
						if (output != null
								&& (outputName.getName().equals(output.getName()) || (output.getName().equals("") && outputName
										.getName().equals(element.getBaseName())))) {
							return element;
						}
					}
				}
			}
			return null;
		}
		return null;
	}

	@Override
	public void release() {
		super.release();
		if (elements != null) {
			Iterator<WsOperation> iterator = elements.iterator();
			while (iterator.hasNext()) {
				iterator.next().release();
			}
			elements.clear();
			elements = null;
		}
	}

	public final boolean getComplete() {
		return complete;
	}

}
