/*
 * Stores one immersion reading, which createRecords adds as its only data unit, with no unit
 * string and no temperature.
 */
package com.cydarex.protocol.tsr376.protocoldata.data.state;

import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.StateDataUnit;

public class DataRecordStateSolid extends DataRecordState {

	private static final long serialVersionUID = 7633849422833695542L;
	/** 浸水 **/
	private String immersion;
	
	public String getImmersion() {
		return immersion;
	}

	public void setImmersion(String immersion) {
		this.immersion = immersion;
	}

	@Override
	public void createRecords() {
		dataRecord.add(new StateDataUnit(immersion));
	}
}
