/*
 * Scene archive request layer using AFN 0x12, with a time tag and no confirmation. pack builds six
 * data units: id, name, company, business type, child objects and power points. Then the inherited
 * pack encodes them.
 */
package com.cydarex.protocol.tsr376.gdw.frame.scene;

import com.cydarex.protocol.tsr376.dataunits.scene.DataUnitSceneBelongCompany;
import com.cydarex.protocol.tsr376.dataunits.scene.DataUnitSceneBusinessType;
import com.cydarex.protocol.tsr376.dataunits.scene.DataUnitSceneChildObjects;
import com.cydarex.protocol.tsr376.dataunits.scene.DataUnitSceneId;
import com.cydarex.protocol.tsr376.dataunits.scene.DataUnitSceneName;
import com.cydarex.protocol.tsr376.dataunits.scene.DataUnitScenePowerPoint;
import com.cydarex.protocol.tsr376.gdw.UserDataLayer;

/**
 * 数据类
 *
 */
public class UserDataLayerScene extends UserDataLayer {
	
	/**
	 * The company and scene ids are kept so pack can build the id and power-point units, which
	 * need them.
	 */
	private long compId;
	private long sceneId;
	
	public UserDataLayerScene(long compId, long sceneId) {
		this.compId = compId;
		this.sceneId = sceneId;
		
		AFN = 0x12; // 厂家扩展
		FIR = 1; // 首帧标志
		FIN = 1; // 末帧标志
		TpV = 1; // 时间标签
		CON = 0; // 不需要确认
	}
	
	@Override
	public byte[] pack() {
		// Units are created on every pack call, not in the constructor, so a second pack call runs
		// addDataUnit six more times. Their order here sets their order in the output.
		addDataUnit(new DataUnitSceneId(compId, sceneId));
		addDataUnit(new DataUnitSceneName());
		addDataUnit(new DataUnitSceneBelongCompany());
		addDataUnit(new DataUnitSceneBusinessType());
		addDataUnit(new DataUnitSceneChildObjects());
		addDataUnit(new DataUnitScenePowerPoint(compId, sceneId));
		
		return super.pack();
	}

	
}
