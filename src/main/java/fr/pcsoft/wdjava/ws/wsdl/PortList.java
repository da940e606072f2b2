package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class PortList extends WsQualifiedItem {

	private LinkedList<WsPart> ports = null;
	private boolean required = false;

	public PortList(QName qname) {
		super(qname);
	}

	final void setRequired(boolean required) {
		this.required = required;
	}

	public final WsPart getPort(int index) {
		return ports != null && index >= 0 && index < ports.size() ? ports.get(index) : null;
	}

	private final void addPort(WsPart part) {
		if (ports == null) {
			ports = new LinkedList<WsPart>();
		}
		ports.add(part);
	}

	final WsPart newPort(String name) {
		WsPart port = new WsPart(name);
		port.setMessage(this);
		addPort(port);
		return port;
	}

	@Override
	public void release() {
		super.release();
		if (ports != null) {
			Iterator<WsPart> itPorts = ports.iterator();
			while (itPorts.hasNext()) {
				itPorts.next().release();
			}
			ports.clear();
			ports = null;
		}
	}

	public final boolean getRequired() {
		return required;
	}

	public final int getPortCount() {
		return ports != null ? ports.size() : 0;
	}

	public Iterator<WsPart> iteratePorts() {
		return ports != null ? ports.iterator() : null;
	}
}
