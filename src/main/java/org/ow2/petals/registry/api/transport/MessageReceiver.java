/*
 * Transport plug-in whose only declared call hands it the local incoming manager.
 */
package org.ow2.petals.registry.api.transport;

import org.ow2.petals.registry.api.manager.IncomingManager;

public interface MessageReceiver {

    void setLocalManager(IncomingManager incomingManager);

}
