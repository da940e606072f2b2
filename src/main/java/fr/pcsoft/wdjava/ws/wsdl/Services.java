package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class Services extends WsQualifiedItem {
	private LinkedList<WsEndpoint> services = null;

	public Services(QName qname) {
		super(qname);
	}

	private final void addService(WsEndpoint service) {
		if (services == null) {
			services = new LinkedList<WsEndpoint>();
		}
		services.add(service);
	}

	final WsEndpoint newService(String name) {
		WsEndpoint service = new WsEndpoint(name);
		addService(service);
		return service;
	}

	public final WsEndpoint findService(String name) {
		if (services != null && services.size() > 0) {
			Iterator<WsEndpoint> itService = services.iterator();
			while (itService.hasNext()) {
				WsEndpoint service = itService.next();
				if (service.getName().equals(name)) {
					return service;
				}
			}
		}
		return null;
	}

	@Override
	public void release() {
		super.release();
		if (services != null) {
			Iterator<WsEndpoint> iterator = services.iterator();
			while (iterator.hasNext()) {
				iterator.next().release();
			}
			services.clear();
			services = null;
		}
	}

	public final WsEndpoint getFirstService() {
		return services != null && services.size() > 0 ? services.get(0) : null;
	}
}
