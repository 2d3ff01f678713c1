/*
 * Starts one upload task per query on a new cached thread pool and keeps it in the inherited
 * showTask field; results reach the caller through the given TaskResponse.
 */
package com.cydarex.upTableCode.service;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.service.BaseService;

import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class KMeterCodeUpServices extends BaseService{

	public KMeterCodeUpServices(Context context) {
		super(context);
	}
	public void query(long deviceId,Map<Short,JSONObject> conditionInfo,TaskResponse response) {
		showTask=new KUpTableCodeTask(context, deviceId,conditionInfo, response);
		((KUpTableCodeTask)showTask).executeOnExecutor(Executors.newCachedThreadPool());
	}
}
