/*
 * Declares the entry point for operations arriving from other registries. These are get, put,
 * delete and getAll by path plus query, each tagged with the Information of the sending registry.
 * It is also a LifeCycle and can be paused and resumed.
 */
package org.ow2.petals.registry.api.manager;

import java.util.List;

import org.ow2.petals.registry.api.Information;
import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.Query;
import org.ow2.petals.registry.api.Resource;
import org.ow2.petals.registry.api.exception.LifeCycleException;
import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.api.lifecycle.LifeCycle;

/**
 * Receives the operations that come from the remote registries.
 */
public interface IncomingManager extends LifeCycle {

    String getName();

    void setName(String name);

    LocalRegistry getLocalRegistry();

    /**
     * Declared to throw LifeCycleException; the tests expect that exception once the manager has
     * been initialized.
     */
    void setLocalRegistry(LocalRegistry localRegistry) throws LifeCycleException;

    Resource get(String path, Information information) throws RegistryException;

    boolean put(String path, Resource resource, Information information) throws RegistryException;

    boolean delete(String path, Information information) throws RegistryException;

    List<Resource> getAll(String path, Information information) throws RegistryException;

    List<Resource> query(Query query, Information information) throws RegistryException;

    /**
     * While paused, the tests expect each operation to fail with ReceptionException until resume
     * is called.
     */
    void pause();

    void resume();

}
