/*
 * Builds a remote on/off control frame for a whole terminal. The terminal's own address goes into
 * the link layer, and pn and tor go to the user data layer, which picks the off unit for 1 and the
 * on unit for 2.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Terminal;

/**
 * 终端远程控制
 */
public class FrameRemoteTerminalControl extends DataFrame {

	/**
	 * 构造方法
	 * @param terminal 终端
	 * @param tor 1关2合
	 */
	public FrameRemoteTerminalControl(Terminal terminal, int tor,
			int pn, byte pfc, long msa) {
		super(msa, pfc);
		
		frameName = "终端控制";
		//添加帧头
		addHeader = new AddHeader();
		addHeader.setAFN((byte)0x04);
		addHeader.setValidateId(msa);
		
		//添加帧尾
		header = new Header();
		
		//添加链路层(需要终端地址)
		linkLayer = new LinkLayer();
		linkLayer.setTermAddress((terminal.getAddress()));
		
		//添加应用层
		userDataLayer = new UserDataLayerRemoteTerminal((short) pn, tor);
		userDataLayer.setPFC(pfc);
	}

}
