package fr.pcsoft.wdjava.ws.wsdl;

/**
 * Interface for WSDL components carrying a name.
 */
public interface Labelled {

    /**
     * @return the name associated with the WSDL component.
     */
    public String getName();

}
