/*
 * Holds device readings keyed by their timestamps in insertion-ordered maps: readings go into
 * dataMap and status entities into stateDataMap, each through a create method that stamps the date
 * and registers the new record. calcUsage replaces dataMap with one usage record per adjacent pair
 * of readings. createStateRecords replaces it with the state records built from the state entities
 * it holds, so whichever runs second works on the other's output. setDevice only reaches records
 * already present, so call it after the records exist and before calcUsage when usage records
 * should carry the device and its cost.
 */
package com.cydarex.protocol.tsr376.dataModel.data;

import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Device;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordCodeGas;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordCodeWarm;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordCodeWater;
import com.cydarex.protocol.tsr376.dataModel.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.dataModel.data.state.DataRecordState;
import com.cydarex.protocol.tsr376.dataModel.data.state.dataunit.DataRecordStateEntity;
import com.pelvodex.ele.utils.Mlog;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Map.Entry;

/**
 * 按照时间标签为key值出现的用来简要归纳集中功率之类的 结构
 */
public class DataTimeCollect {
    /**
     * Set only by containsValidData; stays null until that method finds a valid record.
     */
    protected DataRecord firstValidData;
    /**
     * Cached by getLastValidData on its first success and never reset, so later changes to dataMap
     * do not update it.
     */
    protected DataRecord lastValidData;
    /**
     * A LinkedHashMap keeps insertion order, which calcUsage, getFirstData and getLastData rely
     * on; putting an existing date replaces the record but keeps its original position.
     */
    protected Map<Date, DataRecord> dataMap = new LinkedHashMap<Date, DataRecord>();

    /**
     * calcUsage and createStateRecords work on dataMap, not on this map; it is read only through
     * containsStateKey, getStateRecord and its getter.
     */
    protected Map<Date, DataRecord> stateDataMap = new LinkedHashMap<Date, DataRecord>();
    protected DataTimeType timeType;

    protected Device device;

    public static enum DataTimeType {
        QUARTER, HOUR, DAY, MONTH, CUSTOM
    }

    public boolean containsKey(Date date) {
        return dataMap.containsKey(date);
    }

    public boolean containsStateKey(Date date) {
        return stateDataMap.containsKey(date);
    }

    /**
     * Each create method builds a record of its type, sets its time and stores it under that date,
     * replacing any record already there.
     */
    public DataRecordCodePower createRecord(Date date) {
        DataRecordCodePower re = new DataRecordCodePower();
        re.setTime(date);
        dataMap.put(date, re);
        return re;
    }

    public DataRecordCodeWater createRecordCodeWater(Date date) {

        DataRecordCodeWater re = new DataRecordCodeWater();
        re.setTime(date);
        dataMap.put(date, re);
        return re;
    }
    public DataRecordCodeWarm createRecordCodeWarm(Date date) {

        DataRecordCodeWarm re = new DataRecordCodeWarm();
        re.setTime(date);
        dataMap.put(date, re);
        return re;
    }
    public DataRecordCodeGas createRecordCodeGas(Date date) {

        DataRecordCodeGas re = new DataRecordCodeGas();
        re.setTime(date);
        dataMap.put(date, re);
        return re;
    }

    /**
     * Unlike the other create methods this stores into stateDataMap, so createStateRecords, which
     * scans dataMap, does not see this entity.
     */
    public DataRecordStateEntity createRecordState(Date date) {

        DataRecordStateEntity re = new DataRecordStateEntity();
        re.setTime(date);
        stateDataMap.put(date, re);
        return re;
    }

    public DataDemandData createDemand(Date date) {

        DataDemandData re = new DataDemandData();
        re.setTime(date);
        dataMap.put(date, re);
        return re;
    }

    /**
     * 创建所有状态量子对象的DataRecordState
     */
    public void createStateRecords() {

        // The new map is swapped in at the end, so entries that are not DataRecordStateEntity, and
        // entities whose createRecords returns null, are dropped from dataMap.
        Map<Date, DataRecord> _dataMap = new LinkedHashMap<Date, DataRecord>();
        DataRecordState dataRecordState;

        for (Entry<Date, DataRecord> entry : dataMap.entrySet()) {
            DataRecord dataRecord = entry.getValue();
            if (dataRecord instanceof DataRecordStateEntity) {

                dataRecordState = ((DataRecordStateEntity) dataRecord).createRecords();
                if (dataRecordState != null) {
                    dataRecordState.createRecords();
                    // Keyed by the state record's own time rather than the original key; two
                    // entities yielding the same time leave only the later one.
                    _dataMap.put(dataRecordState.time, dataRecordState);
                }
            }
        }

        dataMap = _dataMap;

    }

