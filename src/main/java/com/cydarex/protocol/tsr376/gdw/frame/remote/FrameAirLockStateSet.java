/*
 * Builds a frame that sets an air terminal's lock state. The parent terminal's address goes into
 * the link layer, and the device sequence and lock settings go into the user data layer; msa and
 * pfc fill the header and layer.
 */
package com.cydarex.protocol.tsr376.gdw.frame.remote;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.remote.entity.AirLockState;

/**
 * 空气终端锁定状态设置
 *
 */
public class FrameAirLockStateSet extends DataFrame {

	public FrameAirLockStateSet(Device device, AirLockState airLockState, byte pfc, long msa) {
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
		linkLayer.setTermAddress((device.getParentTerm().getAddress()));
		
		//添加应用层
		userDataLayer = new UserDataLayerAirLockStateSet(device.getSequence(), airLockState);
		userDataLayer.setPFC(pfc);

	}

}
