/*
 * Builds a remote infrared air-conditioner control frame. The parent terminal's address goes into
 * the link layer, and the whole infrared state entity is passed with the device sequence to the
 * user data layer, which wraps it in one control data unit.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.remote.entity.infrared2.Infrared2CompleteStateEntity;

/**
 * 终端启停控制
 *
 */
public class FrameRemoteInfraredAirControl extends DataFrame {

	public FrameRemoteInfraredAirControl(Device device,Infrared2CompleteStateEntity infrared2CompleteStateEntity, byte pfc, long msa) {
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
		userDataLayer = new UserDataLayerRemoteInfraredAIrDevice(device.getSequence(), infrared2CompleteStateEntity);
		userDataLayer.setPFC(pfc);
		
	}

}
