/*
 * Builds the start/stop control frame for a device. The link layer is addressed to the device's
 * parent terminal, and the device sequence and tor value are handed to the control user data
 * layer.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;

/**
 * 终端启停控制
 *
 */
public class FrameRemoteDeviceControl extends DataFrame {

	public FrameRemoteDeviceControl(Device device,int tor, byte pfc, long msa) {
		super(msa,pfc);
		frameName = "遥控";
		
		//添加帧头
		addHeader = new AddHeader();
		addHeader.setAFN((byte)0x04);
		addHeader.setValidateId(msa);
		
		//添加帧尾
		header =  new Header();
		
		//添加链路层（需要终端地址）
		linkLayer = new LinkLayer();
		linkLayer.setTermAddress(device.getParentTerm().getAddress());
		
		//添加应用层（需要节点编号）
		userDataLayer = new UserDataLayerRemoteDevice(device.getSequence(), tor);
		userDataLayer.setPFC(pfc);
		
	}

}
