/*
 * Builds registry objects: a local registry from a configuration file, a Configuration or an
 * existing Context, and a remote registry proxy from a RemoteConfiguration. The file and
 * Configuration entry points both turn their input into a Context through ContextFactory and then
 * go through loadLocal(Context). That method reads the Configuration, creates the registry and
 * wires in each optional collaborator whose class name is configured, loading each one by class
 * name through Loader. Each collaborator gets a back reference to the registry. The message
 * receiver is handed the incoming manager created earlier, so the order of steps matters. One
 * shared factory is reached through getInstance.
 */
package org.ow2.petals.registry.core.factory;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;

import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.RemoteRegistry;
import org.ow2.petals.registry.api.config.Configuration;
import org.ow2.petals.registry.api.config.RemoteConfiguration;
import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.context.ContextFactory;
import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.api.manager.IncomingManager;
import org.ow2.petals.registry.api.manager.OutgoingManager;
import org.ow2.petals.registry.api.manager.RemoteClientManager;
import org.ow2.petals.registry.api.repository.Repository;
import org.ow2.petals.registry.api.transport.MessageReceiver;
import org.ow2.petals.registry.api.transport.MessageSender;
import org.ow2.petals.registry.api.util.Assert;
import org.ow2.petals.registry.api.util.Loader;
import org.ow2.petals.registry.core.LocalRegistryImpl;
import org.ow2.petals.registry.core.RemoteRegistryImpl;

public class RegistryFactory {

    /**
     * Created lazily on the first getInstance call and then reused for every later call.
     */
    private static RegistryFactory instance;

    /**
     * Synchronized so that two threads making the first call at once cannot each create their own
     * instance.
     */
    public synchronized static RegistryFactory getInstance() {
        if (instance == null) {
            instance = new RegistryFactory();
        }
        return instance;
    }

    private RegistryFactory() {

    }

    public LocalRegistry load(File configFile) throws RegistryException {
        Context context = ContextFactory.getInstance().createContext(configFile);
        return loadLocal(context);
    }

    public LocalRegistry loadLocal(Configuration configuration) throws RegistryException {
        Context context = ContextFactory.getInstance().createContext(configuration);
        return loadLocal(context);
    }

    /**
     * Fails through Assert when the context has no configuration or the configuration has no name.
     * The incoming manager is kept in a local variable because the message receiver wired later
     * needs it.
     */
    public LocalRegistry loadLocal(Context context) throws RegistryException {
        Configuration config = context.getConfiguration();
        Assert.notNull(config, "The configuration can not be null");
        Assert.notNull(config.getName(), "The registry name can not be null");

        String registryName = config.getName();

        LocalRegistry registry = new LocalRegistryImpl();
        registry.setName(registryName);
        registry.setContext(context);

        IncomingManager incomingManager = null;
        // A class name that is null, empty or only whitespace skips the incoming manager; for
        // example "  " trims to length 0.
        if (config.getIncomingManagerClassName() != null && config.getIncomingManagerClassName().trim().length() > 0) {
            incomingManager = Loader.loadLocalManager(config.getIncomingManagerClassName());
            Assert.notNull(incomingManager);
            incomingManager.setLocalRegistry(registry);
            registry.setIncomingManager(incomingManager);
        }

        if (config.getOutgoingManagerClassName() != null && config.getOutgoingManagerClassName().trim().length() > 0) {
            OutgoingManager outgoingManager = Loader.loadRemoteManager(config.getOutgoingManagerClassName());
            Assert.notNull(outgoingManager);
            outgoingManager.setLocalRegistry(registry);
            registry.setOutgoingManager(outgoingManager);
        }

        // RepositoryFactory.load stores a new Context under the registry name when none is stored
        // yet, then loads the repository class named in the configuration.
        Repository repository = RepositoryFactory.load(config);
        registry.setRepository(repository);
        
        registry.setName(registryName);
        
        if (config.getMessageReceiverClassName() != null
                && config.getMessageReceiverClassName().trim().length() > 0) {
            MessageReceiver receiver = Loader.loadMessageReceiver(config.getMessageReceiverClassName());
            // Binds the receiver to the incoming manager created above; when no incoming manager
            // class was configured, this passes null.
            receiver.setLocalManager(incomingManager);
            registry.setMessageReceiver(receiver);
        }

        // Only a null name skips this step; unlike the earlier checks, an empty or blank class
        // name still goes to Loader.
        if (config.getClientManagerClassName() != null) {
            RemoteClientManager clientManager = Loader.loadRemoteClientManager(config.getClientManagerClassName());
            clientManager.setLocalRegistry(registry);
            registry.setRemoteClientManager(clientManager);
        }
        return registry;
    }

    /**
     * Fails through Assert on a null configuration, and wraps a URI string with invalid syntax in
     * a RegistryException. The same parsed URI is given to both the message sender and the remote
     * registry.
     */
    public RemoteRegistry loadRemote(RemoteConfiguration configuration) throws RegistryException {

        Assert.notNull(configuration);

        URI uri = null;
        try {
            uri = new URI(configuration.getUri());
        } catch (URISyntaxException e) {
            throw new RegistryException(e);
        }

        RemoteRegistry remote = new RemoteRegistryImpl();

        MessageSender messageSender = Loader.loadMessageSender(configuration.getMessageSenderClassName());
        messageSender.setURI(uri);
        remote.setMessageSender(messageSender);
        remote.getMessageSender().setURI(uri);

        remote.setName(configuration.getName());
        remote.setURI(uri);
        
        return remote;
    }

}
