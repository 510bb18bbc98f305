/*
 * Declares the route by which local operations go to remote registries. It offers the same get,
 * put, delete, getAll and query as the incoming side, each carrying the Information of its origin.
 * It also registers the remote registries to send to and follows the LifeCycle.
 */
package org.ow2.petals.registry.api.manager;

import java.util.List;

import org.ow2.petals.registry.api.Information;
import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.Query;
import org.ow2.petals.registry.api.RemoteRegistry;
import org.ow2.petals.registry.api.Resource;
import org.ow2.petals.registry.api.exception.LifeCycleException;
import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.api.lifecycle.LifeCycle;

/**
 * Sends the local operations to the remote registries.
 */
public interface OutgoingManager extends LifeCycle {

    LocalRegistry getLocalRegistry();

    /**
     * The tests expect a LifeCycleException when this is given null.
     */
    void setLocalRegistry(LocalRegistry localRegistry) throws LifeCycleException;

    /**
     * Declared to throw RegistryException, so callers must handle a refused registration.
     */
    void addRemoteRegistry(RemoteRegistry remoteRegistry) throws RegistryException;

    boolean put(String path, Resource resource, Information information) throws RegistryException;

    Resource get(String path, Information information) throws RegistryException;

    List<Resource> getAll(String path, Information information) throws RegistryException;

    boolean delete(String path, Information information) throws RegistryException;

    List<Resource> query(Query query, Information information) throws RegistryException;

}
