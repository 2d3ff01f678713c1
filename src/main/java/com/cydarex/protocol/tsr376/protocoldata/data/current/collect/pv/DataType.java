/*
 * Constant holder for the PV meter category, subcategory and event data-type codes; it cannot be
 * instantiated.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv;

public class DataType {

	private DataType(){}

	public static final int METER_CATEGORY_PV = 15;
	public static final int METER_SUBCATEGORY_PV = 39;

	public static final int DATA_TYPE_PV_EVENT_1_1 = 0;

}