    /**
     * 所有用量数据对象计算
     */
    public void calcUsage() {

        Map<Date, DataRecord> _dataMap = new LinkedHashMap<Date, DataRecord>();
        // Pairs each reading with the one before it, so n readings give n-1 usage records, and
        // zero or one reading gives an empty map. Example: readings at 10:00, 10:15 and 10:30
        // yield usage records keyed 10:00 and 10:15.
        DataRecord currentRecord = null;
        Date preDate = null;
        for (Entry<Date, DataRecord> entry : dataMap.entrySet()) {
            Date currentDate;
            if (null == currentRecord) {
                currentRecord = entry.getValue();
                preDate = entry.getKey();
                continue;
            } else {
                DataRecord nextRecord = entry.getValue();
                // The later record computes usage from the earlier one, so the later record's type
                // and device decide the result.
                DataRecord usageRecord = nextRecord.calcUsage(currentRecord);
                currentDate = entry.getKey();
                // When DateUtils.dateDiffSecond returns 1 or less for the previous key and the
                // next record's time, the usage record is still stored but marked illegal.
                if (DateUtils.dateDiffSecond(preDate, nextRecord.getTime()) <= 1) {
                    usageRecord.illegalData();
                }
                // Stored under the start date of the interval.
                _dataMap.put(preDate, usageRecord);
                currentRecord = nextRecord;
                preDate = currentDate;
            }
        }
        dataMap = _dataMap;
    }

    /**
     * 更新记录数据
     */
    public void putRecords(DataTimeCollect dataTimeCollect) {
        Iterator<Entry<Date, DataRecord>> it = dataTimeCollect.getDataMap().entrySet().iterator();
        while(it.hasNext()){
            Map.Entry<Date, DataRecord> entry = (Map.Entry<Date, DataRecord>) it.next();
            Mlog.loge("Date: ",entry.getKey()+"");
        }
        // Incoming records overwrite local ones with the same date; new dates are appended after
        // the existing ones.
        this.dataMap.putAll(dataTimeCollect.getDataMap());
    }

    /**
     * 从dataMap填充到recordDatas
     */
    public void fillRecordList(List<DataRecord> dataRecordList) {

        // Rewrites each record's time to its map key, so after calcUsage every usage record
        // carries the start date of its interval; the records themselves are added to the caller's
        // list.
        for (Entry<Date, DataRecord> entry : dataMap.entrySet()) {
            DataRecord dataRecord = entry.getValue();
            dataRecord.setTime(entry.getKey());
            dataRecordList.add(dataRecord);
        }
    }

    public boolean containsValidData() {
        // Returns at the first valid record in map order and stores it as firstValidData; an empty
        // map or no valid record leaves firstValidData unchanged.
        for (Entry<Date, DataRecord> entry : dataMap.entrySet()) {
            // 判断 dataMap不同的值 valid一个满足即为true
            if (entry.getValue().isValidData()) {
                firstValidData = entry.getValue();
                return true;
            }
        }
        return false;
    }

    public DataRecord getFirstData() {
        // Null when dataMap is empty.
        Iterator<DataRecord> it = dataMap.values().iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    public DataRecord getLastData() {
        // Copies the entries into a list so an iterator can start at the end; null when empty.
        List<Entry<Date, DataRecord>> dataList = new ArrayList<Entry<Date, DataRecord>>(dataMap.entrySet());
        ListIterator<Entry<Date, DataRecord>> ite = dataList.listIterator(dataMap.size());
        if (ite.hasPrevious()) {
            return ite.previous().getValue();
        }
        return null;
    }

    /**
     * 获取最后一个有效的数据
     */
    public DataRecord getLastValidData() {
        if (lastValidData == null) {
            // Scans from the newest entry backwards; if none is valid the cache stays null and the
            // scan repeats on the next call.
            List<Entry<Date, DataRecord>> dataList = new ArrayList<Entry<Date, DataRecord>>(dataMap.entrySet());
            ListIterator<Entry<Date, DataRecord>> ite = dataList.listIterator(dataMap.size());
            while (ite.hasPrevious()) {
                Entry<Date, DataRecord> e = ite.previous();
                if (e.getValue().isValidData()) {
                    lastValidData = e.getValue();
                    break;
                }
            }
        }
        return lastValidData;
    }

    public DataRecord getFirstValidData() {
        return firstValidData;
    }

    public DataRecord getRecord(Date date) {
        return dataMap.get(date);
    }

    public DataRecord getStateRecord(Date date) {
        return stateDataMap.get(date);
    }

    /**
     * Keys the record by its own time, replacing any record with the same time.
     */
    public void putData(DataRecord dataRecord) {
        dataMap.put(dataRecord.getTime(), dataRecord);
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

    /**
     * Replaces the map outright; firstValidData and lastValidData keep their earlier values.
     */
    public void setDataMap(Map<Date, DataRecord> dataMap) {
        this.dataMap = dataMap;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
        // Records added after this call keep whatever device they already had.
        for (DataRecord dataRecord : dataMap.values()) {
            dataRecord.setDevice(device);
        }
    }

    public DataTimeType getTimeType() {
        return timeType;
    }

    public void setTimeType(DataTimeType timeType) {
        this.timeType = timeType;
    }

    /**
     * timeType is only stored here and read back through getTimeType.
     */
    public DataTimeCollect(DataTimeType timeType) {
        super();
        this.timeType = timeType;
    }

    @Override
    public String toString() {
        return "DataTimeCollect [dataMap=" + dataMap + ", device=" + device + "]";
    }
}
