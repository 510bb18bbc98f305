/*
 * Checks that RegistryFactory builds a local registry from a properties file or a Configuration,
 * and a remote registry from a RemoteConfiguration. Local loads must create every named part and
 * link the managers and receiver back to the new registry. Remote loads must parse the URI and
 * hand it to the sender. A missing file, a missing name, a malformed URI, a class of the wrong
 * type and an unknown class must each raise the expected exception.
 */
package org.ow2.petals.registry.core.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URI;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.RemoteRegistry;
import org.ow2.petals.registry.api.config.Configuration;
import org.ow2.petals.registry.api.config.RemoteConfiguration;
import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.core.TestPlugins;
import org.ow2.petals.registry.core.TestPlugins.Client;
import org.ow2.petals.registry.core.TestPlugins.Incoming;
import org.ow2.petals.registry.core.TestPlugins.Outgoing;
import org.ow2.petals.registry.core.TestPlugins.Receiver;
import org.ow2.petals.registry.example.RegistryExample.ExampleRepository;
import org.ow2.petals.registry.example.RegistryExample.ExampleSender;

public class RegistryFactoryTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Contexts are kept in a static map, so a name stored by one test stays stored for the others.
     */
    private final RegistryFactory factory = RegistryFactory.getInstance();

    @Test
    public void loadsEachPartNamedInTheFile() throws Exception {
        File file = folder.newFile("registry.properties");
        // Each key matches a Configuration property name that ContextFactory reads, one key per
        // line.
        Files.writeString(file.toPath(), "name=fromFile\nrepositoryClassName=" + ExampleRepository.class.getName()
                + "\nincomingManagerClassName=" + Incoming.class.getName() + "\noutgoingManagerClassName="
                + Outgoing.class.getName() + "\nmessageReceiverClassName=" + Receiver.class.getName()
                + "\nclientManagerClassName=" + Client.class.getName() + "\n");

        LocalRegistry registry = factory.load(file);

        assertEquals("fromFile", registry.getName());
        assertTrue(registry.getRepository() instanceof ExampleRepository);
        // assertSame checks identity, so each manager must hold this very registry object.
        assertSame(registry, ((Incoming) registry.getIncomingManager()).getLocalRegistry());
        assertSame(registry, ((Outgoing) registry.getOutgoingManager()).getLocalRegistry());
        assertSame(registry, ((Client) registry.getRemoteClientManager()).getLocalRegistry());
        // The receiver must have been given the same incoming manager that the registry exposes.
        assertSame(registry.getIncomingManager(), ((Receiver) registry.getMessageReceiver()).manager);
    }

    @Test
    public void refusesAMissingFileOrName() {
        assertThrows(RegistryException.class, () -> factory.load(new File(folder.getRoot(), "missing")));
        // An empty Configuration has a null name, which must be refused with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> factory.loadLocal(new Configuration()));
    }

    @Test
    public void loadLocalStoresTheContext() throws Exception {
        Configuration config = TestPlugins.configuration("stored");

        factory.loadLocal(config);

        // The stored context must hold the very Configuration object that was passed in.
        assertSame(config, Context.getContext("stored").getConfiguration());
    }

    @Test
    public void loadRemoteGivesTheSenderItsURI() throws Exception {
        RemoteRegistry remote = factory.loadRemote(remote("http://localhost:7700/registry", ExampleSender.class));

        assertEquals("remote", remote.getName());
        assertEquals(new URI("http://localhost:7700/registry"), remote.getURI());
        assertEquals(remote.getURI(), ((ExampleSender) remote.getMessageSender()).uri);
    }

    @Test
    public void loadRemoteRefusesABadURIOrSender() {
        // The unclosed bracket makes the text unparsable as a URI.
        assertThrows(RegistryException.class, () -> factory.loadRemote(remote("http://[bad", ExampleSender.class)));
        // String can be created without arguments but is not a MessageSender, so only the type
        // check fails.
        assertThrows(RegistryException.class, () -> factory.loadRemote(remote("http://localhost", String.class)));
        RemoteConfiguration unknown = remote("http://localhost", ExampleSender.class);
        // A class name that cannot be found must also give a RegistryException.
        unknown.setMessageSenderClassName("org.example.Unknown");
        assertThrows(RegistryException.class, () -> factory.loadRemote(unknown));
    }

    /**
     * Always uses the name remote, so the tests vary only the URI and the sender class.
     */
    private static RemoteConfiguration remote(String uri, Class<?> senderClass) {
        RemoteConfiguration configuration = new RemoteConfiguration();
        configuration.setName("remote");
        configuration.setUri(uri);
        configuration.setMessageSenderClassName(senderClass.getName());
        return configuration;
    }

}
