/*
 * True for any non-null reference; no other check is made.
 */
package com.cydarex.kingapputils.utils.object;

public class ObjectUtil {

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
