/*
 * Creates plug-in instances from class names by reflection. Each plug-in interface has one typed
 * entry point, and all of them share a single generic helper. Each entry point passes its
 * interface, so the result comes back already checked against it. Every failure, from an unknown
 * class to a wrong type, surfaces as a RegistryException.
 */
package org.ow2.petals.registry.api.util;

import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.api.manager.IncomingManager;
import org.ow2.petals.registry.api.manager.OutgoingManager;
import org.ow2.petals.registry.api.manager.RemoteClientManager;
import org.ow2.petals.registry.api.repository.Repository;
import org.ow2.petals.registry.api.transport.MessageReceiver;
import org.ow2.petals.registry.api.transport.MessageSender;

public class Loader {

    private Loader() {
    }

    public static IncomingManager loadLocalManager(String className) throws RegistryException {
        return load(className, IncomingManager.class);
    }

    public static OutgoingManager loadRemoteManager(String className) throws RegistryException {
        return load(className, OutgoingManager.class);
    }

    public static Repository loadRepository(String className) throws RegistryException {
        return load(className, Repository.class);
    }

    public static MessageReceiver loadMessageReceiver(String className) throws RegistryException {
        return load(className, MessageReceiver.class);
    }

    public static RemoteClientManager loadRemoteClientManager(String className) throws RegistryException {
        return load(className, RemoteClientManager.class);
    }

    public static MessageSender loadMessageSender(String className) throws RegistryException {
        return load(className, MessageSender.class);
    }

    private static <T> T load(String className, Class<T> type) throws RegistryException {
        try {
            // The class needs an accessible no-argument constructor. type.cast rejects an object
            // that does not implement the interface, so a class such as String is refused even
            // though it can be created.
            return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            throw new RegistryException("Can not create the " + type.getSimpleName() + " " + className + ": " + e);
        }
    }

}
