/*
 * Marker type for the storage plug-in that a configuration names by class; it declares no members.
 */
package org.ow2.petals.registry.api.repository;

public interface Repository {

}
