// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for an element with properties
// of the SOAP library ksoap2 that the runtime uses (no registry serves it).
package org.ksoap2.serialization;

import java.util.ArrayList;

public class SoapObject implements KvmSerializable
{
	private final String namespace;
	private final String name;
	private final ArrayList<PropertyInfo> properties = new ArrayList<PropertyInfo>();

	public SoapObject(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace()
	{
		return namespace;
	}

	public String getName()
	{
		return name;
	}

	public SoapObject addProperty(String namespace, String name, Object value)
	{
		properties.add(new PropertyInfo(namespace, name, value));
		return this;
	}

	@Override
	public int getPropertyCount()
	{
		return properties.size();
	}

	@Override
	public PropertyInfo getPropertyInfo(int index)
	{
		return properties.get(index);
	}

	@Override
	public String toString()
	{
		StringBuilder texte = new StringBuilder(name).append('{');
		for (PropertyInfo property : properties)
		{
			texte.append(property.name).append('=').append(property.value).append("; ");
		}
		return texte.append('}').toString();
	}
}
