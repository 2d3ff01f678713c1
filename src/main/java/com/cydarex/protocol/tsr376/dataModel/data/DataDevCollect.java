/*
 * Gathers parsed meter data per device id and turns it into output: a JSON listing of every
 * record, per-time sums of usage across all devices, or per-time sums of forward active power
 * scaled by each device's multiplier. putDataCollect fills devColl. calcUsage, mergeQuantity and
 * the sum methods then read each device's time-keyed data map. mergeQuantity rebuilds mergedList,
 * and createRecordList appends that list after the per-device records, so getJsonStr includes
 * merged rows only after a merge has run or setMergedList has been called. Non-numeric or missing
 * values are written as the string "EE".
 */
package com.cydarex.protocol.tsr376.dataModel.data;

import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.dataModel.data.state.DataRecordStatePower;
import com.cydarex.protocol.tsr376.dataModel.archievemodel.Power;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 表计数据解析后存放类
 */
public class DataDevCollect {

    /**
     * Time-ordered merged usage rows, one per distinct timestamp across all devices; null until
     * mergeQuantity or setMergedList sets it.
     */
    private List<DataRecordQuantity> mergedList;
    /**
     * Step of the grid built in getQuantitySumOnlyZ: HOUR steps one hour and DAY one day; any
     * other value gives a single grid point at timeStart.
     */
    private DataTimeType timeType = DataTimeType.QUARTER;
    /**
     * Start and end of the grid in getQuantitySumOnlyZ, both inclusive; both must be set before
     * that method runs.
     */
    private Date timeStart;
    private Date timeEnd;
    /**
     * Keyed by device id in insertion order, so record and JSON order follow the order in which
     * devices were first added.
     */
    private Map<Long, DataTimeCollect> devColl = new LinkedHashMap<Long, DataTimeCollect>();
    /**
     * No method here reads it; it is only reachable through its getter and setter.
     */
    private Map<Long, DataTimeCollect> useDevColl = new LinkedHashMap<Long, DataTimeCollect>();
    /**
     * Rebuilt by createRecordList on every getJsonStr call.
     */
    private List<DataRecord> recordList;
    private JSONObject mainJson;
    private JSONArray jsonArray;
    private String dataType;
    protected boolean isError;

    /**
     * Accepts unsigned decimals such as "12" or "3.50"; a sign, an exponent or a dot without
     * digits on both sides fails the match.
     */
    public static final String FLOAT_REGEX = "^[0-9]+([.][0-9]+){0,1}$";

    /**
     * @return the timeStart
     */
    public Date getTimeStart() {
        return timeStart;
    }

