/*
 * Builds a frame that reads one current data item of a scene. It uses AFN 0x03 and passes the
 * company id, scene id and data id to the user data layer.
 */
package com.cydarex.protocol.tsr376.gdw.frame.scene;

import com.cydarex.protocol.tsr376.gdw.AddHeader;
import com.cydarex.protocol.tsr376.gdw.DataFrame;
import com.cydarex.protocol.tsr376.gdw.Header;
import com.cydarex.protocol.tsr376.gdw.LinkLayer;

/**
 * 获取场景当前数据
 *
 */
public class FrameSceneCurrentData extends DataFrame {

	public FrameSceneCurrentData(long sceneCompId, long sceneId, int dataId, byte pfc, long msa) {
		super(msa, pfc);
		
		frameName = "获取场景当前数据";
		//添加帧头
		addHeader = new AddHeader();
		addHeader.setAFN((byte) 0x03);
		addHeader.setValidateId(msa);
		
		//添加帧尾
		header = new Header();
		
		//添加链路层
		linkLayer = new LinkLayer();
		
		//添加应用层
		userDataLayer = new UserDataLayerSceneCurrentData(sceneCompId, sceneId, dataId);
		userDataLayer.setPFC(pfc);
	}

}
