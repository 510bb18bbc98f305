/*
 * Empty class in the gms package; it declares no fields or methods.
 */
package org.ow2.petals.registry.core.gms;

public class Group {

}
