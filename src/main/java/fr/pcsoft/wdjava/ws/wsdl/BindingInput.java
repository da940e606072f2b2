/*
 * WSDL binding input node; the no-argument form uses an empty name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingInput extends NamedNode implements Named {
	public BindingInput() {
		this("");
	}

	public BindingInput(String name) {
		super(name);
	}
}
