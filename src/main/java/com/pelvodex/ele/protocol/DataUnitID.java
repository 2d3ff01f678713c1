/*
 * Holder for up to eight decoded point or function numbers and their group byte.
 */
package com.pelvodex.ele.protocol;

public class DataUnitID {
    public int[] infor = new int[8];    // 装载不同的点

    int group;  // 装载不同的一组，每组8比特
}
