/*
 * Picks a frame builder by model type and returns a trimmed copy of the shared 256-byte buffer.
 */
package com.pelvodex.vqc.GW09Protocol.VQCStatiobModBusProtocol;

public class ModFrameMake {

	public byte[] sendBuf = new byte[256];

	public byte[] makeFrame(ModModel model) {
		ModFrameBase base = null;
		int len = 0;
		// Any other type leaves len at 0, so an empty array is returned.
		if (model.getModBusType() == 0x01) {
			base = new ModBusSSeriesProtocol(model,sendBuf);
			len = base.makeFrame();
		}
		byte[] retByte = new byte[len];
		System.arraycopy(sendBuf, 0, retByte,0, len);
		return retByte;
	}

}
