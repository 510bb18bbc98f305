/*
 * Describes a remote registry by its name and URI, together with the message sender that goes with
 * it, each as a getter and setter pair.
 */
package org.ow2.petals.registry.api;

import java.net.URI;

import org.ow2.petals.registry.api.transport.MessageSender;

public interface RemoteRegistry {

    String getName();

    void setName(String name);

    URI getURI();

    void setURI(URI uri);

    MessageSender getMessageSender();

    void setMessageSender(MessageSender messageSender);

}
