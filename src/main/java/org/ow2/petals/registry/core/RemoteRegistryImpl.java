/*
 * Plain bean that implements RemoteRegistry with one field per property. Setting the URI here does
 * not pass it to the message sender; the tests only find the same URI in the sender after loading
 * through the factory.
 */
package org.ow2.petals.registry.core;

import java.net.URI;

import org.ow2.petals.registry.api.RemoteRegistry;
import org.ow2.petals.registry.api.transport.MessageSender;

public class RemoteRegistryImpl implements RemoteRegistry {

    private String name;

    private URI uri;

    private MessageSender messageSender;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public URI getURI() {
        return uri;
    }

    public void setURI(URI uri) {
        this.uri = uri;
    }

    public MessageSender getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(MessageSender messageSender) {
        this.messageSender = messageSender;
    }

}
