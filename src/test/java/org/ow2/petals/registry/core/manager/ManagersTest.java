/*
 * Exercises the manager base classes through the test plug-ins of a registry loaded fresh before
 * each test. It checks that incoming and outgoing operations reach the subclass hooks in order,
 * and that the incoming side refuses bad senders and paths and honours pause. It also checks that
 * the client manager and GMSManagerImpl follow the life cycle rules.
 */
package org.ow2.petals.registry.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.ow2.petals.registry.api.Information;
import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.exception.LifeCycleException;
import org.ow2.petals.registry.api.exception.ReceptionException;
import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.api.lifecycle.LifeCycle.STATE;
import org.ow2.petals.registry.core.TestPlugins;
import org.ow2.petals.registry.core.TestPlugins.Client;
import org.ow2.petals.registry.core.TestPlugins.Incoming;
import org.ow2.petals.registry.core.TestPlugins.Outgoing;
import org.ow2.petals.registry.core.factory.RegistryFactory;
import org.ow2.petals.registry.core.gms.GMSManagerImpl;

public class ManagersTest {

    /**
     * A sender named other, which differs from the local registry's name local, so incoming
     * operations are accepted.
     */
    private final Information fromOther = () -> "other";

    private LocalRegistry registry;

    @Before
    public void load() throws RegistryException {
        // Each test gets a new registry with new plug-ins, so the calls lists start empty, and the
        // context stored under local is replaced each time.
        registry = RegistryFactory.getInstance().loadLocal(TestPlugins.configuration("local"));
    }

    @Test
    public void incomingOperationsReachTheSubclass() throws Exception {
        Incoming incoming = (Incoming) registry.getIncomingManager();

        incoming.put("/a", null, fromOther);
        incoming.get("/a", fromOther);
        incoming.delete("/a", fromOther);
        incoming.getAll("/", fromOther);
        incoming.query(null, fromOther);

        assertEquals(Arrays.asList("put /a", "get /a", "delete /a", "getAll /", "query"), incoming.calls);
    }

    @Test
    public void incomingRefusesBadSourcesAndPathsAndPauses() throws Exception {
        Incoming incoming = (Incoming) registry.getIncomingManager();

        // Null information is refused, and so is information naming the local registry itself.
        assertThrows(RegistryException.class, () -> incoming.get("/a", null));
        assertThrows(RegistryException.class, () -> incoming.get("/a", () -> "local"));
        // A null path is refused as well.
        assertThrows(RegistryException.class, () -> incoming.delete(null, fromOther));
        // While paused, an operation must fail with ReceptionException.
        incoming.pause();
        assertThrows(ReceptionException.class, () -> incoming.query(null, fromOther));
        incoming.resume();
        incoming.query(null, fromOther);
        // Only the query made after resume reached the hook, so every refused call above stopped
        // before it.
        assertEquals(Arrays.asList("query"), incoming.calls);

        // Once the manager is initialized, a new local registry must be refused.
        incoming.init(null);
        assertThrows(LifeCycleException.class, () -> incoming.setLocalRegistry(registry));
    }

    @Test
    public void outgoingOperationsReachTheSubclass() throws Exception {
        Outgoing outgoing = (Outgoing) registry.getOutgoingManager();

        outgoing.put("/a", null, fromOther);
        outgoing.get("/a", fromOther);
        outgoing.getAll("/", fromOther);
        outgoing.delete("/a", fromOther);
        outgoing.query(null, fromOther);

        assertEquals(Arrays.asList("put /a other", "get /a other", "getAll / other", "delete /a other",
                "query other"), outgoing.calls);
        // A null local registry must be refused with LifeCycleException.
        assertThrows(LifeCycleException.class, () -> outgoing.setLocalRegistry(null));
    }

    @Test
    public void clientManagerGoesThroughItsLifeCycle() throws Exception {
        Client client = (Client) registry.getRemoteClientManager();

        // Stop before init is refused. The cycle then ends with a second init, which is allowed
        // from STOPPED.
        assertThrows(LifeCycleException.class, client::stop);
        client.init(null);
        client.start();
        assertEquals(STATE.STARTED, client.getState());
        client.stop();
        assertEquals(STATE.STOPPED, client.getState());
        client.init(null);
        assertEquals(STATE.INITIALIZED, client.getState());
    }

    @Test
    public void gmsManagerMovesThroughItsStates() throws Exception {
        GMSManagerImpl gms = new GMSManagerImpl(registry);

        // Start before init must be refused; init, start and stop must then move through each
        // state in turn.
        assertThrows(LifeCycleException.class, gms::start);
        gms.init(null);
        assertEquals(STATE.INITIALIZED, gms.getState());
        gms.start();
        assertEquals(STATE.STARTED, gms.getState());
        gms.stop();
        assertEquals(STATE.STOPPED, gms.getState());
    }

}
