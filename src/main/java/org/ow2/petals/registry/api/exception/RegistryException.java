/*
 * Checked base error of the registry; a constructor takes either a message or a cause, never both.
 */
package org.ow2.petals.registry.api.exception;

public class RegistryException extends Exception {

    private static final long serialVersionUID = 1L;

    public RegistryException(String message) {
        super(message);
    }

    public RegistryException(Throwable cause) {
        super(cause);
    }

}
