package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Interface for WSDL components carrying a name.
 */
public interface Named {

    /**
     * @return the name of the WSDL component.
     */
    public String getName();

}
