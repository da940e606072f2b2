/*
 * Contract for a value held by SOAP code: its text, a WDObjet link, validity and emptiness checks,
 * reset, clear and copy.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.WDObjet;

public interface ObjectValue
{
	// Set method
	public void setText(String value);
	public void setObjet(WDObjet objet);

	public boolean isEqualTo(Object value);

	// Get method
	public boolean isValid();
	public boolean isEmpty();
	public boolean isSet();

	public String getText();
	public String getName();
	public Object getValue();
	public WDObjet getObjet();

	public Class getType();

	public void reset();
	public void clear();

	public ObjectValue copy();
}
