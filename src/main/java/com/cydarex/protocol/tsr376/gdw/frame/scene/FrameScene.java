/*
 * Builds a frame that fetches a scene's archive. It uses AFN 0x03, and the user data layer
 * requests the scene's attributes by company id and scene id.
 */
package com.cydarex.protocol.tsr376.gdw.frame.scene;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * 获取场景对象数据
 */
public class FrameScene extends DataFrame {

	public FrameScene(long sceneCompId, long sceneId, byte pfc, long msa) {
		super(msa, pfc);
		
		frameName = "获取场景档案";
		//添加帧头
		addHeader = new AddHeader();
		addHeader.setAFN((byte) 0x03);
		addHeader.setValidateId(msa);
		
		//添加帧尾
		header = new Header();
		
		//添加链路层
		linkLayer = new LinkLayer();
		
		//添加应用层
		userDataLayer = new UserDataLayerScene(sceneCompId, sceneId);
		userDataLayer.setPFC(pfc);
	}

}
