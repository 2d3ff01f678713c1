/*
 * Runs a data query in fixed steps: queryData calls queryBefore to turn the condition into a list
 * of time points, then queryDataImpl, then queryAfter. queryDataImpl loops over the condition's
 * device ids and, for each device, over every time point, passing each one to execQuery and
 * collecting the non-null results. Subclasses must assign condition and override execQuery,
 * because the base execQuery returns null. A shared cancel flag is checked before each time point,
 * and getTableCodeDay reads cached day readings by device type.
 */
package com.cydarex.protocol.tsr376.services.impl;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.protocol.tsr376.condition.QueryCondition;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.protocol.tsr376.services.ServiceProtocolImpl;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.cache.protocol376.Protocol376CacheUtil;
import com.pelvodex.ele.utils.Mlog;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

@SuppressWarnings("WeakerAccess")
public class DataQueryBase {
	public static final int DATA_SUM_ONE_DAY = 96;
	/**
	 * Upper limit on the points a single day-code frame asks for while DataQueryCodePowerDay
	 * doubles its window size.
	 */
	public static final int DATA_SUM_ONCE_MAX = 50;
	
	/**
	 * Uses the runtime class name, so subclasses log under their own name.
	 */
	protected String mTAG = this.getClass().getName();

	/**
	 * Never assigned in this class; queryBefore dereferences it, so a subclass constructor must
	 * set it before queryData runs.
	 */
	protected QueryCondition condition; //查询条件
	
	protected ServiceProtocolImpl service; //业务服务

	protected DataDevCollect data;
	
	protected List<DataGetInfo> getInfoList;//查询列表
	
	/**
	 * Set from another caller through setCancleTask and read before each time point in
	 * queryDataImpl.
	 */
	protected boolean cancleTask = false;
	
	/**
	 * Defaults to false; when true, any time point that dev.canQuery rejects is skipped without
	 * sending a frame.
	 */
	protected boolean isCheckCanQuery;//是否检查时间点数据是否可查询
	
	protected ErrorListen errorListenHandler;
	
	/**
	 * 取消查询任务
	 */
	public void setCancleTask(){
		this.cancleTask = true;
	}
	
	static public interface ErrorListen{
		void errorCallBack(ErrorResponse error);
	}
	
	/**
	 * 错误回调接口
	 */
	protected void errorCallback(ErrorResponse error){
		// With no listener set, the error is dropped.
		if(errorListenHandler != null)
			errorListenHandler.errorCallBack(error);
	}

	public DataQueryBase(ServiceProtocolImpl service) {
		super();
		this.service = service;
	}

	/**
	 * 查询入口
	 */
	public DataDevCollect queryData() {

		// 查询前参数检查
		if (!queryBefore()) {// 查询准备
			// A parse failure or an empty list of time points ends the query with null before any
			// device is read.
			return null;
		}

		// 查询统计数据
		data = queryDataImpl();

		// The base queryDataImpl never returns null; this guards overrides that do.
		if (data == null){
			return null;
		}

		// 查询后处理
		if (!queryAfter()) {
			return null;
		}

		return data;
	}

	/**
	 * 具体查询数据实现
	 */
	protected DataDevCollect queryDataImpl() {
		DataDevCollect dataCollect = new DataDevCollect();

		// Devices form the outer loop, so every time point of one device is queried before the
		// next device starts.
		for(Long devIndex : condition.getDevIds()){//设备循环

			// 获取档案
			Device dev = (Device) ServiceProxy.archiveService.getArchive(devIndex.longValue());

			// A missing archive is logged and skipped rather than ending the query.
			if(dev == null){
				Mlog.loge("设备不存在（id:", devIndex + "");
				continue;
			}

			for(DataGetInfo info : getInfoList) {//时间循环

				// Cancelling returns whatever was collected so far instead of null.
				if(cancleTask){//如果取消任务就退出函数
					return dataCollect;
				}

				//判断时间点是否可查询
				if(isCheckCanQuery && !dev.canQuery(info)){
					Mlog.logd("DataQueryTimeEarlier", "设备(" + dev.getName() + ") 时点：" + info.getTimeStart() + "没有数据");
					//继续查询下一个时间点
					continue;
				}

				// The same DataGetInfo objects are reused for every device, so each one is pointed
				// at the current device just before execQuery reads it.
				info.setDev(dev);

				DataTimeCollect dataTmp = execQuery(info);

				// Time points with no result add nothing to the collection.
				if (dataTmp != null) {
					dataCollect.putDataCollect(dataTmp);
				}
			}
		}

		return dataCollect;
	}

	/**
	 * 一个时间点的查询
     */
	protected DataTimeCollect execQuery(DataGetInfo info) {
		// Default returns null, so the base class collects nothing.
		return null;
	}

	/**
	 * 查询前准备，获取查询列表
	 */
	protected boolean queryBefore() {
		// A ParseException from the condition is logged and turned into false.
		try {
			getInfoList = condition.getDataInfos();
		} catch (ParseException e) {
			ULog.e(e);
			return false;
		}
		return !getInfoList.isEmpty();
	}

	/**
	 * 查询后处理
	 */
	protected boolean queryAfter() {
		return true;
	}

	public QueryCondition getCondition() {
		return condition;
	}

	protected DataRecord getTableCodeDay(Device device, Date time){
		ULog.iTag(mTAG,"getTableCodeDayByCache" + device.getName() + time);
		DataRecordCode record = null;

		// Device types without a case leave record null, which callers treat as no cached value.
		switch (device.getDevType()) {
			case t_power:
				// The cache is keyed by the device id as a string together with the day time.
				record = Protocol376CacheUtil.getTableCodePowerDay(String.valueOf(device.getId()), time);
				break;
			case t_water:
				record = Protocol376CacheUtil.getTableCodeWaterDay(String.valueOf(device.getId()), time);
				break;
			case t_gas:
				record = Protocol376CacheUtil.getTableCodeGasDay(String.valueOf(device.getId()), time);
				break;
			case t_warm:
				record = Protocol376CacheUtil.getTableCodeWarmDay(String.valueOf(device.getId()), time);
				break;
		}

		return record;
	}
	
}
