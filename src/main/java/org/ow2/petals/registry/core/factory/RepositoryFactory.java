/*
 * Loads the repository implementation named in a configuration. Before that, it makes sure a
 * Context is stored under the configuration's name, so later lookups by that name find one. The
 * class is loaded by name through Loader, and a null result fails through Assert.
 */
package org.ow2.petals.registry.core.factory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.ow2.petals.registry.api.config.Configuration;
import org.ow2.petals.registry.api.context.Context;
import org.ow2.petals.registry.api.exception.RegistryException;
import org.ow2.petals.registry.api.repository.Repository;
import org.ow2.petals.registry.api.util.Assert;
import org.ow2.petals.registry.api.util.Loader;

public class RepositoryFactory {

    private static Log log = LogFactory.getLog(RepositoryFactory.class);

    // Can not be build
    private RepositoryFactory() {
    }

    public static Repository load(Configuration config) throws RegistryException {
        Assert.notNull(config);
        Assert.notNull(config.getName());

        String name = config.getName();

        // Looks the context up by registry name; an existing context is reused, not replaced, so a
        // second load with a changed configuration keeps the first stored context.
        Context context = Context.getContext(name);

        if (context == null) {
            // no context yet, let's create one
            context = new Context(config);
            // let's store it
            Context.store(context);
        }

        if (log.isDebugEnabled()) {
            log.debug("Loading repository");
        }

        Repository repository = Loader.loadRepository(config.getRepositoryClassName());
        Assert.notNull(repository);

        return repository;
    }

}
