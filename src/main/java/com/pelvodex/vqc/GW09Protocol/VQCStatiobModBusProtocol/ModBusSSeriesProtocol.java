/*
 * Writes Modbus-style request fields: a one-byte station and command, then a big-endian register
 * address and count.
 */
package com.pelvodex.vqc.GW09Protocol.VQCStatiobModBusProtocol;

import java.util.ArrayList;

public class ModBusSSeriesProtocol extends ModFrameBase {

	public ModBusSSeriesProtocol(ModModel vqcModel,byte[] sendBuf) {
		super(vqcModel,sendBuf);
	}

	/**
	 * Writes no data bytes, so makeFrame puts the CRC right after the count.
	 */
	@Override
	public int configData(byte []sendBuf,int offset, ArrayList<Integer> datas) {
		int dataLen = 0;
		return dataLen;
	}
	
	@Override
	public int setStation_address(byte[] sendByte, int offset, int station_address) {
		sendByte[offset] = (byte) station_address;
		return 1;
	}

	@Override
	public int setCommand(byte[] sendByte, int offset, int command_code) {
		sendByte[offset] = (byte) command_code;
		return 1;
	}

	/**
	 * High byte first: 0x0102 becomes 0x01, 0x02.
	 */
	@Override
	public int setRegisterAddress(byte[] sendByte, int offset, int register_address) {
		sendByte[offset] = (byte) ((register_address >> 8) & 0xFF);
		sendByte[offset + 1] = (byte) (register_address & 0xFF);
		return 2;
	}

	@Override
	public int setDataCount(byte[] sendByte, int offset, int len) {
		sendByte[offset] = (byte) ((len >> 8) & 0xFF);
		sendByte[offset + 1] = (byte) (len & 0xFF);
		return 2;
	}
}
