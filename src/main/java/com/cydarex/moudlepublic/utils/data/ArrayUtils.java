/*
 * Static null-or-empty checks for collections, arrays and maps, plus a factory for a byte array
 * filled with one value.
 */
package com.cydarex.moudlepublic.utils.data;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * 集合与数组的判空等工具
 */
public class ArrayUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(byte[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * 长度为 len, 每个字节都是 value 的数组(如无效数据的 0xEE 填充)
     */
    public static byte[] getInitByteArray(byte value, int len) {
        // A negative len throws NegativeArraySizeException and len 0 gives an empty array; for
        // example, (1, 3) gives {1, 1, 1}.
        byte[] array = new byte[len];
        Arrays.fill(array, value);
        return array;
    }
}
