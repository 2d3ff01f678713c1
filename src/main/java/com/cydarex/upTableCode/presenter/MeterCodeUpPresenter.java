/*
 * Connects the upload screen to its service: getSelectedDevice picks a device, caches its id and
 * shows its name, and upData reads the activity's input strings, turns them into a map of JSON
 * entries keyed by data item id and hands it to the service. The service answers through a
 * callback with either data or an error code, which is passed back to the activity.
 * getSelectedDevice must run before upData, or the upload is sent for the initial id 0.
 */
package com.cydarex.upTableCode.presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.google.common.collect.ImmutableList;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.cydarex.upTableCode.service.KMeterCodeUpServices;
import com.cydarex.upTableCode.ui.KMeterCodeUpActivity;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.utils.NumChange;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeterCodeUpPresenter extends SemBaseActivityPresenter{
	private KMeterCodeUpActivity activity;
	private KMeterCodeUpServices services;
	/**
	 * Set only by getSelectedDevice; upData sends whatever id is held here.
	 */
	private Long deviceIds = 0L;
	
	public MeterCodeUpPresenter(Context context) {
		super(context);
		activity = (KMeterCodeUpActivity)context;
		baseService = services = new KMeterCodeUpServices(context);
	}
	/**
	 * 上传表码
	 */
	public void upData(){
		this.upData(deviceIds);
	}
	private void upData(Long id) {
		try {
			Map<Short, JSONObject> condition = getCondition();
			// A null map means the activity returned no input, so nothing is sent and no hub is
			// shown.
			if(condition!=null) {
				activity.showHub();
				services.query(id,condition,(data, code) -> {
					// A null code means no error was reported; data that is not a Boolean counts
					// as failure.
					if(code==null) {
						if(data instanceof Boolean) {
							activity.showSuccessInfo((Boolean)data);
						}else {
							activity.showSuccessInfo(false);
						}
					}else {
						activity.showErrorInfo(code);
					}
				});
			}
		} catch (Exception e) {
			// Any exception thrown while building or starting the request reaches the view as a
			// generic error.
			activity.showErrorInfo(new ErrorResponse(ErrorResponse.ErrorType.OTHERERROR));
			e.printStackTrace();
		}
		
	}
	/**
	 * Pairs input position i with dataId.get(i) and units.get(i): the activity gives three strings
	 * in order, so the first goes under 0xC3, the second under 0xC4 and the third under 0xBE.
	 */
	private Map<Short,JSONObject> getCondition(){
		List<String> infos = activity.getInputInfo();
		if(ArrayUtils.isEmpty(infos)) {
			return null;
		}else {
			//数据项标识及对应单位，0xBE 项的数据按数组上传
			ImmutableList<Short> dataId = ImmutableList.of((short)0xC3,(short)0xC4,(short)0xBE);
			ImmutableList<Integer> units = ImmutableList.of(0x2C,0x2C,0x61);
			Map<Short, JSONObject> condition = new HashMap<>();
			try {
				for(int i = 0;i<infos.size();i++) {
					JSONObject info=new JSONObject(); 
					// The Short is unboxed before comparing with the int, so the third input is
					// wrapped in a one-element array, e.g. "12" becomes ["12"].
					if(dataId.get(i)==0xBE) {
						JSONArray factories = new JSONArray();
						factories.put(infos.get(i));
						info.put("data", factories);
					}else {
						info.put("data", infos.get(i));
					}
					info.put("device_type", 1);
					info.put("unit", units.get(i));
					info.put("road_count", 1);
					// Every entry is stamped with the time the map is built, not the time of
					// sending.
					info.put("date", new Date());
					condition.put(dataId.get(i), info);
				}
				return condition;
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// After a JSONException the partly filled map is still returned, so the upload goes
			// ahead with the entries built before it.
			return condition;
		}
		
	}
	/**
	 * Prefers the first entry of the UPCODE archive file, then the first device map from
	 * ArchiveUtils, then the first device of the first company that has any; the chosen id is
	 * cached for upData and returned.
	 */
	public Long getSelectedDevice() {
		List<Map<String, String>> managercontexts = ArchiveFileManager.readArchiveFile(context, "UPCODE");
		if(managercontexts==null||managercontexts.size()==0) {
			managercontexts= new ArrayList<>();
			Map<String, String> device = ArchiveUtils.getFirstDeviceMap();
			if(device!=null) {
				managercontexts.add(device);
			}
		}
		
		List<Long> deviceIds = new ArrayList<>();
		for(int i = 0;i<managercontexts.size();i++) {
			Map<String, String> map = managercontexts.get(i);
			// Each stored id is passed through NumChange.get10By16 before Long.valueOf; only the
			// first is kept below.
			deviceIds.add(Long.valueOf(NumChange.get10By16(map.get("id"))));
		}
		if(!ArrayUtils.isEmpty(deviceIds)) {
			this.deviceIds = deviceIds.get(0);
		}else {
			// If no company has devices, the previously cached id is kept unchanged.
			List<Company> allCompany = ArchiveUtils.getAllCompany();
			if(!ArrayUtils.isEmpty(allCompany)) {
				for(Company company:allCompany) {
					if(!ArrayUtils.isEmpty(ArchiveUtils.getTotalDevice(company.getId()))) {
						this.deviceIds = ArchiveUtils.getTotalDevice(company.getId()).get(0);
						break;
					}
				}
			}
		}
		// Only a positive id is looked up, and the label is refreshed only when that device
		// exists.
		if(this.deviceIds>0) {
			Device device = ArchiveUtils.getDevice(this.deviceIds);
			if(device!=null) {
				activity.refreshDeviceShow(device.getName());
			}
		}
		
		return this.deviceIds;
	}
}
