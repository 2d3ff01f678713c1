/*
 * Runs the upload off the main thread: query connects to the device's parent company IP on port
 * 4403, logs in as the parent terminal and sends the condition map for the single device id.
 * Connection refusal, login rejection and KSemException are each posted to the callback on the
 * main thread as an ErrorResponse. onPostExecute then delivers the Boolean result with a null code
 * unless the task was cancelled, so after an error the callback can also receive false.
 */
package com.cydarex.upTableCode.service;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseTask;
import com.google.common.collect.ImmutableList;
import com.cydarex.kingapputils.except.KSemException;
import com.cydarex.protocol.api.ReadTimeOutException;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.LoginResult;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.utils.Mlog;

import java.util.Map;

import org.json.JSONObject;

public class KUpTableCodeTask extends BaseTask<Void, Void, Boolean>{
	private String TAG = getClass().getName();
	private long deviceId;
	private Map<Short, JSONObject> conditionInfo;
	private TaskResponse response;
	public KUpTableCodeTask(Context context,long deviceId,Map<Short, JSONObject> conditionInfo,TaskResponse response) {
		super(context);
		this.deviceId = deviceId;
		this.conditionInfo = conditionInfo;
		this.response = response;
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		try {
			return query(deviceId);
		} catch (KSemException e) {
			e.printStackTrace();
			// Timeouts get their own error type; every other KSemException is reported as a data
			// error.
			if(e instanceof ReadTimeOutException) {
				mainThreadRun(response, null, new ErrorResponse(ErrorResponse.ErrorType.TIMEOUT));
			}else {
				mainThreadRun(response, null, new ErrorResponse(ErrorResponse.ErrorType.DATAERROR));
			}
			return false;
		}
	}
	@Override
	protected void onPostExecute(Boolean result) {
		super.onPostExecute(result);
		// Skipped once cancelled, so a cancelled task delivers no final result.
		if (response != null&&!isCancelled()) {
			response.response(result, null);
		}
	}
	public Boolean query(long id) {
		Boolean result = false;
		ServiceProtocolImpl serviceImpl = new ServiceProtocolImpl();
		// dataService and user come from BaseTask; a new proxy is built for each call.
		dataService=new ServiceProxy(serviceImpl);
		Device device = ArchiveUtils.getDevice(id);
		// An unknown id returns false without sending any error from here.
		if(device!=null){
			try {
			boolean isStart = ((ServiceProxy)dataService).start(user, device.getParentCompany().getMainIp(), (short) 4403);
			if(isStart) {
				LoginResult login = dataService.terminalLogin(device.getParentTerm().getId());
				// Both flags must be true; otherwise the login's own error response is forwarded.
				if(login.getSuccess()&&login.getOk()) {
					result = dataService.upMeterCodeTerminal(ImmutableList.of(id), ImmutableList.of(conditionInfo));
				}else {
					mainThreadRun(response, null, login.getErrorResponse());
				}
			} else {
				Mlog.logd(TAG, "连接失败"+device.getParentCompany().getMainIp());
				if(this.response!=null) {
					mainThreadRun(response, null, new ErrorResponse(ErrorResponse.ErrorType.CONNECTERROR));
				}
			}
			} finally {
				// Closes the connection whether start failed, login was rejected or the upload
				// threw.
				dataService.close();
			}
		}
		return result;
	}
	private Map<Short,JSONObject> getCondition(){
		return null;
	}

}
