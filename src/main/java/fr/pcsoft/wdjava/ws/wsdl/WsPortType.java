/*
 * WSDL port type holding its operations in creation order. newOperation creates an operation,
 * links it back to this port type and appends it. findOperation picks an operation by its name and
 * by optional input and output names.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class WsPortType extends WsQualifiedItem {
	private LinkedList<WsOperation> operations = null;
	private boolean complete = false;

	public WsPortType(QName qname) {
		super(qname);
	}

	final void setComplete(boolean value) {
		this.complete = value;
	}

	private final void addOperation(WsOperation operation) {
		if (operations == null) {
			operations = new LinkedList<WsOperation>();
		}
		operations.add(operation);
	}

	final WsOperation newOperation(String name) {
		WsOperation op = new WsOperation(name);
		op.setPortType(this);
		addOperation(op);
		return op;
	}

	/**
	 * Scans in order and returns the first operation whose name equals operationName and whose
	 * input and output pass the checks below. A null inputName or outputName skips that check.
	 */
	public WsOperation findOperation(String operationName, Named inputName, Labelled outputName) {
		if (operations != null) {
			Iterator<WsOperation> itOperations = operations.iterator();
			while (itOperations.hasNext()) {
				WsOperation operation = itOperations.next();
				if (operation.getName().equals(operationName)) {
					if (inputName != null) {
						WsInput input = operation.getInputMessage();
						// The input passes when its name equals inputName, or when its name is
						// empty and inputName equals the operation's getInputName value. A missing
						// input fails, and the scan moves on.
						if (input == null
								|| (!inputName.getName().equals(input.getName()) && (!input.getName().equals("") || !inputName
										.getName().equals(operation.getInputName())))) {
							continue;
						}
					}
					if (outputName == null) {
						return operation;
					} else {
						WsOutput output = operation.getOutputMessage();
						// The output is checked the same way, with the operation's base name used
						// when the output name is empty. A failing output also moves the scan on.
						if (output != null
								&& (outputName.getName().equals(output.getName()) || (output.getName().equals("") && outputName
										.getName().equals(operation.getBaseName())))) {
							return operation;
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
		if (operations != null) {
			Iterator<WsOperation> iterator = operations.iterator();
			while (iterator.hasNext()) {
				iterator.next().release();
			}
			operations.clear();
			operations = null;
		}
	}

	public final boolean getComplete() {
		return complete;
	}

}
