/*
 * Builds a request frame with application header AFN 3 and devId as validation id, an empty
 * Header, and a link layer addressed to the query device's parent terminal; getInfo.getDev() and
 * its parent terminal must be non-null.
 */
package com.cydarex.protocol.tsr376.protocoldata.data;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public class FrameHisData extends DataFrame {

	public FrameHisData(long devId, byte ctrl, DataGetInfo getInfo) {
		super(devId, ctrl);

		addHeader = new AddHeader();
		addHeader.setAFN((byte)3);
		addHeader.setValidateId(devId);
		
		header = new Header();
		
		linkLayer = new LinkLayer();
		linkLayer.setTermAddress(getInfo.getDev().getParentTerm().getAddress());
	}
}
