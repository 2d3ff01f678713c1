/*
 * Common base for frames sent straight to a terminal. The constructor fills an address header with
 * AFN 0x04 and the validation id, a new header, and a link layer aimed at the given terminal
 * address. Subclasses supply the user data layer.
 */
package com.cydarex.protocol.tsr376.makeFrameData.terminal;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

public abstract class BaseFrameTerminalCommunication extends DataFrame {
	public BaseFrameTerminalCommunication(long validatedID, byte PFC,
			String terminalAddress) {
		super(validatedID, PFC);
		frameName = "终端直接通讯数据帧";
		addHeader = new AddHeader();
		addHeader.setAFN((byte) 0x04);
		addHeader.setValidateId(validatedID);
		header = new Header();
		linkLayer = new LinkLayer();
		linkLayer.setTermAddress(terminalAddress);
	}

}
