/*
 * Registry error the tests expect when a paused incoming manager is sent an operation.
 */
package org.ow2.petals.registry.api.exception;

public class ReceptionException extends RegistryException {

    private static final long serialVersionUID = 1L;

    public ReceptionException(String message) {
        super(message);
    }

}
