/*
 * Flattens a DataDevCollect, a map of DataTimeCollect groups that each hold a Date-keyed map of
 * DataRecord, into lists. parseDataList returns every record, and the other parse methods walk the
 * same two nested maps but keep only records of one subclass, cast to it. parsePowerPayRemainInfo
 * reuses parseDataList and turns each DataRecordCodePower into a KPayRemainInfoModel carrying the
 * remaining fee, the remaining energy and the device id. Records appear in the iteration order of
 * the two maps, group by group.
 */
package com.cydarex.uitils;

import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.protocol.tsr376.dataModel.data.DataDevCollect;
import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.cydarex.protocol.tsr376.dataModel.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordCodePower;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.dataModel.data.demand.DataDemandData;
import com.cydarex.protocol.tsr376.dataModel.data.pay.KPayRemainInfoModel;
import com.cydarex.protocol.tsr376.dataModel.data.state.DataRecordStatePower;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class DataDevCollectUtils {
    /**
     * Returns every record of every time group, without filtering by type.
     */
    public static List<DataRecord> parseDataList(DataDevCollect dataDevCollect) {
        // A null collection gives null, not an empty list, so callers must check the result before
        // iterating; each parse method here behaves the same way.
        if(dataDevCollect == null) {
            return null;
        }
        //定义数据接收
        List<DataRecord> dataList = new ArrayList<>();
        //将接收到的数据转换为Entry
        for(Map.Entry<Long, DataTimeCollect> dataTimeCollectEntry : dataDevCollect.getDevColl().entrySet()) {
            // The outer map's Long keys are not used; only the grouped values are walked.
            DataTimeCollect dataTimeCollect = dataTimeCollectEntry.getValue();
            // Each DataTimeCollect contributes all its records, in its Date map's iteration order.
            for(Map.Entry<Date, DataRecord> dataRecordEntry : dataTimeCollect.getDataMap().entrySet()) {
                dataList.add(dataRecordEntry.getValue());
            }
        }
        // The list holds the same record objects as the maps, so changing an element changes the
        // stored record.
        return dataList;
    }

    /**
     * 将电量数据转换成电量data
     */
    public static List<DataRecordQuantity> parseQuantityDataList(DataDevCollect dataDevCollect) {
        if(dataDevCollect == null) {
            return null;
        }
        //定义数据接收
        List<DataRecordQuantity> dataList = new ArrayList<>();
        //将接收到的数据转换为Entry
        for(Map.Entry<Long, DataTimeCollect> dataTimeCollectEntry : dataDevCollect.getDevColl().entrySet()) {
            DataTimeCollect dataTimeCollect = dataTimeCollectEntry.getValue();
            for(Map.Entry<Date, DataRecord> dataRecordEntry : dataTimeCollect.getDataMap().entrySet()) {
                DataRecord dataRecord = dataRecordEntry.getValue();
                // Records of other types are skipped silently, so a collection with no matching
                // records yields an empty list rather than null.
                if(dataRecord instanceof DataRecordQuantity) {
                    dataList.add((DataRecordQuantity) dataRecord);
                }
            }
        }
        return dataList;
    }

    /**
     * 将载波抄表数据转换成载波抄表电量data
     */
    public static List<DataRecordCodePower> parsePowerDataList(DataDevCollect dataDevCollect) {
        if(dataDevCollect == null) {
            return null;
        }
        //定义数据接收
        List<DataRecordCodePower> dataList = new ArrayList<>();
        //将接收到的数据转换为Entry
        for(Map.Entry<Long, DataTimeCollect> dataTimeCollectEntry : dataDevCollect.getDevColl().entrySet()) {
            DataTimeCollect dataTimeCollect = dataTimeCollectEntry.getValue();
            for(Map.Entry<Date, DataRecord> dataRecordEntry : dataTimeCollect.getDataMap().entrySet()) {
                DataRecord dataRecord = dataRecordEntry.getValue();
                // Same walk as parseQuantityDataList, but keeping only DataRecordCodePower
                // records.
                if(dataRecord instanceof DataRecordCodePower) {
                    dataList.add((DataRecordCodePower) dataRecord);
                }
            }
        }
        return dataList;
    }

    /**
     * 将载波电量数据转换成载波电量data
     */
    public static List<DataRecordQuantityPower> parsePowerQuantityDataList(DataDevCollect dataDevCollect) {
        if(dataDevCollect == null) {
            return null;
        }
        //定义数据接收
        List<DataRecordQuantityPower> dataList = new ArrayList<>();
        //将接收到的数据转换为Entry
        for(Map.Entry<Long, DataTimeCollect> dataTimeCollectEntry : dataDevCollect.getDevColl().entrySet()) {
            DataTimeCollect dataTimeCollect = dataTimeCollectEntry.getValue();
            for(Map.Entry<Date, DataRecord> dataRecordEntry : dataTimeCollect.getDataMap().entrySet()) {
                DataRecord dataRecord = dataRecordEntry.getValue();
                if(dataRecord instanceof DataRecordQuantityPower) {
                    dataList.add((DataRecordQuantityPower) dataRecord);
                }
            }
        }
        return dataList;
    }

    /**
     * 将载波状态数据转换成载波状态data
     */
    public static List<DataRecordStatePower> parsePowerDataStateDataList(DataDevCollect dataDevCollect) {
        if(dataDevCollect == null) {
            return null;
        }
        //定义数据接收
        List<DataRecordStatePower> dataList = new ArrayList<>();
        //将接收到的数据转换为Entry
        for(Map.Entry<Long, DataTimeCollect> dataTimeCollectEntry : dataDevCollect.getDevColl().entrySet()) {
            DataTimeCollect dataTimeCollect = dataTimeCollectEntry.getValue();
            for(Map.Entry<Date, DataRecord> dataRecordEntry : dataTimeCollect.getDataMap().entrySet()) {
                DataRecord dataRecord = dataRecordEntry.getValue();
                if(dataRecord instanceof DataRecordStatePower) {
                    dataList.add((DataRecordStatePower) dataRecord);
                }
            }
        }
        return dataList;
    }

    /**
     * 将载波需量数据转换成载波需量data
     */
    public static List<DataDemandData> parsePowerDemandDataList(DataDevCollect dataDevCollect) {
        if(dataDevCollect == null) {
            return null;
        }
        //定义数据接收
        List<DataDemandData> dataList = new ArrayList<>();
        //将接收到的数据转换为Entry
        for(Map.Entry<Long, DataTimeCollect> dataTimeCollectEntry : dataDevCollect.getDevColl().entrySet()) {
            DataTimeCollect dataTimeCollect = dataTimeCollectEntry.getValue();
            for(Map.Entry<Date, DataRecord> dataRecordEntry : dataTimeCollect.getDataMap().entrySet()) {
                DataRecord dataRecord = dataRecordEntry.getValue();
                if(dataRecord instanceof DataDemandData) {
                    dataList.add((DataDemandData) dataRecord);
                }
            }
        }
        return dataList;
    }


    /**
     * 将载波抄表数据转换成载波余量信息
     */
    public static List<KPayRemainInfoModel> parsePowerPayRemainInfo(DataDevCollect dataDevCollect) {
        // The result starts empty and is returned unchanged when there are no records, so this
        // method, unlike the others here, never returns null.
        List<KPayRemainInfoModel> payRemainInfoModelList = new ArrayList<>();
        // Takes all records and filters them below, which selects the same records as
        // parsePowerDataList.
        List<DataRecord> records = DataDevCollectUtils.parseDataList(dataDevCollect);
        if (!KArrayUtils.isEmpty(records)) {
            for (int i = 0; i < records.size(); i++) {
                DataRecord record = records.get(i);
                DataRecordCodePower dataRecordCodePower;
                // Only DataRecordCodePower records carry the remaining fee and energy read here;
                // other record types add no entry.
                if (record instanceof DataRecordCodePower) {
                    dataRecordCodePower = (DataRecordCodePower) record;
                    KPayRemainInfoModel model = new KPayRemainInfoModel();
                    model.setPayRemainFee(dataRecordCodePower.getRestMoneyMP());
                    model.setPayRemainElectronic(dataRecordCodePower.getRealElectMP());
                    // The record's device must be set, because its id is read without a null
                    // check.
                    model.setDeviceId(dataRecordCodePower.getDevice().getId());
                    payRemainInfoModelList.add(model);
                }

            }
        }
        return payRemainInfoModelList;
    }


}
