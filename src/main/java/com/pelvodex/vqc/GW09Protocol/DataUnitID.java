/*
 * Holds a group number and eight identification values, all starting at zero.
 */
package com.pelvodex.vqc.GW09Protocol;

public class DataUnitID {
	int group;// 组号
	int infor[];// 标识信息

    public DataUnitID() {
        infor = new int[8];
    }
}
