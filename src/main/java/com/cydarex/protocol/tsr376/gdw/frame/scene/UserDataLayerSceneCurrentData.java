/*
 * Scene current-data request layer using AFN 0x12, with no time tag and no confirmation. pack
 * builds one data unit from the company id, scene id and data id, then defers to the inherited
 * pack.
 */
package com.cydarex.protocol.tsr376.gdw.frame.scene;

import com.cydarex.protocol.tsr376.dataunits.scene.DataUnitSceneCurrentData;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

/**
 * 获取场景当前数据
 * 
 */
public class UserDataLayerSceneCurrentData extends UserDataLayer {
	
	private long compId;
	private long sceneId;
	private int dataId;
	
	public UserDataLayerSceneCurrentData(long compId, long sceneId, int dataId) {
		this.compId = compId;
		this.sceneId = sceneId;
		this.dataId = dataId;
		
		AFN = 0x12; // 厂家扩展
		FIR = 1; // 首帧标志
		FIN = 1; // 末帧标志
		TpV = 0; // 没有时间标签
		CON = 0; // 不需要确认
	}
	
	@Override
	public byte[] pack() {
		// This unit is created inside pack, so each pack call runs addDataUnit again.
		addDataUnit(new DataUnitSceneCurrentData(compId, sceneId, dataId));
		
		return super.pack();
	}

	
}
