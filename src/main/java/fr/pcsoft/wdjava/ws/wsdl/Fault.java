package fr.pcsoft.wdjava.ws.wsdl;

public class Fault extends NamedNode implements Named {
	public Fault() {
		this("");
	}

	public Fault(String name) {
		super(name);
	}
}
