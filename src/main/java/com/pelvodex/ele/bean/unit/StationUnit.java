/*
 * Two package-private fields with no accessors, so only code in this package can read them.
 */
package com.pelvodex.ele.bean.unit;

public class StationUnit {
	String stationName;
	int lineID;
}