    /**
     * @param timeStart the timeStart to set
     */
    public void setTimeStart(Date timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * @return the timeEnd
     */
    public Date getTimeEnd() {
        return timeEnd;
    }

    /**
     * @param timeEnd the timeEnd to set
     */
    public void setTimeEnd(Date timeEnd) {
        this.timeEnd = timeEnd;
    }

    /**
     * @return the timeType
     */
    public DataTimeType getTimeType() {
        return timeType;
    }

    /**
     * @param timeType the timeType to set
     */
    public void setTimeType(DataTimeType timeType) {
        this.timeType = timeType;
    }

    /**
     * Within this class only HOUR and DAY change behaviour, in getQuantitySumOnlyZ; the other
     * values are treated alike.
     */
    public enum DataTimeType {
        QUARTER, HOUR, DAY, MONTH, CUSTOM,CLASS
    }

    /**
     * For a device id already present, the new records are folded into the stored collection
     * through putRecords. Otherwise the given object itself is stored, and later additions for
     * that id modify it.
     */
    public void putDataCollect(DataTimeCollect dataCollect) {
        long devId = dataCollect.getDevice().getId();
        if (devColl.containsKey(devId)) {
            devColl.get(devId).putRecords(dataCollect);
        } else {
            devColl.put(dataCollect.getDevice().getId(), dataCollect);
        }
    }

    /**
     * @param devId
     * @return 指定表计的数据
     */
    public DataTimeCollect getTimeCollect(long devId) {
        // Returns null for an unknown device id.
        if (devColl.containsKey(devId)) {
            return devColl.get(devId);
        } else {
            return null;
        }

    }

    /**
     * @return the devColl
     */
    public Map<Long, DataTimeCollect> getDevColl() {
        // The live map is returned, so changes made by the caller affect this collection.
        if (devColl == null) {
            return new HashMap<Long, DataTimeCollect>();
        }
        return devColl;
    }

    /**
     * 创建数据清单
     *
     * @return
     */
    private List<DataRecord> createRecordList() {
        // A new list on each call keeps records from being duplicated across calls. Per-device
        // records come first, then the merged rows.
        recordList = new ArrayList<DataRecord>();
        // 所有表数据
        for (Entry<Long, DataTimeCollect> entry : devColl.entrySet()) {
            entry.getValue().fillRecordList(recordList);
        }

        // 合并用量数据
        if (mergedList != null) {
            for (DataRecord rq : mergedList) {
                recordList.add(rq);
            }
        }
        return recordList;
    }

    /**
     * @param dataType 数据类型（读日冻结等）
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    /**
     * 该方法会为上次调用该方法/createRecordList中相关表记数据的对象创建json对象 返回jsonStr
     *
     * @return
     */
    public String getJsonStr() {
        // 清空清单，重新填充所有表记的数据至清单
        createRecordList();

        // total is the length of the array after every record has appended to it, not the size of
        // recordList.
        mainJson = new JSONObject();
        jsonArray = new JSONArray();
        // 填充所有表记数据至jsonArray
        for (DataRecord dr : recordList) {
            dr.createJson(jsonArray);
        }

        try {
            // 完善主json信息
            mainJson.put("total", jsonArray.length());
            mainJson.put("rows", jsonArray);
            mainJson.put("dataType", dataType);
            mainJson.put("code", 0);
            mainJson.put("msg", "success");
        } catch (Exception e) {
            e.printStackTrace();
        }

        String jsonStr = mainJson.toString();

        return jsonStr;
    }

    /**
     * 计算每条记录对应用量(与前一条数据相减)
     */
    public void calcUsage() {
        // Each device derives its own usage values; the merged rows are not touched, so run
        // mergeQuantity again afterwards to refresh them.
        for (Entry<Long, DataTimeCollect> entry : devColl.entrySet()) {
            entry.getValue().calcUsage();
        }
    }

    /**
     * 将各时段对应的用量求和加入list
     *
     * @param valueList
     * @param unitList
     * @param percent1
     * @param percent2
     * @param percent3
     * @return
     */
    public int getQuantitySum(List<String> valueList, List<String> unitList, List<String> percent1, List<String> percent2, List<String> percent3) {
        // 合并各表数据，并集合成总表，相同时间求和，至mergedList
        mergeQuantity();
        // mergedList is non-null here because mergeQuantity has just rebuilt it. With no rows, one
        // "EE" goes into each of the five lists.
        if (mergedList.isEmpty()) {
            valueList.add("EE");
            unitList.add("EE");
            percent1.add("EE");
            percent2.add("EE");
            percent3.add("EE");
        } else {
            for (DataRecordQuantity drq : mergedList) {
                drq.addQuantitySum(valueList, unitList, percent1, percent2, percent3);
            }
        }
        // Always returns 0; the results come back only through the lists.
        return 0;
    }

    /**
     * Prints a time 48 hours ahead, then "3.0" for 1 + 2. It then prints "EE" because "1.e" fails
     * FLOAT_REGEX, then the sum of 1.0 and 42.999.
     */
    public static void main(String[] args) {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.HOUR, 48);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        System.out.println(sdf.format(calendar.getTime()));

        DataDevCollect ddc = new DataDevCollect();
        System.out.println(ddc.plusActivePower("1", "2", 1));
        System.out.println(ddc.plusActivePower("1.e", "2.2", 1));
        System.out.println(ddc.plusActivePower("1.0", "42.999", 1));
    }

