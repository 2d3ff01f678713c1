/*
 * Fetches code data for one time point per call: execQuery builds a history frame from the login
 * id, the next sequence value and the given info, sends it, waits for the response with the same
 * frame id, and returns its data tagged with the device.
 */
package com.cydarex.protocol.tsr376.services.impl.code.down;

import com.cydarex.protocol.api.DataErrorException;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodePower;
import com.cydarex.protocol.tsr376.framedata.code.FrameHisDataCodeWarmGasWater;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.FrameHisData;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataPort1AFN0D;
import com.cydarex.protocol.tsr376.tsr376Response.ResponseDataProt1;

import java.util.List;

public class DataQueryCodePower extends DataQueryCode{

	public DataQueryCodePower(ServiceProtocolImpl service) {
		super(service);
	}

	/**
	 * 表底查询
	 */
	@Override
	protected DataTimeCollect execQuery(DataGetInfo info){
		DataTimeCollect result = null;
		LoginResult login = service.getLoginResult();

		FrameHisData frame;

		// Power devices use the power frame; every other device type shares the warm/gas/water
		// frame.
		if (info.getDev().getDevType() == Device.dev_type.t_power)
			frame = new FrameHisDataCodePower(login.getIdNum(), service.nextPfc(), info);
		else
			frame = new FrameHisDataCodeWarmGasWater(login.getIdNum(), service.nextPfc(), info);

		// 发送查询帧
		service.sendData(frame);

		//获取帧
		List<?> framesResponse = service.getResponse376Data(frame.getFrameId());
		//处理帧
		ResponseDataProt1 frameResponse = (ResponseDataProt1) framesResponse.get(0);

		//不是数据响应帧
		if(!(frameResponse instanceof ResponseDataPort1AFN0D)){
			// Only the first response is examined; a non-AFN0D response throws DataErrorException,
			// which leaves queryDataImpl and ends the whole query.
			throw new DataErrorException();
		}
		result = ((ResponseDataPort1AFN0D) frameResponse).getData();
		// The returned data is tagged with the device so the collection can tell devices apart.
		result.setDevice(info.getDev());

		return result;
	}
	
}
