/*
 * Holds two custom permission names as string constants, grouped in a nested permission class.
 */
package com.pelvodex.ele_manager;

public final class Manifest {
    public static final class permission {
        public static final String LocationReceiever_location =
                "com.cydarex.location.serveice.LocationReceiever_location";
        public static final String ele_manager = "getui.permission.GetuiService."
                + "com.pelvodex.ele_manager";
    }
}
