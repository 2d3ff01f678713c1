/*
 * Pairs a station name with the number of the line it belongs to.
 */
package com.pelvodex.vqc.GW09Protocol;

public class StationUnit {

    String stationName;
    //所属线路编号
    int lineID;
}
