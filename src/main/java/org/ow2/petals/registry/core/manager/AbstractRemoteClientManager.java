/*
 * Base for remote client managers. It keeps a back reference to the local registry and forwards
 * every life-cycle call to a LifeCycle held in a protected field. Subclasses must assign lifeCycle
 * before any life-cycle method is used, since each one first asserts that it is not null.
 * RegistryFactory.loadLocal sets the registry reference right after loading the manager.
 */
package org.ow2.petals.registry.core.manager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.exception.LifeCycleException;
import org.ow2.petals.registry.api.lifecycle.LifeCycle;
import org.ow2.petals.registry.api.manager.RemoteClientManager;
import org.ow2.petals.registry.api.util.Assert;

public abstract class AbstractRemoteClientManager implements RemoteClientManager {

    /**
     * Protected so subclasses can reach it directly; the setter accepts any value, null included,
     * at any time.
     */
    protected LocalRegistry localRegistry;

    /**
     * Has no setter here, so a subclass must assign it before the life-cycle methods are used.
     */
    protected LifeCycle lifeCycle;

    /**
     * Named after this base class, so subclass log output shares its category unless a subclass
     * replaces the field.
     */
    protected Log logger = LogFactory.getLog(AbstractRemoteClientManager.class);

    public void setLocalRegistry(LocalRegistry localRegistry) {
        this.localRegistry = localRegistry;
    }

    public LocalRegistry getLocalRegistry() {
        return localRegistry;
    }

    /**
     * {@inheritDoc}
     */
    public LifeCycle.STATE getState() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.getState();
    }

    /**
     * {@inheritDoc}
     */
    public void init(Context context) throws LifeCycleException {
        Assert.notNull(lifeCycle, "No lifecycle");
        lifeCycle.init(context);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isInitialized() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isInitialized();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isNotInitialized() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isNotInitialized();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isRunning() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isRunning();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isStarted() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isStarted();
    }

    /**
     * {@inheritDoc}
     */
    public boolean isStopped() {
        Assert.notNull(lifeCycle, "No lifecycle");
        return lifeCycle.isStopped();
    }

    /**
     * {@inheritDoc}
     */
    public void start() throws LifeCycleException {
        Assert.notNull(lifeCycle, "No lifecycle");
        lifeCycle.start();
    }

    /**
     * {@inheritDoc}
     */
    public void stop() throws LifeCycleException {
        Assert.notNull(lifeCycle, "No lifecycle");
        lifeCycle.stop();
    }

}
