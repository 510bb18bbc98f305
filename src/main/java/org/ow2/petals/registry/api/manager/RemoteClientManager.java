package org.ow2.petals.registry.api.manager;

import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.lifecycle.LifeCycle;

/**
 * Serves the clients of the local registry.
 */
public interface RemoteClientManager extends LifeCycle {

    LocalRegistry getLocalRegistry();

    /**
     * Unlike the other managers, setting the registry here declares no exception.
     */
    void setLocalRegistry(LocalRegistry localRegistry);

}
