/*
 * WSDL binding fault node; the no-argument form uses an empty name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingFault extends NamedNode {
	public BindingFault() {
		this("");
	}

	public BindingFault(String name) {
		super(name);
	}

}
