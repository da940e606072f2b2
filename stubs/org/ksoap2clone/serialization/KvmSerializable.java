// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for an object written property by property
// of the outside SOAP library that the runtime uses under this renamed package (no registry serves it).
package org.ksoap2clone.serialization;

public interface KvmSerializable
{
	int getPropertyCount();

	PropertyInfo getPropertyInfo(int index);
}
