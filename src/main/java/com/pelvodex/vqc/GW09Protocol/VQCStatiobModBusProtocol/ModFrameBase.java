/*
 * Builds a request frame in the shared sendBuf by calling the subclass field writers in a fixed
 * order, each returning how many bytes it wrote, then appends a two-byte CRC.
 */
package com.pelvodex.vqc.GW09Protocol.VQCStatiobModBusProtocol;

import com.pelvodex.vqc.utils.CRCAlgorithm;

import java.util.ArrayList;

public abstract class ModFrameBase extends ModBase {

	public ModModel model;
	public byte[] sendBuf;

	public ModFrameBase(ModModel model, byte[] sendBuf) {
		this.model = model;
		this.sendBuf = sendBuf;
	}

	public abstract int setStation_address(byte[] sendByte, int offset, int station_address);

	public abstract int setCommand(byte[] sendByte, int offset, int command_code);

	public abstract int setRegisterAddress(byte[] sendByte, int offset, int register_address);

	public abstract int setDataCount(byte[] sendByte, int offset, int len);

	public abstract int configData(byte[] sendByte, int offset, ArrayList<Integer> datas);

	/**
	 * The CRC covers bytes 0 to position-1 and is placed right after them, so sendBuf needs room
	 * for position + 2 bytes. Afterwards cache refers to the same array as sendBuf, and the
	 * returned length includes the CRC.
	 */
	public int makeFrame() {
		RegisterModel vqcRegister = model.getRegister();
		int position = 0;
		position += this.setStation_address(sendBuf, position, model.getStation_address());
		position += this.setCommand(sendBuf, position, model.getCmmand_Code());
		position += this.setRegisterAddress(sendBuf, position, model.getRegister().getRegisterAddress());
		position += this.setDataCount(sendBuf, position, model.getRegisterCount());
		position += this.configData(sendBuf, position, model.getDatas());
		CRCAlgorithm crc = new CRCAlgorithm();
		byte[] retCrc = new byte[2];
		crc.crc(sendBuf, 0, position, retCrc);
		sendBuf[position] = retCrc[0];
		sendBuf[position + 1] = retCrc[1];
		cache = sendBuf;
		position += 2;
		// getRegister gives address 0 when the model has no register set.
		dataFirstAddress = vqcRegister.getRegisterAddress();
		return position;
	}
}
