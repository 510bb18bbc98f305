/*
 * Holds the settings of one remote registry as strings: its name, its URI in text form and the
 * class name of the message sender to create for it.
 */
package org.ow2.petals.registry.api.config;

public class RemoteConfiguration {

    private String name;

    private String uri;

    private String messageSenderClassName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getMessageSenderClassName() {
        return messageSenderClassName;
    }

    public void setMessageSenderClassName(String messageSenderClassName) {
        this.messageSenderClassName = messageSenderClassName;
    }

}
