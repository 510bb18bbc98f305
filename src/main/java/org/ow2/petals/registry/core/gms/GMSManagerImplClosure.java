/*
 * Declares an empty package-private class with no fields or methods.
 */
package org.ow2.petals.registry.core.gms;

class GMSManagerImplClosure {}
