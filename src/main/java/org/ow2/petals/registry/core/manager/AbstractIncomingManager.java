/*
 * Base for managers that handle registry operations arriving from other registries. Each public
 * operation is final and runs the same checks before delegating to an abstract do-method that
 * subclasses implement. The checks run in order: source information, then path, then the reception
 * flag. Life-cycle calls are forwarded to a lifeCycle object that a subclass must supply through
 * setLifeCycle, and without it they fail through Assert. The receive flag, toggled by pause and
 * resume, gates every operation.
 */
package org.ow2.petals.registry.core.manager;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.ow2.petals.registry.api.Information;
import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.Query;
import org.ow2.petals.registry.api.Resource;
import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.exception.LifeCycleException;
import org.ow2.petals.registry.api.exception.ReceptionException;
import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.api.lifecycle.AbstractLifeCycle;
import org.ow2.petals.registry.api.lifecycle.LifeCycle;
import org.ow2.petals.registry.api.manager.IncomingManager;
import org.ow2.petals.registry.api.util.Assert;

public abstract class AbstractIncomingManager implements IncomingManager {

    protected AbstractLifeCycle lifeCycle;

    protected LocalRegistry localRegistry;

    protected String name;

    /**
     * Set to true in the constructor, so operations are accepted before any resume call.
     */
    protected boolean receive;

    private final Log log = LogFactory.getLog(AbstractIncomingManager.class);

    public AbstractIncomingManager() {
        receive = true;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public LocalRegistry getLocalRegistry() {
        return localRegistry;
    }

    /**
     * Allowed only before initialization. isNotInitialized needs the lifeCycle to be set, so it
     * must be supplied before RegistryFactory.loadLocal calls this right after loading the
     * manager.
     */
    public void setLocalRegistry(LocalRegistry localRegistry) throws LifeCycleException {
        if (isNotInitialized()) {
            this.localRegistry = localRegistry;
        } else {
            throw new LifeCycleException("Can not set the local registry in the state " + getState());
        }
    }

    public void pause() {
        if (log.isDebugEnabled()) {
            log.debug("Suspending message reception");
        }
        receive = false;
    }

    public void resume() {
        if (log.isDebugEnabled()) {
            log.debug("Resuming message reception");
        }
        receive = true;
    }

    /**
     * Throws ReceptionException from a pause call until the next resume call.
     */
    protected void checkReceive() throws ReceptionException {
        if (!receive) {
            throw new ReceptionException("Receive data is not started or suspended");
        }
    }

    protected void checkPath(String path) throws RegistryException {
        if (path == null) {
            throw new RegistryException("Path is null");
        }
    }

    /**
     * Rejects missing information, and any request whose sender equals this registry's name, so
     * the registry never accepts its own resources back. Needs localRegistry to be set first; a
     * null sender throws NullPointerException in equals.
     */
    protected void checkSource(Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Check that the operation information is OK");
        }
        if (information == null) {
            throw new RegistryException("No information means no access!!!");
        } else {
            if (information.getSender().equals(localRegistry.getName())) {
                throw new RegistryException("Can not receive a locally created resource");
            }
        }
    }

    /**
     * The source is checked before the path, so a request with both a null path and missing
     * information fails on the information.
     */
    public final Resource get(String path, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Get the resource " + path);
        }
        checkSource(information);
        checkPath(path);
        checkReceive();
        return doGet(path);
    }

    protected abstract Resource doGet(String path) throws RegistryException;

    public final boolean put(String path, Resource resource, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Put the resource " + path);
        }
        checkSource(information);
        checkPath(path);
        checkReceive();
        return doPut(path, resource);
    }

    protected abstract boolean doPut(String path, Resource resource) throws RegistryException;

    public final boolean delete(String path, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Delete the resource " + path);
        }
        checkSource(information);
        checkPath(path);
        checkReceive();
        return doDelete(path);
    }

    protected abstract boolean doDelete(String path) throws RegistryException;

    public final List<Resource> getAll(String path, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Get all the resources from " + path);
        }
        checkSource(information);
        checkPath(path);
        checkReceive();
        return doGetAll(path);
    }

    protected abstract List<Resource> doGetAll(String path) throws RegistryException;

    /**
     * A query has no path, so only the source and the reception flag are checked; a null query
     * reaches doQuery.
     */
    public final List<Resource> query(Query query, Information information) throws RegistryException {
        if (log.isDebugEnabled()) {
            log.debug("Query with " + query);
        }
        checkSource(information);
        checkReceive();
        return doQuery(query);
    }

    protected abstract List<Resource> doQuery(Query query) throws RegistryException;

    // ----------------------------------------------------
    // Life cycle management
    // ------------
    protected void setLifeCycle(AbstractLifeCycle lifeCycle) {
        this.lifeCycle = lifeCycle;
    }

    /**
     * Each life-cycle method from here on asserts that the lifeCycle is set and then delegates to
     * it.
     */
    public LifeCycle.STATE getState() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.getState();
    }

    public void init(Context context) throws LifeCycleException {
        Assert.notNull(lifeCycle, "No lifecycle");
        lifeCycle.init(context);
    }

    public boolean isInitialized() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isInitialized();
    }

    public boolean isNotInitialized() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isNotInitialized();
    }

    public boolean isRunning() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isRunning();
    }

    public boolean isStarted() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isStarted();
    }

    public boolean isStopped() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isStopped();
    }

    public void start() throws LifeCycleException {
        Assert.notNull(lifeCycle, "No lifecycle");
        lifeCycle.start();
    }

    public void stop() throws LifeCycleException {
        Assert.notNull(lifeCycle, "No lifecycle");
        lifeCycle.stop();
    }

}
