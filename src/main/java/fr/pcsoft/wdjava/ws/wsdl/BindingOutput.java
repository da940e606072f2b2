/*
 * WSDL binding output node; the no-argument form uses an empty name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public class BindingOutput extends NamedNode implements Labelled {
	public BindingOutput() {
		this("");
	}

	public BindingOutput(String name) {
		super(name);
	}
}
