/*
 * Transport plug-in whose only declared call gives it the URI of its target.
 */
package org.ow2.petals.registry.api.transport;

import java.net.URI;

public interface MessageSender {

    void setURI(URI uri);

}
