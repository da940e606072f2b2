/*
 * Service entry holding its ports in creation order. newPort creates a port and appends it,
 * findPort returns the first port whose name equals the given one, and release releases each port
 * before dropping the list.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class Services extends WsQualifiedItem {
	private LinkedList<WsEndpoint> ports = null;

	public Services(QName qname) {
		super(qname);
	}

	private final void addPort(WsEndpoint port) {
		if (ports == null) {
			ports = new LinkedList<WsEndpoint>();
		}
		ports.add(port);
	}

	final WsEndpoint newPort(String name) {
		WsEndpoint port = new WsEndpoint(name);
		addPort(port);
		return port;
	}

	public final WsEndpoint findPort(String name) {
		if (ports != null && ports.size() > 0) {
			Iterator<WsEndpoint> itPort = ports.iterator();
			while (itPort.hasNext()) {
				WsEndpoint port = itPort.next();
				// Ports may share a name; in that case the one added earliest is returned.
				if (port.getName().equals(name)) {
					return port;
				}
			}
		}
		return null;
	}

	@Override
	public void release() {
		super.release();
		if (ports != null) {
			Iterator<WsEndpoint> iterator = ports.iterator();
			while (iterator.hasNext()) {
				iterator.next().release();
			}
			ports.clear();
			ports = null;
		}
	}

	public final WsEndpoint getFirstPort() {
		// Null when no port has been added.
		return ports != null && ports.size() > 0 ? ports.get(0) : null;
	}
}
