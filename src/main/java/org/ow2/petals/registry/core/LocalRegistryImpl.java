/*
 * Plain mutable bean that implements LocalRegistry by keeping each part in a field, with no
 * checks, defaults or wiring of its own. Linking the parts back to this registry is done by
 * whoever fills it. For example, the managers are given their local registry and the receiver its
 * incoming manager, as RegistryFactoryTest checks after loading.
 */
package org.ow2.petals.registry.core;

import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.manager.IncomingManager;
import org.ow2.petals.registry.api.manager.OutgoingManager;
import org.ow2.petals.registry.api.manager.RemoteClientManager;
import org.ow2.petals.registry.api.repository.Repository;
import org.ow2.petals.registry.api.transport.MessageReceiver;

public class LocalRegistryImpl implements LocalRegistry {

    /**
     * Set on its own; nothing here keeps it in step with the configuration name held by the
     * context.
     */
    private String name;

    /**
     * The context whose configuration this registry came from; null until set.
     */
    private Context context;

    /**
     * After a factory load the tests expect the message receiver to hold this same instance.
     */
    private IncomingManager incomingManager;

    private OutgoingManager outgoingManager;

    private Repository repository;

    private MessageReceiver messageReceiver;

    /**
     * Null until set, like every other part; getters never create a default.
     */
    private RemoteClientManager remoteClientManager;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public IncomingManager getIncomingManager() {
        return incomingManager;
    }

    public void setIncomingManager(IncomingManager incomingManager) {
        this.incomingManager = incomingManager;
    }

    public OutgoingManager getOutgoingManager() {
        return outgoingManager;
    }

    public void setOutgoingManager(OutgoingManager outgoingManager) {
        this.outgoingManager = outgoingManager;
    }

    public Repository getRepository() {
        return repository;
    }

    public void setRepository(Repository repository) {
        this.repository = repository;
    }

    public MessageReceiver getMessageReceiver() {
        return messageReceiver;
    }

    public void setMessageReceiver(MessageReceiver messageReceiver) {
        this.messageReceiver = messageReceiver;
    }

    public RemoteClientManager getRemoteClientManager() {
        return remoteClientManager;
    }

    public void setRemoteClientManager(RemoteClientManager remoteClientManager) {
        this.remoteClientManager = remoteClientManager;
    }

}
