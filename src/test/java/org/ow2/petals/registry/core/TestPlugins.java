/*
 * Supplies minimal plug-ins for the tests and a Configuration that names them, so the factory can
 * create each one by class name. The incoming and outgoing managers append a text entry to their
 * public calls list for every operation that reaches their hooks. This lets tests compare the
 * exact order of calls. The incoming and client managers get a life cycle whose hooks do nothing,
 * while the outgoing manager overrides every life cycle method and always reports NOT_INITIALIZED.
 */
package org.ow2.petals.registry.core;

import java.util.ArrayList;
import java.util.List;

import org.ow2.petals.registry.api.Information;
import org.ow2.petals.registry.api.Query;
import org.ow2.petals.registry.api.RemoteRegistry;
import org.ow2.petals.registry.api.Resource;
import org.ow2.petals.registry.api.config.Configuration;
import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.lifecycle.AbstractLifeCycle;
import org.ow2.petals.registry.api.lifecycle.LifeCycle;
import org.ow2.petals.registry.api.manager.IncomingManager;
import org.ow2.petals.registry.api.transport.MessageReceiver;
import org.ow2.petals.registry.core.manager.AbstractIncomingManager;
import org.ow2.petals.registry.core.manager.AbstractOutgoingManager;
import org.ow2.petals.registry.core.manager.AbstractRemoteClientManager;
import org.ow2.petals.registry.example.RegistryExample;

/**
 * The tests' own plug-ins, named by class in the configuration; each manager records the operations it gets.
 */
public class TestPlugins {

    /**
     * Builds a complete configuration under the given name. The repository class comes from the
     * example, and every other part comes from this class.
     */
    public static Configuration configuration(String name) {
        Configuration config = new Configuration();
        config.setName(name);
        config.setRepositoryClassName(RegistryExample.ExampleRepository.class.getName());
        config.setIncomingManagerClassName(Incoming.class.getName());
        config.setOutgoingManagerClassName(Outgoing.class.getName());
        config.setMessageReceiverClassName(Receiver.class.getName());
        config.setClientManagerClassName(Client.class.getName());
        return config;
    }

    /**
     * The hooks are empty, so states move only by AbstractLifeCycle's checks. A new instance is
     * made on each call, so no two managers share a state.
     */
    static AbstractLifeCycle lifeCycle() {
        return new AbstractLifeCycle() {
            protected void doInit(Context context) {
            }

            protected void doStart() {
            }

            protected void doStop() {
            }
        };
    }

    public static class Incoming extends AbstractIncomingManager {

        /**
         * Entries look like put /a, without any sender, because the incoming hooks receive no
         * Information.
         */
        public final List<String> calls = new ArrayList<String>();

        public Incoming() {
            setLifeCycle(lifeCycle());
        }

        protected Resource doGet(String path) {
            calls.add("get " + path);
            // Returns null because the tests only look at the recorded calls.
            return null;
        }

        protected boolean doPut(String path, Resource resource) {
            // ArrayList.add always returns true, so every put and delete reports success.
            return calls.add("put " + path);
        }

        protected boolean doDelete(String path) {
            return calls.add("delete " + path);
        }

        protected List<Resource> doGetAll(String path) {
            calls.add("getAll " + path);
            return null;
        }

        protected List<Resource> doQuery(Query query) {
            calls.add("query");
            return null;
        }
    }

    public static class Outgoing extends AbstractOutgoingManager {

        public final List<String> calls = new ArrayList<String>();

        /**
         * Entries include the sender's name; for example, a get of /a from a sender named other
         * records get /a other.
         */
        protected Resource doGet(String path, Information information) {
            calls.add("get " + path + " " + information.getSender());
            return null;
        }

        protected boolean doPut(String path, Resource resource, Information information) {
            return calls.add("put " + path + " " + information.getSender());
        }

        protected boolean doDelete(String path, Information information) {
            return calls.add("delete " + path + " " + information.getSender());
        }

        protected List<Resource> doGetAll(String path, Information information) {
            calls.add("getAll " + path + " " + information.getSender());
            return null;
        }

        protected List<Resource> doQuery(Query query, Information information) {
            calls.add("query " + information.getSender());
            return null;
        }

        /**
         * Accepts and drops the remote registry, so the outgoing side never has a target.
         */
        public void addRemoteRegistry(RemoteRegistry remoteRegistry) {
        }

        /**
         * The life cycle calls do nothing, and the state queries below report a manager that was
         * never initialized, whatever has been called.
         */
        public void init(Context context) {
        }

        public void start() {
        }

        public void stop() {
        }

        public boolean isRunning() {
            return false;
        }

        public boolean isStarted() {
            return false;
        }

        public boolean isStopped() {
            return false;
        }

        public boolean isInitialized() {
            return false;
        }

        public boolean isNotInitialized() {
            return true;
        }

        public LifeCycle.STATE getState() {
            return LifeCycle.STATE.NOT_INITIALIZED;
        }
    }

    public static class Client extends AbstractRemoteClientManager {

        public Client() {
            // Assigns the protected lifeCycle field of the base class directly, whereas Incoming
            // goes through setLifeCycle.
            lifeCycle = lifeCycle();
        }
    }

    public static class Receiver implements MessageReceiver {

        /**
         * Public so tests can check that the factory handed this receiver the registry's own
         * incoming manager.
         */
        public IncomingManager manager;

        public void setLocalManager(IncomingManager incomingManager) {
            manager = incomingManager;
        }
    }

}
