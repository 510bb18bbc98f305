/*
 * Builds Context objects either from a ready Configuration or from a properties file, through one
 * lazily created shared factory. The file route loads the whole file, copies six known keys into a
 * new Configuration and then hands it to the first method. Neither route stores the context it
 * returns.
 */
package org.ow2.petals.registry.api.context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.ow2.petals.registry.api.config.Configuration;
import org.ow2.petals.registry.api.exception.RegistryException;

public class ContextFactory {

    private static ContextFactory instance;

    /**
     * Synchronized so that two threads asking first cannot each create a factory.
     */
    public synchronized static ContextFactory getInstance() {
        if (instance == null) {
            instance = new ContextFactory();
        }
        return instance;
    }

    private ContextFactory() {
    }

    public Context createContext(Configuration configuration) {
        return new Context(configuration);
    }

    /**
     * Reads a properties file whose keys are the {@link Configuration} property names.
     */
    public Context createContext(File configFile) throws RegistryException {
        Properties properties = new Properties();
        // try-with-resources closes the stream whether loading succeeds or fails.
        try (InputStream in = new FileInputStream(configFile)) {
            properties.load(in);
        } catch (IOException e) {
            // Any read error, such as a missing file, becomes a RegistryException that carries the
            // message text but not the original cause.
            throw new RegistryException("Can not read the configuration file " + configFile + ": " + e.getMessage());
        }
        Configuration configuration = new Configuration();
        // A key absent from the file leaves its field null, and keys other than these six are
        // ignored.
        configuration.setName(properties.getProperty("name"));
        configuration.setRepositoryClassName(properties.getProperty("repositoryClassName"));
        configuration.setIncomingManagerClassName(properties.getProperty("incomingManagerClassName"));
        configuration.setOutgoingManagerClassName(properties.getProperty("outgoingManagerClassName"));
        configuration.setMessageReceiverClassName(properties.getProperty("messageReceiverClassName"));
        configuration.setClientManagerClassName(properties.getProperty("clientManagerClassName"));
        return createContext(configuration);
    }

}
