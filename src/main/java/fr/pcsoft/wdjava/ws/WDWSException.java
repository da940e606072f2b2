package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.WDException;

public class WDWSException extends WDException {
    /**
     * Constructeur.
     * @param message Message.
     */
    public WDWSException(String message) {
        super(message);
    }

    /**
     * Constructeur.
     * @param message Message.
     * @param code Second paramètre transmis à la classe de base.
     */
    public WDWSException(String message, String code) {
        super(message, code);
    }
}
