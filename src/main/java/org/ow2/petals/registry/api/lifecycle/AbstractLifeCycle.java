/*
 * Implements the life cycle state machine once, so plug-ins only supply doInit, doStart and
 * doStop. Each public step checks the current state, runs the hook and only then records the new
 * state, so a hook that throws leaves the state unchanged. The allowed moves are init from
 * NOT_INITIALIZED or STOPPED, start from INITIALIZED, and stop from STARTED.
 */
package org.ow2.petals.registry.api.lifecycle;

import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.exception.LifeCycleException;

public abstract class AbstractLifeCycle implements LifeCycle {

    private STATE state = STATE.NOT_INITIALIZED;

    public STATE getState() {
        return state;
    }

    public void init(Context context) throws LifeCycleException {
        // Re-init after stop is allowed, as in the client manager test's init, start, stop, init
        // sequence. Calling init twice in a row is refused.
        if (!isNotInitialized() && !isStopped()) {
            throw new LifeCycleException("Can not init in the state " + state);
        }
        doInit(context);
        state = STATE.INITIALIZED;
    }

    public void start() throws LifeCycleException {
        if (!isInitialized()) {
            throw new LifeCycleException("Can not start in the state " + state);
        }
        doStart();
        state = STATE.STARTED;
    }

    public void stop() throws LifeCycleException {
        if (!isStarted()) {
            throw new LifeCycleException("Can not stop in the state " + state);
        }
        doStop();
        state = STATE.STOPPED;
    }

    public boolean isInitialized() {
        return state == STATE.INITIALIZED;
    }

    public boolean isNotInitialized() {
        return state == STATE.NOT_INITIALIZED;
    }

    /**
     * Running means exactly the STARTED state.
     */
    public boolean isRunning() {
        return isStarted();
    }

    public boolean isStarted() {
        return state == STATE.STARTED;
    }

    public boolean isStopped() {
        return state == STATE.STOPPED;
    }

    protected abstract void doInit(Context context) throws LifeCycleException;

    protected abstract void doStart() throws LifeCycleException;

    protected abstract void doStop() throws LifeCycleException;

}
