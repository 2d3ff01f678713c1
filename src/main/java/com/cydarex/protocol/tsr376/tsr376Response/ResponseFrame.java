/*
 * Copies a received frame's bytes, then on unpack splits them into a link layer and a user-data
 * layer and takes the frame sequence number from the user layer. setData must run before unpack,
 * because unpack reads the stored bytes and length.
 */
package com.cydarex.protocol.tsr376.tsr376Response;

import com.cydarex.protocol.tsr376.SEMProtocol;
import com.cydarex.protocol.tsr376.gdw.FrameId;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

import io.netty.buffer.ByteBuf;

public class ResponseFrame implements SEMProtocol {

	protected byte[] dataBuf;
	protected int length;
	protected FrameId frameId;
	protected LinkLayer linkLayer;
	protected UserDataLayer userLayer;

	/**
	 * Copies exactly length bytes out of the ByteBuf, which advances its reader index, and keeps
	 * length for the user-layer bounds in unpack.
	 */
	public void setData(ByteBuf dataBuf, int length) {
		this.length = length;
		this.dataBuf = new byte[length];
		dataBuf.readBytes(this.dataBuf);
	}

	/**
	 * 获取当前数据帧的帧序号
	 */
	public FrameId getFrameId() {
		return frameId;
	}

	@Override
	public int unpack(byte[] unPackBuf) {

		linkLayer = new LinkLayer();
		this.userLayer = new UserDataLayer();
		linkLayer.setDataBuf(dataBuf, 3, 9);
		linkLayer.unpack(null);
		userLayer.setDataBuf(dataBuf, 9, length - 11);
		userLayer.unpack(null);
		FrameId1 frameId1 = new FrameId1();
		frameId1.setSeq(userLayer.getSEQ());
		this.frameId = frameId1;
		// delayM counts bytes taken off the user-layer length: 2 when ACD is set and 6 when TpV is
		// non-zero. With both set, 8 bytes are removed.
		int delayM = 0;
		if (linkLayer.isACDIsSet()) {
			delayM += 2;
		}
		if (userLayer.getTpV() != 0) {
			delayM += 6;
		}
		userLayer.setLength(userLayer.getLength() - delayM);
		return 0;
	}


	public UserDataLayer getUserLayer() {
		return userLayer;
	}

	public LinkLayer getLinkLayer() {
		return linkLayer;
	}

	public void setLinkLayer(LinkLayer linkLayer) {
		this.linkLayer = linkLayer;
	}

	@Override
	public byte[] pack() {
		return null;
	}

}
