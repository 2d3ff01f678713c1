/*
 * Adds nothing to DataRecordCodeWaterGasWarmBase beyond its own serialization id.
 */
package com.cydarex.protocol.tsr376.dataModel.data.code;

/**
 * 固体
 */
public class DataRecordCodeSolid extends DataRecordCodeWaterGasWarmBase {
    private static final long serialVersionUID = -5040404800624369077L;
}
