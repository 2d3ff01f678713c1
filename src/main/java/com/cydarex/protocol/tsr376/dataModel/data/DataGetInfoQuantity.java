/*
 * Usage query conditions: DataGetInfo with type preset to QUERY_TYPE_QUANTITY.
 */
package com.cydarex.protocol.tsr376.dataModel.data;

/**
 * 用量数据条件
 *
 *
 */
public class DataGetInfoQuantity extends DataGetInfo {

	public DataGetInfoQuantity() {
		this.type = QUERY_TYPE_QUANTITY;
	}
}