    /**
     * 将各时段对应的用量求和加入list
     * 只包含正向有功
     *
     * @param valueList
     * @return
     */
    public int getQuantitySumOnlyZ(List<String> valueList) {
        // 合并各表数据，并集合成总表，相同时间求和
        mergeQuantity();

        // Builds the expected grid from timeStart to timeEnd inclusive. Example: DAY from the 1st
        // 00:00 to the 3rd 00:00 gives three points, one per day.
        List<Date> timeList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(timeStart);
        boolean isEnd = false;
        while (calendar.getTime().compareTo(timeEnd) <= 0) {
            timeList.add(new Date(calendar.getTime().getTime()));
            switch (timeType) {
                case HOUR:
                    calendar.add(Calendar.HOUR, 1);
                    break;
                case DAY:
                    calendar.add(Calendar.DATE, 1);
                    break;
                default:
                    isEnd = true;
                    break;
            }
            if (isEnd) {
                break;
            }
        }

        // The grid is empty only when timeStart is after timeEnd. Then each merged row is summed
        // in time order with no gap filling.
        if (timeList.isEmpty()) {
            // 逐条求和
            for (DataRecordQuantity drq : mergedList) {
                drq.addQuantitySumOnlyZ(valueList);
            }
        } else {
            // 按整点/整天归并的时间索引
            Map<Date, DataRecordQuantity> map = new HashMap<>();
            // Rows are keyed by their time with the minute cleared (HOUR), or with the minute and
            // the hour of day cleared (DAY). The key must equal a grid time exactly for a match,
            // and a later row with the same key replaces an earlier one.
            for (DataRecordQuantity drq : mergedList) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(drq.getTime());
                if (timeType == DataTimeType.HOUR) {
                    cal.set(Calendar.MINUTE, 0);
                } else if (timeType == DataTimeType.DAY) {
                    cal.set(Calendar.MINUTE, 0);
                    cal.set(Calendar.HOUR_OF_DAY, 0);
                }

                map.put(cal.getTime(), drq);
            }

            // Walks the grid in time order and adds "EE" for each grid point that no merged row
            // matched.
            for (Date day : timeList) {
                if (map.containsKey(day)) {
                    map.get(day).addQuantitySumOnlyZ(valueList);
                } else {
                    valueList.add("EE");
                }
            }
        }

