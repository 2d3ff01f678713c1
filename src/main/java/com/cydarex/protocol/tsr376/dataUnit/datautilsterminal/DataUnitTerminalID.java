/*
 * DataUnit under PnFn(1, 6) that carries two long ids; setTermId stores them and the overridden
 * pack turns them into bytes.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitTerminalID extends DataUnit {

	private long compId;
	private long termId;

	public DataUnitTerminalID() {
		super(new PnFn((short) 1, (short) 6));
	}

	public void setTermId(long compId, long termId) {
		this.compId = compId;
		this.termId = termId;
	}

	@Override
	public byte[] pack() {
		// The output is compId's uint64 encoding followed by termId's. Both fields default to 0 if
		// setTermId was never called.
		byte[] bytes1 = ParseUtils.uint64ToBytes(this.compId);
		byte[] bytes2 = ParseUtils.uint64ToBytes(this.termId);
		ByteBuf buffer = Unpooled.buffer();
		buffer.writeBytes(bytes1);
		buffer.writeBytes(bytes2);
		// Copying exactly readableBytes yields an array without the buffer's spare capacity.
		byte[] bytes = new byte[buffer.readableBytes()];
		buffer.readBytes(bytes);
		return bytes;
	}
}
