/*
 * Checked registry error for a broken life cycle rule, such as starting before init.
 */
package org.ow2.petals.registry.api.exception;

public class LifeCycleException extends RegistryException {

    private static final long serialVersionUID = 1L;

    public LifeCycleException(String message) {
        super(message);
    }

}
