package org.ow2.petals.registry.api;

/**
 * Passed with every registry operation to name the registry that created it.
 */
public interface Information {

    /**
     * @return the name of the registry that created the operation
     */
    String getSender();

}
