package fr.pcsoft.wdjava.ws.wsdl;

public class Header extends NamedNode implements Labelled {
	public Header() {
		this("");
	}

	public Header(String name) {
		super(name);
	}
}
