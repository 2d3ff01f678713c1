/*
 * DataUnit under PnFn(9, 6) holding two long ids; setTermId fills them and pack concatenates their
 * uint64 encodings.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitTerminalType extends DataUnit {

	private long compId;
	private long termId;

	public DataUnitTerminalType() {
		super(new PnFn((short) 9, (short) 6));
	}

	public void setTermId(long compId, long termId) {
		this.compId = compId;
		this.termId = termId;
	}

	@Override
	public byte[] pack() {
		// The order is fixed: compId, then termId. If setTermId was never called, both are encoded
		// as 0.
		byte[] bytes1 = ParseUtils.uint64ToBytes(this.compId);
		byte[] bytes2 = ParseUtils.uint64ToBytes(this.termId);
		ByteBuf buffer = Unpooled.buffer();
		buffer.writeBytes(bytes1);
		buffer.writeBytes(bytes2);
		// The array is sized to readableBytes, so no unused buffer capacity leaks into the result.
		byte[] bytes = new byte[buffer.readableBytes()];
		buffer.readBytes(bytes);
		return bytes;
	}
}
