/*
 * Holds a built frame's bytes and its first register address.
 */
package com.pelvodex.vqc.GW09Protocol.VQCStatiobModBusProtocol;

public abstract class ModBase {
	public byte[] cache = new byte[256];
	public int dataFirstAddress;
	
}
