package fr.pcsoft.wdjava.ws.wsdl;

public abstract class NamedNode implements WsComponent {
	private String name = null;
	private PortList parent = null;

	public NamedNode(String str) {
		setName(str);
	}

	final void setParent(PortList value) {
		this.parent = value;
	}

	final void setName(String value) {
		this.name = value != null ? value : "";
	}

	@Override
	public WsDescription getDescription() {
		return null;
	}

	@Override
	public void release() {
		name = null;
	}

	public final String getName() {
		return name;
	}

	public PortList getParent() {
		return parent;
	}

}
