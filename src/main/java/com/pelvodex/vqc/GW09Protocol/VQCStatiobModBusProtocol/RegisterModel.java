/*
 * Holds the starting register address written into a request frame.
 */
package com.pelvodex.vqc.GW09Protocol.VQCStatiobModBusProtocol;

public class RegisterModel {
	private int registerAddress;

	public int getRegisterAddress() {
		return registerAddress;
	}

	public void setRegisterAddress(int registerAddress) {
		this.registerAddress = registerAddress;
	};
}
