/*
 * Wraps one Configuration and keeps a process-wide map of contexts keyed by configuration name, so
 * a context stored once can later be found by that name.
 */
package org.ow2.petals.registry.api.context;

import java.util.HashMap;
import java.util.Map;

import org.ow2.petals.registry.api.config.Configuration;

public class Context {

    // the stored contexts, by configuration name
    private static final Map<String, Context> contexts = new HashMap<String, Context>();

    private final Configuration configuration;

    public Context(Configuration configuration) {
        this.configuration = configuration;
    }

    public Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Returns null when nothing was stored under the name.
     */
    public static synchronized Context getContext(String name) {
        return contexts.get(name);
    }

    /**
     * Replaces any context already stored under the same name; a null name is filed under the null
     * key, which HashMap allows.
     */
    public static synchronized void store(Context context) {
        contexts.put(context.getConfiguration().getName(), context);
    }

}
