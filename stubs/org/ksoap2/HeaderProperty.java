// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for an HTTP header
// of the SOAP library ksoap2 that the runtime uses (no registry serves it).
package org.ksoap2;

public class HeaderProperty
{
	private final String key;
	private final String value;

	public HeaderProperty(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}
}
