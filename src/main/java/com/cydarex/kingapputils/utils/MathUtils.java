package com.cydarex.kingapputils.utils;

public class MathUtils {

    /** Rounds up: 2.5f is 3, 3f is 3, -1.5f is -1. */
    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }
}
