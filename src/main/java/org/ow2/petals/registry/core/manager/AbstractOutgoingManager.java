/*
 * Base for managers that send registry operations to remote registries. Each public operation is
 * final, logs at debug level and passes its arguments unchanged to an abstract do-method, so
 * subclasses decide how each request is carried out. Unlike the incoming base class, it has no
 * checks on path, sender or a reception flag. Life-cycle methods and addRemoteRegistry are left
 * abstract for subclasses.
 */
package org.ow2.petals.registry.core.manager;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.ow2.petals.registry.api.Information;
import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.Query;
import org.ow2.petals.registry.api.RemoteRegistry;
import org.ow2.petals.registry.api.Resource;
import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.exception.LifeCycleException;
import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.api.lifecycle.LifeCycle;
import org.ow2.petals.registry.api.manager.OutgoingManager;

public abstract class AbstractOutgoingManager implements OutgoingManager {

    private final Log log = LogFactory.getLog(AbstractOutgoingManager.class);

    /**
     * Changed only through setLocalRegistry, which refuses null.
     */
    private LocalRegistry localRegistry = null;

    public LocalRegistry getLocalRegistry() {
        return localRegistry;
    }

    /**
     * Unlike the incoming manager, this accepts a registry in any life-cycle state, but it rejects
     * null with a LifeCycleException.
     */
    public void setLocalRegistry(LocalRegistry localRegistry) throws LifeCycleException {
        if (localRegistry == null) {
            throw new LifeCycleException("No local registry found");
        }
        this.localRegistry = localRegistry;
    }

    public abstract void addRemoteRegistry(RemoteRegistry remoteRegistry) throws RegistryException;

    public abstract void init(Context context) throws LifeCycleException;

    public abstract void start() throws LifeCycleException;

    public abstract void stop() throws LifeCycleException;

    public abstract boolean isRunning();

    public abstract boolean isStarted();

    public abstract boolean isStopped();

    public abstract boolean isInitialized();

    public abstract boolean isNotInitialized();

    public abstract LifeCycle.STATE getState();

    /**
     * Path, resource and information reach doPut as given, nulls included.
     */
    public final boolean put(String path, Resource resource, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Put the resource " + path);
        }
        return doPut(path, resource, information);
    }

    protected abstract boolean doPut(String path, Resource resource, Information information)
            throws RegistryException;

    public final Resource get(String path, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Get the resource " + path);
        }
        return doGet(path, information);
    }

    protected abstract Resource doGet(String path, Information information) throws RegistryException;

    public final List<Resource> getAll(String path, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Get all the resources from " + path);
        }
        return doGetAll(path, information);
    }

    protected abstract List<Resource> doGetAll(String path, Information information) throws RegistryException;

    public final boolean delete(String path, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Delete the resource " + path);
        }
        return doDelete(path, information);
    }

    protected abstract boolean doDelete(String path, Information information) throws RegistryException;

    /**
     * The query and information are passed unchanged to doQuery, including when either is null.
     */
    public final List<Resource> query(Query query, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Query remote resources with " + query);
        }
        return doQuery(query, information);
    }

    protected abstract List<Resource> doQuery(Query query, Information information) throws RegistryException;

}
