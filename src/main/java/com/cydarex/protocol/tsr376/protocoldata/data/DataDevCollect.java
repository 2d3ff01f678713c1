/*
 * Aggregates per-device time-series collections, keyed by device id in insertion order, and turns
 * them into one JSON response. Callers add DataTimeCollect objects with putDataCollect, where a
 * repeated id merges records into the stored collection. They may then run calcUsage or
 * createStateRecords on every device, and mergeQuantity to build one summed record per timestamp.
 * getJsonStr flattens every device's records, followed by any merged list, into rows, so
 * mergeQuantity must run first for merged rows to appear. getActivePower separately sums each
 * timestamp's active power across devices, scaled by each device's getCtPt value.
 */
package com.cydarex.protocol.tsr376.protocoldata.data;

import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;
import com.cydarex.uitils.ArchiveUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 设备数据列表聚合
 */
public class DataDevCollect {

	/**
	 * Accepts only unsigned plain decimals such as "12" or "3.5"; signs, exponents and empty
	 * strings fail, and callers then treat the value as non-numeric.
	 */
	public static final String FLOAT_REGEX = "^[0-9]+([.][0-9]+)?$";
	
	public enum DataTimeType {
		QUARTER, HOUR, DAY, MONTH, CUSTOM, CLASS
	};

	//设备的数据
	private final Map<Long, DataTimeCollect> devColl = new LinkedHashMap<>();

	//记录的开始时间
	private Date timeStart;

	//记录的结束时间
	private Date timeEnd;

	//查询的是什么时间颗粒的数据, 15分钟
	private DataTimeType timeType = DataTimeType.QUARTER;

	//创建好的记录列表
	private List<DataRecord> recordList;
	
	//合并后的数据列表
	private List<DataRecordQuantity> mergedList;

	//数据的类型 比如有电量, 水量, 冷量 这些不同的类型
	private String dataType;

	public Date getTimeStart() {
		return timeStart;
	}

	public void setTimeStart(Date timeStart) {
		this.timeStart = timeStart;
	}

	public Date getTimeEnd() {
		return timeEnd;
	}

	public void setTimeEnd(Date timeEnd) {
		this.timeEnd = timeEnd;
	}

	public DataTimeType getTimeType() {
		return timeType;
	}

	public void setTimeType(DataTimeType timeType) {
		this.timeType = timeType;
	}
	
	/**
	 * 将结果集插入数据列表
	 * @param data 结果集
	 */
	public void putDataCollect(DataTimeCollect data) {
		
		long id = data.getDevice().getId();
		
		// Only the first collection for an id is kept as an object; later ones are merged into it
		// through putRecords, where equal timestamps take the newer record.
		if (devColl.containsKey(id))
		{
			devColl.get(id).putRecords(data);
		}
		else
		{
			devColl.put(data.getDevice().getId(), data);
		}
	}

	/**
	 * 获取指定id的数据内容
	 * @param id 设备id
	 * @return 数据缓存内容
	 */
	public DataTimeCollect getTimeCollect(long id) {
		
		if (devColl.containsKey(id))
		{
			return devColl.get(id);
		}
		else
		{
			return null;
		}
	}

	public Map<Long, DataTimeCollect> getDevColl() {
		
		if (devColl == null)
		{
			return new HashMap<>();
		}
		
		return devColl;
	}

	private void createRecordList() {

		// Rebuilt on every call, so repeated getJsonStr calls do not duplicate rows; merged
		// records always come after all device records.
		recordList = new ArrayList<>();
		
		for (Map.Entry<Long, DataTimeCollect> i : devColl.entrySet())
		{
			i.getValue().fillRecordList(recordList);
		}
		
		if (mergedList != null)
		{
			recordList.addAll(mergedList);
		}
	}

	public void setDataType(String dataType) {
		
		this.dataType = dataType;
	}
	
	public String getJsonStr() {

		createRecordList();

		JSONObject data = new JSONObject();
		JSONArray arr = new JSONArray();

		// Each record appends its own JSON to arr, so "total" counts what the records appended
		// rather than the size of recordList.
		for (DataRecord record : recordList) {

			record.createJson(arr);
		}



		try {
			data.put("total", arr.length());
			data.put("rows", arr);
			data.put("dataType", dataType);

			data.put("code", 0);
			data.put("msg", "success");
		}
			
		catch (Exception e) {
			e.printStackTrace();
		}

		return data.toString();
	}

	public void calcUsage()
	{
		for (Map.Entry<Long, DataTimeCollect> i : devColl.entrySet())
		{
			i.getValue().calcUsage();
		}
	}

	public void createStateRecords()
	{
		for (Map.Entry<Long, DataTimeCollect> i : devColl.entrySet())
		{
			i.getValue().createStateRecords();
		}
	}

