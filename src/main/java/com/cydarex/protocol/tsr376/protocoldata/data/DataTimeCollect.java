/*
 * Holds one device's records keyed by timestamp in insertion order: dataMap for code, usage and
 * demand records, and stateDataMap for raw state entities. The create methods build a typed
 * record, stamp its time and store it under that key. calcUsage replaces dataMap with interval
 * usage between consecutive records, and createStateRecords replaces it with records derived from
 * stateDataMap. Both replace the original readings, and DataDevCollect drives them and reads the
 * results through fillRecordList.
 */
package com.cydarex.protocol.tsr376.protocoldata.data;

import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeGas;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWarm;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodeWater;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordState;
import com.cydarex.protocol.tsr376.protocoldata.data.state.dataunit.DataRecordStateEntity;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class DataTimeCollect {

	/**
	 * This enum is separate from DataDevCollect.DataTimeType and has no CLASS value.
	 */
	public enum DataTimeType {QUARTER, HOUR, DAY, MONTH, CUSTOM};
	
	//设备参数对象 地址什么的
	protected Device device;

	/**
	 * firstValidData is set only by containsValidData; lastValidData is filled lazily by
	 * getLastValidData.
	 */
	protected DataRecord firstValidData;
	protected DataRecord lastValidData;

	//这个设备的所有数据 key这里是时间, val是对应的数据对象 vol, cur这些
	protected Map<Date, DataRecord> dataMap = new LinkedHashMap<>();

	protected Map<Date, DataRecord> stateDataMap = new LinkedHashMap<>();

	protected DataTimeType timeType;

	public DataTimeCollect(DataTimeType timeType) {
		super();

		this.timeType = timeType;
	}

	public boolean containsKey(Date key) {
		return dataMap.containsKey(key);
	}

	public boolean containsStateKey(Date key) {
		return stateDataMap.containsKey(key);
	}

	/**
	 * Each create method overwrites any record already stored under the same key.
	 */
	public DataRecordCodePower createRecord(Date key) {

		DataRecordCodePower i = new DataRecordCodePower();
		i.setTime(key);
		
		dataMap.put(key, i);

		return i;
	}

	public DataRecordCodeWater createRecordCodeWater(Date key) {

		DataRecordCodeWater i = new DataRecordCodeWater();
		i.setTime(key);

		dataMap.put(key, i);

		return i;
	}

	public DataRecordCodeWarm createRecordCodeWarm(Date key) {

		DataRecordCodeWarm i = new DataRecordCodeWarm();
		i.setTime(key);

		dataMap.put(key, i);

		return i;
	}

	public DataRecordCodeGas createRecordCodeGas(Date key) {

		DataRecordCodeGas i = new DataRecordCodeGas();
		i.setTime(key);

		dataMap.put(key, i);

		return i;
	}

	public DataRecordStateEntity createRecordState(Date key) {

		DataRecordStateEntity i = new DataRecordStateEntity();
		i.setTime(key);

		stateDataMap.put(key, i);

		return i;
	}

	public DataDemandData createDemand(Date key) {

		DataDemandData i = new DataDemandData();
		i.setTime(key);

		dataMap.put(key, i);

		return i;
	}

	/**
	 * Rebuilds dataMap from stateDataMap. Non-entity entries and entities whose createRecords
	 * returns null are dropped. The new key is the derived record's own time, so two entities
	 * giving the same time keep the later one.
	 */
	public void createStateRecords()
	{
		Map<Date, DataRecord> mapTemp = new LinkedHashMap<>();

		for (Map.Entry<Date, DataRecord> iEntry : stateDataMap.entrySet())
		{
			DataRecord dataRecord = iEntry.getValue();

			if (dataRecord instanceof DataRecordStateEntity)
			{
				DataRecordState dataRecordState = ((DataRecordStateEntity) dataRecord).createRecords();

				if (dataRecordState != null)
				{
					dataRecordState.createRecords();
					mapTemp.put(dataRecordState.time, dataRecordState);
				}

			}
		}

		dataMap = mapTemp;

	}

	//计算用量
	public void calcUsage() {

		// Pairs each record with its predecessor, so keys t1, t2, t3 yield t1 for usage from t1 to
		// t2 and t2 for usage from t2 to t3. The last timestamp gets no entry, and a single-record
		// map becomes empty. This relies on insertion order being chronological.
		Map<Date, DataRecord> mapTemp = new LinkedHashMap<>();

		DataRecord prevRecord = null;
		Date prevTime = null;
		
		for (Map.Entry<Date, DataRecord> iEntry : dataMap.entrySet()) {
			
			if (prevRecord == null)
			{
				prevRecord = iEntry.getValue();
				prevTime = iEntry.getKey();
				continue;
			}
			else
			{
				DataRecord val = iEntry.getValue();
				DataRecord newRecord = val.calcUsage(prevRecord);

				// Records one second or less apart are marked illegal rather than dropped.
				if (DateUtils.dateDiffSecond(prevTime, val.time) <= 1)
				{
					newRecord.illegalData();
				}
				
				// The usage is keyed by the interval's start time.
				mapTemp.put(prevTime, newRecord);
				
				prevTime = iEntry.getKey();
				prevRecord = val;
			}
		}

		dataMap = mapTemp;
	}

	


	/**
	 * Logs each incoming timestamp, then copies dataMap entries, replacing records with equal
	 * keys; the argument's stateDataMap is not merged.
	 */
	public void putRecords(DataTimeCollect data) {

		for (Iterator<Map.Entry<Date, DataRecord>> it = data.getDataMap().entrySet().iterator(); it.hasNext();)
		{
			Map.Entry<Date, DataRecord> item = it.next();

			ULog.iTag("Date: ", item.getKey() + "");

		}

		dataMap.putAll(data.getDataMap());
	}

	public void fillRecordList(List<DataRecord> list)
	{
		for (Map.Entry<Date, DataRecord> iEntry : dataMap.entrySet())
		{
			DataRecord val = iEntry.getValue();

			// Resets each record's time to its map key, which after calcUsage is the interval
			// start.
			val.setTime(iEntry.getKey());

			list.add(val);
		}
	}

	/**
	 * Sets firstValidData to the first valid record in insertion order; if none is found, any
	 * earlier value is left unchanged.
	 */
	public boolean containsValidData() {

		for (Map.Entry<Date, DataRecord> item : dataMap.entrySet())
		{
			if (item.getValue().isValidData())
			{
				firstValidData = item.getValue();
				return true;
			}
		}

		return false;

	}


	public DataRecord getFirstData() {

		if (dataMap.isEmpty())
			return null;

		return dataMap.values().iterator().next();
	}

	public DataRecord getLastData() {

		if (dataMap.isEmpty())
			return null;

		// Copies all values into a list to reach the last one.
		ArrayList<DataRecord> recordList = new ArrayList<>(dataMap.values());
		return recordList.get(dataMap.size() - 1);
	}

	public DataRecord getLastValidData() {

		// The first record found is cached, and later changes to dataMap, such as calcUsage or
		// setDataMap, do not refresh it.
		if (lastValidData == null)
		{
			ListIterator<Map.Entry<Date, DataRecord>> iter = new ArrayList<>(dataMap.entrySet()).listIterator(dataMap.size());
			while (iter.hasPrevious())
			{
				Map.Entry<Date, DataRecord> item = iter.previous();

				if (item.getValue().isValidData())
				{
					lastValidData = item.getValue();
					break;
				}
			}
		}

		return lastValidData;
	}

	public DataRecord getFirstValidData() {

		return firstValidData;
	}

	public DataRecord getRecord(Date key) {
		return dataMap.get(key);
	}

	public DataRecord getStateRecord(Date key) {
		return stateDataMap.get(key);
	}

	/**
	 * Stored under the record's own time, replacing any record with that key.
	 */
	public void putData(DataRecord val) {
		dataMap.put(val.getTime(), val);
	}

	public Map<Date, DataRecord> getDataMap() {
		return dataMap;
	}

	public Map<Date, DataRecord> getStateDataMap() {
		return stateDataMap;
	}

	public void setStateDataMap(Map<Date, DataRecord> stateDataMap) {
		this.stateDataMap = stateDataMap;
	}

	public void setDataMap(Map<Date, DataRecord> dataMap) {
		this.dataMap = dataMap;
	}

	public Device getDevice() {
		return device;
	}

	/**
	 * Stamps the device only on records already in dataMap; stateDataMap entries and records added
	 * later are not updated.
	 */
	public void setDevice(Device device) {
		this.device = device;

		for (DataRecord i : dataMap.values())
		{
			i.setDevice(device);
		}
	}

	public DataTimeType getTimeType() {
		return timeType;
	}

	public void setTimeType(DataTimeType timeType) {
		this.timeType = timeType;
	}

	@Override
	public String toString() {
		return "DataTimeCollect [dataMap=" + dataMap + ", device=" + device + "]";
	}

}
