/*
 * Base for WSDL nodes that carry a name and a back reference to their message. A null name is
 * stored as empty, and release clears only the name.
 */
package fr.pcsoft.wdjava.ws.wsdl;

public abstract class NamedNode implements WsComponent {
	private String name = null;
	private WsMessage message = null;

	public NamedNode(String str) {
		setName(str);
	}

	final void setMessage(WsMessage value) {
		this.message = value;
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

	public WsMessage getMessage() {
		return message;
	}

}
