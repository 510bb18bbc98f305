/*
 * Static argument checks that throw IllegalArgumentException on null, using a default message when
 * the caller gives none.
 */
package org.ow2.petals.registry.api.util;

public class Assert {

    private Assert() {
    }

    public static void notNull(Object object) {
        notNull(object, "The object can not be null");
    }

    public static void notNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }

}