	/**
	 * Returns val * defVal + mergedVal as text; for example, "2", "10" and 30 give "70.0". If
	 * either string is not a plain decimal it returns "EE", and once a timestamp holds "EE" every
	 * later sum for it stays "EE".
	 */
	private String plusActivePower(String val, String mergedVal, double defVal) {

		if (val.matches(FLOAT_REGEX) && mergedVal.matches(FLOAT_REGEX))
		{
			Double newVal = Double.parseDouble(val) * defVal + Double.parseDouble(mergedVal);
			return newVal.toString();
		}
		else
		{
			return "EE";
		}


	}
	/**
	 * 根据设备对象指定的属性排序
	 */
	public LinkedHashMap<Long, DataTimeCollect> sortDeviceByCompany(){
		// Keeps only ids that ArchiveUtils.getDevice resolves and sorts them by the parent
		// company's getDeviceOderIndex, largest first (indexes 1 and 5 put 5 first). Collecting
		// into a LinkedHashMap keeps that sorted order.
		LinkedHashMap<Long, DataTimeCollect> deviceMap = devColl.entrySet().stream().filter(f->ArchiveUtils.getDevice(f.getKey())!=null)
				.sorted((o1, o2)->{
					Device dev1 = ArchiveUtils.getDevice(o1.getKey());
					Device dev2 = ArchiveUtils.getDevice(o2.getKey());

					return (int)(dev2.getParentCompany().getDeviceOderIndex()
							- dev1.getParentCompany().getDeviceOderIndex());
				}).collect(Collectors
						.toMap(Map.Entry::getKey, Map.Entry::getValue,
								(oldValue, newValue) -> oldValue, LinkedHashMap::new));

		return deviceMap;
	}

	/**
	 * Results come back only through powerList, one value per timestamp in ascending time order
	 * because of the TreeMap; the returned int stays 0.
	 */
	public int getActivePower(List<String> powerList) {
		int ret = 0;

		Map activePowerMap = new TreeMap();

		for(Map.Entry<Long, DataTimeCollect> iEntry : devColl.entrySet())
		{
			for (Map.Entry<Date, DataRecord> i : iEntry.getValue().getDataMap().entrySet())
			{
				Date ts = i.getKey();
				// Every record in every device map must be a DataRecordStatePower whose device is
				// a Power, or these casts throw ClassCastException.
				DataRecordStatePower dataRecord = (DataRecordStatePower) i.getValue();

				Power power = (Power) dataRecord.getDevice();

				if (activePowerMap.containsKey(i.getKey()))
				{
					String val = plusActivePower(dataRecord.getPowerActiveZ(),
							(String) activePowerMap.get(ts),
							power.getCtPt());


					activePowerMap.put(ts, val);



				}
				else
				{
					String val = dataRecord.getPowerActiveZ();

					// The first value for a timestamp is scaled only if numeric; otherwise the raw
					// text is stored, and later sums for that timestamp become "EE".
					if (val.matches(FLOAT_REGEX))
					{
						Double newVal = Double.parseDouble(val) * power.getCtPt();
						val = String.valueOf(newVal);
					}

					activePowerMap.put(ts, val);

				}
			}
		}

		for (Object i : activePowerMap.entrySet())
		{
			Map.Entry<Date, String> item = (Map.Entry<Date, String>) i;
			powerList.add(item.getValue());
		}

		return ret;
	}


	/**
	 * Groups all devices' records by timestamp in ascending order. For each timestamp it builds a
	 * fresh record from the first record's newInstance, copies that record's times and device, and
	 * folds every record of that timestamp into it, the first one included, through mergeUsage.
	 * Every record must be a DataRecordQuantity. The result replaces mergedList.
	 */
	public void mergeQuantity()
	{
		Map<Date, List<DataRecord>> activePowerMap = new TreeMap<>();

		for(Map.Entry<Long, DataTimeCollect> iEntry : devColl.entrySet())
		{
			for (Map.Entry<Date, DataRecord> i : iEntry.getValue().getDataMap().entrySet())
			{

				Date ts = i.getKey();

				if (activePowerMap.containsKey(ts))
				{
					activePowerMap.get(ts).add(i.getValue());
				}
				else
				{
					List<DataRecord> list = new ArrayList<>();
					list.add(i.getValue());
					activePowerMap.put(ts, list);
				}
			}
		}

		mergedList = new ArrayList<>();

		for(Map.Entry<Date, List<DataRecord>> i : activePowerMap.entrySet()) {
			if (i.getValue() == null || i.getValue().isEmpty())
				continue;

			DataRecordQuantity DRQ = (DataRecordQuantity) i.getValue().get(0);

			DataRecordQuantity mergedDRQ = (DataRecordQuantity) DRQ.newInstance();
			mergedDRQ.setTime(DRQ.getTime());
			mergedDRQ.setEndTime(DRQ.getEndTime());
			mergedDRQ.setName("合并用量");

			mergedDRQ.setDevice(DRQ.getDevice());

			for (DataRecord j : i.getValue()) {
				mergedDRQ.mergeUsage((DataRecordQuantity) j);
			}


			mergedList.add(mergedDRQ);

		}
	}


	public List<DataRecordQuantity> getMergedList() {
		return mergedList;
	}

	public void setMergedList(List<DataRecordQuantity> mergedList) {
		this.mergedList = mergedList;
	}

	@Override
	public String toString() {
		return "DataDevCollect [devColl=" + devColl + "]";
	}
	
	

}
