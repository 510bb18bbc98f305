/*
 * Contract for a group membership manager with a life cycle: it joins and quits groups and exposes
 * the local registry it serves.
 */
package org.ow2.petals.registry.core.gms;

import org.ow2.petals.registry.api.LocalRegistry;
import org.ow2.petals.registry.api.lifecycle.LifeCycle;

public interface GMSManager extends LifeCycle {

    public void join(Group group);

    public void quit(Group group);
    
    public LocalRegistry getLocalRegistry();
    
}
