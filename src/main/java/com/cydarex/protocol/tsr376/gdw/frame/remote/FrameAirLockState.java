/*
 * Builds an air terminal lock-state query frame. AFN 0x04 and msa go into the added header, the
 * parent terminal's address goes into the link layer, and the device sequence becomes the point
 * number of the user data layer.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

/**
 * 空气终端锁定状态请求
 */
public class FrameAirLockState extends DataFrame {

	public FrameAirLockState(Device device, byte pfc, long msa) {
		super(msa, pfc);
		
		frameName = "锁定状态";
		//添加帧头
		addHeader = new AddHeader();
		addHeader.setAFN((byte)0x04);
		addHeader.setValidateId(msa);
		
		//添加帧尾
		header = new Header();
		
		//添加链路层（需要终端地址）
		linkLayer = new LinkLayer();
		// The device must have a parent terminal; if it is null, this line throws a
		// NullPointerException.
		linkLayer.setTermAddress((device.getParentTerm().getAddress()));
		
		//添加应用层
		userDataLayer = new UserDataLayerAirLockState(device.getSequence());
		userDataLayer.setPFC(pfc);

	}

}
