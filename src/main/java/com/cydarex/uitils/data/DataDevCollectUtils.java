/*
 * Flattens a DataDevCollect into lists. A DataDevCollect holds DataTimeCollect entries keyed by
 * Long, and each of those holds DataRecord values keyed by Date. The parse methods walk both
 * levels and keep either every record or only one record subtype. The remaining helpers build
 * pay-remain models from code-power records and wrap one demand record in a new time collection.
 * They also move a date back by whole intervals, sum per-index total quantities across history
 * rows, and fold several collections into the first one.
 */
package com.cydarex.uitils.data;

import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataGetInfo;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.SystemHistoryDto;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.sysytemdata.dataunit.SystemDataUnitQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.protocoldata.data.pay.KPayRemainInfoModel;
import com.cydarex.protocol.tsr376.protocoldata.data.state.DataRecordStatePower;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataDevCollectUtils {

    /**
     * 获取全部数据记录
     */
    public static List<DataRecord> parseDataList(DataDevCollect dataList) {
        //基本数据-解析
        if (dataList == null) {
            // This empty list cannot be modified, so a caller that adds to the result of a null
            // input gets an UnsupportedOperationException.
            return Collections.emptyList();
        }
        List<DataRecord> zList = new ArrayList<>();
        Map<Long, DataTimeCollect> dataMap = dataList.getDevColl();
        Iterator<Map.Entry<Long, DataTimeCollect>> iterator = dataMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, DataTimeCollect> entry = iterator.next();
            DataTimeCollect data = entry.getValue();
            Map<Date, DataRecord> listMap = data.getDataMap();
            Iterator<Map.Entry<Date, DataRecord>> iterator1 = listMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<Date, DataRecord> entry1 = iterator1.next();
                // Every record is kept whatever its subtype. Records come out in the outer map's
                // iteration order, and within each time collection in its inner map's order.
                zList.add(entry1.getValue());
            }
        }
        return zList;
    }

    public static List<DataRecordQuantity> parseQuantityDataList(DataDevCollect dataList) {
        //基本数据-解析
        if (dataList == null) {
            return Collections.emptyList();
        }
        List<DataRecordQuantity> zList = new ArrayList<>();
        Map<Long, DataTimeCollect> dataMap = dataList.getDevColl();
        Iterator<Map.Entry<Long, DataTimeCollect>> iterator = dataMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, DataTimeCollect> entry = iterator.next();
            DataTimeCollect data = entry.getValue();
            Map<Date, DataRecord> listMap = data.getDataMap();
            Iterator<Map.Entry<Date, DataRecord>> iterator1 = listMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<Date, DataRecord> entry1 = iterator1.next();
                DataRecord temp = entry1.getValue();
                // The instanceof test also accepts subclasses of DataRecordQuantity and drops null
                // values.
                if (temp instanceof DataRecordQuantity) {
                    zList.add((DataRecordQuantity) temp);
                }
            }
        }
        return zList;
    }

    public static List<DataRecordCodePower> parsePowerDataList(DataDevCollect dataList) {
        //基本数据-解析
        if (dataList == null) {
            return Collections.emptyList();
        }
        List<DataRecordCodePower> zList = new ArrayList<>();
        Map<Long, DataTimeCollect> dataMap = dataList.getDevColl();
        Iterator<Map.Entry<Long, DataTimeCollect>> iterator = dataMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, DataTimeCollect> entry = iterator.next();
            DataTimeCollect data = entry.getValue();
            Map<Date, DataRecord> listMap = data.getDataMap();
            Iterator<Map.Entry<Date, DataRecord>> iterator1 = listMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<Date, DataRecord> entry1 = iterator1.next();
                DataRecord temp = entry1.getValue();
                // It uses the same two-level walk as parseDataList, keeping only
                // DataRecordCodePower records.
                if (temp instanceof DataRecordCodePower) {
                    zList.add((DataRecordCodePower) temp);
                }
            }
        }
        return zList;
    }


    public static List<DataRecordQuantityPower> parsePowerQuantityDataList(DataDevCollect dataList) {
        //基本数据-解析
        if (dataList == null) {
            return Collections.emptyList();
        }
        List<DataRecordQuantityPower> zList = new ArrayList<>();
        Map<Long, DataTimeCollect> dataMap = dataList.getDevColl();
        Iterator<Map.Entry<Long, DataTimeCollect>> iterator = dataMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, DataTimeCollect> entry = iterator.next();
            DataTimeCollect data = entry.getValue();
            Map<Date, DataRecord> listMap = data.getDataMap();
            Iterator<Map.Entry<Date, DataRecord>> iterator1 = listMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<Date, DataRecord> entry1 = iterator1.next();
                DataRecord temp = entry1.getValue();
                // It uses the same two-level walk, keeping only DataRecordQuantityPower records.
                if (temp instanceof DataRecordQuantityPower) {
                    zList.add((DataRecordQuantityPower) temp);
                }
            }
        }
        return zList;
    }

    public static List<DataRecordStatePower> parsePowerDataStateDataList(DataDevCollect dataList) {
        //基本数据-解析
        if (dataList == null) {
            return Collections.emptyList();
        }
        List<DataRecordStatePower> zList = new ArrayList<>();
        Map<Long, DataTimeCollect> dataMap = dataList.getDevColl();
        Iterator<Map.Entry<Long, DataTimeCollect>> iterator = dataMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, DataTimeCollect> entry = iterator.next();
            DataTimeCollect data = entry.getValue();
            Map<Date, DataRecord> listMap = data.getDataMap();
            Iterator<Map.Entry<Date, DataRecord>> iterator1 = listMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<Date, DataRecord> entry1 = iterator1.next();
                DataRecord temp = entry1.getValue();
                // It uses the same two-level walk, keeping only DataRecordStatePower records.
                if (temp instanceof DataRecordStatePower) {
                    zList.add((DataRecordStatePower) temp);
                }
            }
        }
        return zList;
    }

    public static List<DataDemandData> parsePowerDemandDataList(DataDevCollect dataList) {
        //基本数据-解析
        if (dataList == null) {
            return Collections.emptyList();
        }
        List<DataDemandData> zList = new ArrayList<>();
        Map<Long, DataTimeCollect> dataMap = dataList.getDevColl();
        Iterator<Map.Entry<Long, DataTimeCollect>> iterator = dataMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Long, DataTimeCollect> entry = iterator.next();
            DataTimeCollect data = entry.getValue();
            Map<Date, DataRecord> listMap = data.getDataMap();
            Iterator<Map.Entry<Date, DataRecord>> iterator1 = listMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<Date, DataRecord> entry1 = iterator1.next();
                DataRecord temp = entry1.getValue();
                // It uses the same two-level walk, keeping only DataDemandData records.
                if (temp instanceof DataDemandData) {
                    zList.add((DataDemandData) temp);
                }
            }
        }
        return zList;
    }


    public static List<KPayRemainInfoModel> parsePowerPayRemainInfo(DataDevCollect dataList) {
        List<KPayRemainInfoModel> result = new ArrayList<>();
        // It reuses parseDataList, so a null collection yields an empty result here, and that
        // result is an ArrayList that can still be modified.
        List<DataRecord> dataRecordList = DataDevCollectUtils.parseDataList(dataList);
        if (!KArrayUtils.isEmpty(dataRecordList)) {
            for (DataRecord dataRecord : dataRecordList) {
                if (dataRecord instanceof DataRecordCodePower) {
                    DataRecordCodePower recordCodePower = ((DataRecordCodePower) dataRecord);
                    KPayRemainInfoModel payRemainInfoModel = new KPayRemainInfoModel();
                    // The remaining money and the real electricity value are copied as they are.
                    // getDevice() must be non-null here, or getId() throws.
                    payRemainInfoModel.setPayRemainFee(recordCodePower.getRestMoneyMP());
                    payRemainInfoModel.setPayRemainElectronic(recordCodePower.getRealElectMP());
                    payRemainInfoModel.setDeviceId(recordCodePower.getDevice().getId());
                    result.add(payRemainInfoModel);
                }
            }
        }
        return result;

    }

    public static DataTimeCollect createDemandData(DataGetInfo data, DataDemandData dataDemandData, DataTimeCollect.DataTimeType timeType) {
        DataTimeCollect timeCollect = new DataTimeCollect(timeType);

        // The caller's record is changed in place: it takes the device from the request info.
        dataDemandData.setDevice(data.getDev());
        dataDemandData.setTime(dataDemandData.getTime());
        Map<Date, DataRecord> dataMap = new LinkedHashMap<>();
        dataMap.put(dataDemandData.getTime(), dataDemandData);
        timeCollect.setDevice(data.getDev());
        dataMap = new LinkedHashMap<>();
        dataMap.put(dataDemandData.getTime(), dataDemandData);
        // The map attached to the collection holds exactly one entry, the demand record keyed by
        // its own time.
        timeCollect.setDataMap(dataMap);
        timeCollect.setTimeType(timeType);


        return timeCollect;
    }

    /**
     * 由timeDataBegin往前推beginNum * interval分钟的时间
     */
    public static Date getPreDate(Date timeDataBegin, int beginNum, int interval) {
        Date timeBegin = null;
        if (timeDataBegin != null) {
            // The record is moved back by beginNum × interval minutes; beginNum 3 with interval 15
            // gives a time 45 minutes before timeDataBegin. A null start returns null.
            timeBegin = DateUtils.addMinute(timeDataBegin, -beginNum * interval);
        }
        return timeBegin;
    }


    /**
     * 按下标累加各条记录中的总电量
     */
    public static List<String> sumQuantityZDataList(List<SystemHistoryDto> dataSystem) {
        List<SystemHistoryDto> lists = dataSystem;
        List<String> result = new ArrayList<>();
        // A null or empty input returns an empty list without calling the summing helper.
        if (KArrayUtils.isEmpty(lists)) {
            return result;
        }
        //将列表按序取出，存放到data中
        List<List<String>> data = new ArrayList<>();
        for (SystemHistoryDto record : lists) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < record.getData().size(); i++) {
                Object itemObject = record.getData().get(i);
                // Only SystemDataUnitQuantity items contribute, so an index in a row counts
                // quantity units only, not positions in getData().
                if (itemObject instanceof SystemDataUnitQuantity) {
                    SystemDataUnitQuantity item = (SystemDataUnitQuantity) itemObject;
                    String value = item.getQuantityZ();
                    list.add(value);
                }
            }
            // A row with no quantity units still adds an empty list, so data keeps one list per
            // history record.
            data.add(list);
        }
        // The per-row lists are combined position by position in
        // KArrayUtils.sumStringListsByIndex.
        result = KArrayUtils.sumStringListsByIndex(data);
        return result;
    }

    public static DataDevCollect mergeDataDevCollect(List<DataDevCollect> dataDevCollectList) {
        if (KArrayUtils.isEmpty(dataDevCollectList)) {
            // A null or empty list gives null, not an empty collection.
            return null;
        }
        DataDevCollect result = null;
        for (DataDevCollect dataDevCollect : dataDevCollectList) {
            if (result == null) {
                // The first non-null element becomes the result and is changed in place, with no
                // copy made. If the list starts with a null, the next element takes its place.
                result = dataDevCollect;
            } else {
                Map<Long, DataTimeCollect> devCollMap = dataDevCollect.getDevColl();
                for (DataTimeCollect dataTimeCollect : devCollMap.values()) {
                    // Each time collection from a later element is added to the first through
                    // putDataCollect. A null later element throws once a result exists.
                    result.putDataCollect(dataTimeCollect);
                }
            }
        }

        return result;
    }

}
