/*
 * DataUnit under PnFn(26, 6) carrying two long ids; setTermId must run before pack, or pack
 * encodes the default zeros.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilsterminal;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitTerminalRunState extends DataUnit {

	private long compId;
	private long termId;

	public DataUnitTerminalRunState() {
		super(new PnFn((short) 26, (short) 6));
	}

	public void setTermId(long compId, long termId) {
		this.compId = compId;
		this.termId = termId;
	}

	@Override
	public byte[] pack() {
		// compId is written before termId. A reader must take the two uint64 encodings in that
		// same order.
		byte[] bytes1 = ParseUtils.uint64ToBytes(this.compId);
		byte[] bytes2 = ParseUtils.uint64ToBytes(this.termId);
		ByteBuf buffer = Unpooled.buffer();
		buffer.writeBytes(bytes1);
		buffer.writeBytes(bytes2);
		// The result is copied into an exact-size array of only the readable bytes.
		byte[] bytes = new byte[buffer.readableBytes()];
		buffer.readBytes(bytes);
		return bytes;
	}
}
