/*
 * Declares the life cycle that every manager follows: four states, the init, start and stop steps
 * that move between them, and a query method for each state.
 */
package org.ow2.petals.registry.api.lifecycle;

import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.exception.LifeCycleException;

public interface LifeCycle {

    /**
     * Declared in the order of the normal path; AbstractLifeCycle also lets STOPPED lead back to
     * INITIALIZED through init.
     */
    enum STATE {
        NOT_INITIALIZED, INITIALIZED, STARTED, STOPPED
    }

    STATE getState();

    void init(Context context) throws LifeCycleException;

    void start() throws LifeCycleException;

    void stop() throws LifeCycleException;

    boolean isInitialized();

    boolean isNotInitialized();

    boolean isRunning();

    boolean isStarted();

    boolean isStopped();

}
