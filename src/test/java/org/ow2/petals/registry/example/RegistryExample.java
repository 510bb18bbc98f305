/*
 * Shows the two factory calls end to end. It loads a local registry from a file and prints the
 * classes of its parts, then builds a remote registry handle for a URI with the example sender and
 * prints what that sender received. Its nested repository and sender classes also serve as
 * plug-ins for the tests. Any RegistryException is printed, and the program exits with status 1.
 */
package org.ow2.petals.registry.example;

import java.io.File;
import java.net.URI;

import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.RemoteRegistry;
import org.ow2.petals.registry.api.config.RemoteConfiguration;
import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.api.repository.Repository;
import org.ow2.petals.registry.api.transport.MessageSender;
import org.ow2.petals.registry.core.factory.RegistryFactory;

/**
 * Loads a local registry from a configuration file, then a handle on a remote registry.
 * Arguments: the path of the configuration file, the URI of the remote registry.
 */
public class RegistryExample {

    /**
     * Empty repository, enough for the loader to create by class name.
     */
    public static class ExampleRepository implements Repository {
    }

    /**
     * Keeps the URI it is given in a public field so callers can check it afterwards.
     */
    public static class ExampleSender implements MessageSender {

        public URI uri;

        public void setURI(URI uri) {
            this.uri = uri;
        }
    }

    public static void main(String[] args) {
        try {
            LocalRegistry registry = RegistryFactory.getInstance().load(new File(args[0]));
            System.out.println("Local registry " + registry.getName());
            Object[] parts = { registry.getRepository(), registry.getIncomingManager(),
                    registry.getOutgoingManager(), registry.getMessageReceiver(), registry.getRemoteClientManager() };
            for (Object part : parts) {
                // Skips any part left null after loading, so only created parts are listed.
                if (part != null) {
                    System.out.println("  loaded " + part.getClass().getName());
                }
            }

            RemoteConfiguration configuration = new RemoteConfiguration();
            configuration.setName("remote");
            // The second argument is passed as text; a malformed URI is only reported when
            // loadRemote runs.
            configuration.setUri(args[1]);
            configuration.setMessageSenderClassName(ExampleSender.class.getName());
            RemoteRegistry remote = RegistryFactory.getInstance().loadRemote(configuration);
            System.out.println("Remote registry " + remote.getName() + " at " + remote.getURI());
            // The cast holds because the sender class was set to ExampleSender just above.
            System.out.println("  its sender was given " + ((ExampleSender) remote.getMessageSender()).uri);
        } catch (RegistryException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }

}
