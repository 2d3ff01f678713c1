/*
 * Reuses the water/gas/heat base unchanged, and only its type differs.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.code;

public class DataRecordCodeSolid extends DataRecordCodeWaterGasWarmBase {

    private static final long serialVersionUID = -5040404800624369077L;
}
