/*
 * Declares a public class with no fields, constructors or methods.
 */
package org.ow2.petals.registry.core.management;

public class LifeCycleManager {
	
}
