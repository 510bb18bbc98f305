/*
 * Declares what a local registry holds: its name, its context and the plug-in parts that make it
 * up. These parts are the incoming and outgoing managers, the repository, the message receiver and
 * the client manager. Each part is a plain getter and setter pair, and the interface itself sets
 * no order of calls and checks no values.
 */
package org.ow2.petals.registry.api;

import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.manager.IncomingManager;
import org.ow2.petals.registry.api.manager.OutgoingManager;
import org.ow2.petals.registry.api.manager.RemoteClientManager;
import org.ow2.petals.registry.api.repository.Repository;
import org.ow2.petals.registry.api.transport.MessageReceiver;

public interface LocalRegistry {

    String getName();

    void setName(String name);

    Context getContext();

    void setContext(Context context);

    IncomingManager getIncomingManager();

    void setIncomingManager(IncomingManager incomingManager);

    OutgoingManager getOutgoingManager();

    void setOutgoingManager(OutgoingManager outgoingManager);

    Repository getRepository();

    void setRepository(Repository repository);

    MessageReceiver getMessageReceiver();

    void setMessageReceiver(MessageReceiver messageReceiver);

    RemoteClientManager getRemoteClientManager();

    void setRemoteClientManager(RemoteClientManager remoteClientManager);

}
