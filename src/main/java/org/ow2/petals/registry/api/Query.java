/*
 * Marker type for what the managers' query methods accept; it declares no members.
 */
package org.ow2.petals.registry.api;

public interface Query {

}