        return 0;
    }

    /**
     * 功率相加
     *
     * @param act1
     * @param act2
     * @param factor act1的倍率
     * @return
     */
    private String plusActivePower(String act1, String act2, double factor) {
        // Both strings must match FLOAT_REGEX, otherwise the result is "EE". Only act1 is scaled:
        // "2", "1.5" and factor 10 give 2*10 + 1.5 = "21.5".
        if (act1.matches(FLOAT_REGEX) && act2.matches(FLOAT_REGEX)) {
            Double dbAct1 = Double.parseDouble(act1) * factor;
            Double dbAct2 = Double.parseDouble(act2);
            return String.valueOf(dbAct1 + dbAct2);
        } else {
            return "EE";
        }
    }

    /**
     * 所有正向有功求和（pt*功率）
     *
     * @param valueList
     * @return
     */
    public int getActivePower(List<String> valueList) {
        // TreeMap keeps the times ascending, so valueList comes out in chronological order.
        Map<Date, String> map = new TreeMap<>();
        for (Entry<Long, DataTimeCollect> entry : devColl.entrySet()) {
            Map<Date, DataRecord> dataMap = entry.getValue().getDataMap();
            for (Entry<Date, DataRecord> recordEntry : dataMap.entrySet()) {
                Date time = recordEntry.getKey();
                // Every record is cast to DataRecordStatePower and its device to Power, so this
                // method expects power-state data only.
                DataRecordStatePower statePower = (DataRecordStatePower) recordEntry.getValue();
                Power device = (Power) statePower.getDevice();
                if (map.containsKey(recordEntry.getKey())) {
                    // The running total already carries earlier multipliers, so only the new
                    // device's value is scaled. Once either side is non-numeric, that time's total
                    // becomes "EE" and stays "EE".
                    map.put(time, plusActivePower(statePower.getPowerActiveZ(), map.get(time), device.getCtPt()));
                } else {
                    String act = statePower.getPowerActiveZ();
                    // The first value seen for a time is scaled only when numeric, for example "5"
                    // with ctPt 100 becomes "500.0"; otherwise it is stored unchanged.
                    if (act.matches(FLOAT_REGEX)) {
                        double dbAct = Double.parseDouble(act);
                        act = String.valueOf(dbAct * device.getCtPt());
                    }
                    map.put(time, act);
                }
            }
        }

        //TODO没有处理未来日期未采到数据的记录
        for (Entry<Date, String> entry : map.entrySet()) {
            valueList.add(entry.getValue());
        }
        return 0;
    }

    /**
     * Groups the records of all devices by timestamp in ascending order and builds one merged row
     * per timestamp. The result replaces mergedList.
     */
    public void mergeQuantity() {
        Map<Date, List<DataRecord>> mergeMap = new TreeMap<Date, List<DataRecord>>();

        // 将所有的数据按时间放入表，同一时间数据放入同一List用于合并
        for (Entry<Long, DataTimeCollect> entry : devColl.entrySet()) {
            Map<Date, DataRecord> dataMap = entry.getValue().getDataMap();
            for (Entry<Date, DataRecord> de : dataMap.entrySet()) {
                Date time = de.getKey();
                if (mergeMap.containsKey(time)) {
                    mergeMap.get(time).add(de.getValue());
                } else {
                    List<DataRecord> dataList = new ArrayList<DataRecord>();
                    dataList.add(de.getValue());
                    mergeMap.put(time, dataList);
                }
            }
        }

        mergedList = new ArrayList<DataRecordQuantity>();
        // 合并
        for (Entry<Date, List<DataRecord>> entry : mergeMap.entrySet()) {
            List<DataRecord> dataList = entry.getValue();
            if (dataList != null && !dataList.isEmpty()) {
                // The group's first record is the template: the merged row takes its type through
                // newInstance and its start and end times. Every record in the group, the first
                // included, is then merged in. All records must be DataRecordQuantity.
                DataRecordQuantity first = (DataRecordQuantity) entry.getValue().get(0);
                DataRecordQuantity mergedData = (DataRecordQuantity) first.newInstance();
                mergedData.setTime(first.getTime());
                mergedData.setEndTime(first.getEndTime());
                // Every merged row gets the same fixed name.
                mergedData.setName("合并用量");
                for (DataRecord dr : dataList) {
                    mergedData.mergeUsage((DataRecordQuantity) dr);
                }
                mergedList.add(mergedData);
            }
        }
    }

    /**
     * @return the mergedList
     */
    public List<DataRecordQuantity> getMergedList() {
        // Null before any merge or set.
        return mergedList;
    }

    /**
     * @param mergedList the mergedList to set
     */
    public void setMergedList(List<DataRecordQuantity> mergedList) {
        this.mergedList = mergedList;
    }

    @Override
    public String toString() {
        return "DataDevCollect [devColl=" + devColl + "]";
    }

    /**
     * @return the useDevColl
     */
    public Map<Long, DataTimeCollect> getUseDevColl() {
        return useDevColl;
    }

    /**
     * @param useDevColl the useDevColl to set
     */
    public void setUseDevColl(Map<Long, DataTimeCollect> useDevColl) {
        this.useDevColl = useDevColl;
    }

    /**
     * @return the isError
     */
    public boolean isError() {
        return isError;
    }

    /**
     * @param isError the isError to set
     */
    public void setError(boolean isError) {
        this.isError = isError;
    }
}
