/*
 * DataUnit under PnFn(17, 6) holding two long ids, which setTermId sets and pack serializes in a
 * fixed order.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitTerminalLongitude extends DataUnit {

	private long compId;
	private long termId;

	public DataUnitTerminalLongitude() {
		super(new PnFn((short) 17, (short) 6));
	}

	public void setTermId(long compId, long termId) {
		this.compId = compId;
		this.termId = termId;
	}

	@Override
	public byte[] pack() {
		// Bytes are emitted compId first, then termId, each through uint64ToBytes. Unset fields
		// stay 0 and are encoded as zeros.
		byte[] bytes1 = ParseUtils.uint64ToBytes(this.compId);
		byte[] bytes2 = ParseUtils.uint64ToBytes(this.termId);
		ByteBuf buffer = Unpooled.buffer();
		buffer.writeBytes(bytes1);
		buffer.writeBytes(bytes2);
		// The exact-size array holds only the written bytes, not the buffer's extra capacity.
		byte[] bytes = new byte[buffer.readableBytes()];
		buffer.readBytes(bytes);
		return bytes;
	}
}
