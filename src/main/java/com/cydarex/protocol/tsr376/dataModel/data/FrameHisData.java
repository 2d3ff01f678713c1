/*
 * Builds a data frame with an AddHeader set to AFN 0x03 and the validation id, a new Header, and a
 * LinkLayer addressed to the parent terminal of info's device.
 */
package com.cydarex.protocol.tsr376.dataModel.data;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * AFN=3数据帧
 */
public class FrameHisData extends DataFrame {

	public FrameHisData(long validateId, byte T_PV, DataGetInfo info) {
		super(validateId, T_PV);
		// 扩展
		addHeader = new AddHeader();
		addHeader.setAFN((byte) 0x03);
		addHeader.setValidateId(validateId);

		// 消息
		header = new Header();

		// 硬件
		linkLayer = new LinkLayer();
		// info must carry a device with a parent terminal, or this chain of calls throws.
		linkLayer.setTermAddress(info.getDev().getParentTerm().getAddress());

	}

}
