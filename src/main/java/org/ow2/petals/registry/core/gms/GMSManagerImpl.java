/*
 * Group membership manager that, once started, runs two periodic timers. One walks the registries
 * it is talking to and the other walks those it cannot reach at the moment, and each calls
 * heartbeat once per entry. Timers are created in doInit and scheduled in doStart, so init must
 * come before start. doStop cancels both timers.
 */
package org.ow2.petals.registry.core.gms;

import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.RemoteRegistry;
import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.exception.LifeCycleException;
import org.ow2.petals.registry.api.lifecycle.AbstractLifeCycle;

public class GMSManagerImpl extends AbstractLifeCycle implements GMSManager {

    private Log log = LogFactory.getLog(GMSManagerImpl.class);

    private LocalRegistry localRegistry;

    /**
     * Non-daemon timer, so its thread keeps the JVM running until doStop cancels it.
     */
    private Timer hbTimer;

    private Timer deadTimer;

    /**
     * Runs on the heartbeat timer's thread and calls heartbeat once for each registry in the live
     * set.
     */
    private class HeartBeatTask extends TimerTask {
        public void run() {
            for (RemoteRegistry remoteRegistry : liveRegistries) {
                if (log.isInfoEnabled()) {
                    log.info("HB to " + remoteRegistry.getURI());
                }
                heartbeat();
            }
        }
    }

    /**
     * Runs on the second timer's thread and calls heartbeat once for each registry in the
     * unreachable set.
     */
    private class UnreachableTask extends TimerTask {
        public void run() {
            for (RemoteRegistry remoteRegistry : unreachableRegistries) {
                if (log.isInfoEnabled()) {
                    log.info("HB to unreachable " + remoteRegistry.getURI());
                }
                heartbeat();
            }
        }
    }

    // registries with which you do interact
    private Set<RemoteRegistry> liveRegistries = new HashSet<RemoteRegistry>();

    // registries you can not reach at the moment
    private Set<RemoteRegistry> unreachableRegistries = new HashSet<RemoteRegistry>();

    /**
     * In milliseconds, used as both the first delay and the period: with 10000 the first run comes
     * 10 seconds after doStart and then about every 10 seconds. The field is static and not final,
     * so a change affects only timers scheduled afterwards.
     */
    public static int DELAY = 10000;

    public GMSManagerImpl(LocalRegistry localRegistry) {
        this.localRegistry = localRegistry;
    }

    @Override
    protected void doInit(Context context) throws LifeCycleException {
        hbTimer = new Timer(false);

        deadTimer = new Timer(false);
    }

    @Override
    protected void doStart() throws LifeCycleException {
        // With a period given, Timer.schedule runs with fixed delay, so a slow run pushes later
        // runs back instead of bunching them.
        hbTimer.schedule(new HeartBeatTask(), DELAY, DELAY);
        deadTimer.schedule(new UnreachableTask(), DELAY, DELAY);
    }

    @Override
    protected void doStop() throws LifeCycleException {
        // A cancelled Timer cannot be scheduled again, so starting after a stop needs doInit to
        // create new timers first.
        hbTimer.cancel();
        deadTimer.cancel();
    }

    public void join(Group group) {

    }

    public void heartbeat() {

    }

    public void quit(Group group) {

    }

    public LocalRegistry getLocalRegistry() {
        return localRegistry;
    }

}
