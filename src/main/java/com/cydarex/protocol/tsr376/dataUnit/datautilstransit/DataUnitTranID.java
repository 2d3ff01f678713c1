/*
 * DataUnit under PnFn(1, 4) holding two long ids; setTranId stores them and pack writes their
 * uint64 encodings back to back.
 */
package com.cydarex.protocol.tsr376.dataUnit.datautilstransit;

import com.cydarex.protocol.tsr376.dataUnit.DataUnit;
import com.cydarex.protocol.tsr376.dataUnit.PnFn;
import com.cydarex.uitils.parse.ParseUtils;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

public class DataUnitTranID extends DataUnit {

	private long tranId;
	private long compId;

	public DataUnitTranID() {
		super(new PnFn((short) 1, (short) 4));
	}

	/**
	 * The parameters come compId first, matching pack's output order, even though the fields are
	 * declared tranId first.
	 */
	public void setTranId(long compId,long tranId) {
		this.tranId = tranId;
		this.compId = compId;
	}

	@Override
	public byte[] pack() {
		// compId is encoded first, then tranId. Unset fields encode as 0.
		byte[] bytes1 = ParseUtils.uint64ToBytes(this.compId);
		byte[] bytes2 = ParseUtils.uint64ToBytes(this.tranId);
		ByteBuf buffer = Unpooled.buffer();
		buffer.writeBytes(bytes1);
		buffer.writeBytes(bytes2);
		byte[] bytes = new byte[buffer.readableBytes()];
		buffer.readBytes(bytes);
		return bytes;
	}
}
