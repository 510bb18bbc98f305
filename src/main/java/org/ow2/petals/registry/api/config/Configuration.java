/*
 * Holds the settings of one local registry as plain strings: its name and the fully qualified
 * class names of the plug-in parts to create. ContextFactory fills it from a properties file whose
 * keys match these property names, and a Context keeps it. Nothing here validates the values, so
 * any field stays null when its key is absent.
 */
package org.ow2.petals.registry.api.config;

public class Configuration {

    /**
     * Key under which Context.store files the context, and so the name later passed to
     * Context.getContext.
     */
    private String name;

    /**
     * Loader.loadRepository turns such a name into an instance, which needs an accessible
     * no-argument constructor and must implement Repository.
     */
    private String repositoryClassName;

    private String incomingManagerClassName;

    private String outgoingManagerClassName;

    private String messageReceiverClassName;

    private String clientManagerClassName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRepositoryClassName() {
        return repositoryClassName;
    }

    public void setRepositoryClassName(String repositoryClassName) {
        this.repositoryClassName = repositoryClassName;
    }

    public String getIncomingManagerClassName() {
        return incomingManagerClassName;
    }

    public void setIncomingManagerClassName(String incomingManagerClassName) {
        this.incomingManagerClassName = incomingManagerClassName;
    }

    public String getOutgoingManagerClassName() {
        return outgoingManagerClassName;
    }

    public void setOutgoingManagerClassName(String outgoingManagerClassName) {
        this.outgoingManagerClassName = outgoingManagerClassName;
    }

    public String getMessageReceiverClassName() {
        return messageReceiverClassName;
    }

    public void setMessageReceiverClassName(String messageReceiverClassName) {
        this.messageReceiverClassName = messageReceiverClassName;
    }

    public String getClientManagerClassName() {
        return clientManagerClassName;
    }

    public void setClientManagerClassName(String clientManagerClassName) {
        this.clientManagerClassName = clientManagerClassName;
    }

}
