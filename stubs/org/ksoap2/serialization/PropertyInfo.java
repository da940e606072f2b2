// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for a named property
// of the SOAP library ksoap2 that the runtime uses (no registry serves it).
package org.ksoap2.serialization;

public class PropertyInfo
{
	public static final Class STRING_CLASS = String.class;
	public static final Class INTEGER_CLASS = Integer.class;
	public static final Class LONG_CLASS = Long.class;

	public String namespace;
	public String name;
	public Object value;

	public PropertyInfo(String namespace, String name, Object value)
	{
		this.namespace = namespace;
		this.name = name;
		this.value = value;
	}
}
