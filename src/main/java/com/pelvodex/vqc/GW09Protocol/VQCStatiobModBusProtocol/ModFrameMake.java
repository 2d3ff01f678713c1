package com.pelvodex.vqc.GW09Protocol.VQCStatiobModBusProtocol;

public class ModFrameMake {

	public byte[] sendBuf = new byte[256];

	public byte[] makeFrame(ModModel model) {
		ModFrameBase base = null;
		// Only modbus type 0x01 writes into sendBuf; other types leave it unchanged.
		if (model.getModBusType() == 0x01) {
			base = new ModBusSSeriesProtocol(model,sendBuf);
			base.makeFrame();
		}
		byte[] retByte = new byte[0];
		System.arraycopy(sendBuf, 0, retByte,0, 0);
		return retByte;
	}

}
