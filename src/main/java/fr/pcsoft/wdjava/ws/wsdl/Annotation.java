package fr.pcsoft.wdjava.ws.wsdl;

public class Annotation extends NamedNode {
	public Annotation() {
		this("");
	}

	public Annotation(String name) {
		super(name);
	}

}
