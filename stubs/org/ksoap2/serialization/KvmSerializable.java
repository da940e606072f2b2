// Stand-in (stubs/): a small replacement, written from its callers in fr.pcsoft.wdjava.ws, for an object written property by property
// of the SOAP library ksoap2 that the runtime uses (no registry serves it).
package org.ksoap2.serialization;

public interface KvmSerializable
{
	int getPropertyCount();

	PropertyInfo getPropertyInfo(int index);
}
