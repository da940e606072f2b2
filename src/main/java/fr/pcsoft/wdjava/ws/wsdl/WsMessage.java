/*
 * WSDL message holding its parts in creation order. newPart builds a part, links it back to this
 * message and appends it. Parts are read by index or by iterator, and release releases each part
 * before dropping the list.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.QName;

import java.util.Iterator;
import java.util.LinkedList;

public class WsMessage extends WsQualifiedItem {

	private LinkedList<WsPart> parts = null;
	private boolean unresolved = false;

	public WsMessage(QName qname) {
		super(qname);
	}

	final void setUnresolved(boolean unresolved) {
		this.unresolved = unresolved;
	}

	public final WsPart getPart(int index) {
		// A negative or out-of-range index returns null rather than throwing.
		return parts != null && index >= 0 && index < parts.size() ? parts.get(index) : null;
	}

	private final void addPart(WsPart part) {
		if (parts == null) {
			parts = new LinkedList<WsPart>();
		}
		parts.add(part);
	}

	final WsPart newPart(String name) {
		WsPart part = new WsPart(name);
		part.setMessage(this);
		addPart(part);
		return part;
	}

	@Override
	public void release() {
		super.release();
		if (parts != null) {
			Iterator<WsPart> itParts = parts.iterator();
			while (itParts.hasNext()) {
				itParts.next().release();
			}
			parts.clear();
			parts = null;
		}
	}

	public final boolean getUnresolved() {
		return unresolved;
	}

	public final int getPartCount() {
		return parts != null ? parts.size() : 0;
	}

	public Iterator<WsPart> iterateParts() {
		// Returns null rather than an empty iterator when there are no parts, so callers must
		// check for it.
		return parts != null ? parts.iterator() : null;
	}
}
