/*
 * Pulls records out of lists of DataDevCollect by walking each collection's DataTimeCollect map
 * and then each date-keyed record map. One method gathers raw code records and one gathers
 * quantity records. The third builds one UseQuantityListModel per time collection, carrying that
 * collection's quantity records and device plus a numeric query type taken from the owning
 * collection's time type. The first two methods stop at a null element and return what they have
 * gathered so far. getListDevData expects every element to be non-null.
 */
package com.cydarex.uitils.data;

import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordCode;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.usage.entity.UseQuantityListModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class QuantityDataHelper {
    //原始代码值数据
    public static List<DataRecordCode> getListAllCodeData(List<DataDevCollect> list) {
        List<DataRecordCode> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DataDevCollect dataDev = list.get(i);
            if (dataDev == null) {
                // A null element ends the whole scan rather than skipping that one element; for
                // [a, null, b], only a's records are returned.
                return result;
            }
            Map<Long, DataTimeCollect> dataTimeCollectMap = dataDev.getDevColl();
            Iterator<Map.Entry<Long, DataTimeCollect>> iterator = dataTimeCollectMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map<Date, DataRecord> dataCollMap = iterator.next().getValue().getDataMap();
                Iterator<Map.Entry<Date, DataRecord>> iterator1 = dataCollMap.entrySet().iterator();
                while (iterator1.hasNext()) {
                    Map.Entry<Date, DataRecord> dataRecordEntry = iterator1.next();
                    DataRecord item = dataRecordEntry.getValue();
                    if (item instanceof DataRecordCode) {
                        result.add((DataRecordCode) item);
                    }
                }
            }
        }
        return result;
    }

    //电能数据量
    public static List<DataRecordQuantity> getListAllData(List<DataDevCollect> list) {
        List<DataRecordQuantity> result = new ArrayList<>();
        List<DataRecordQuantity> result2 = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            DataDevCollect dataDev = list.get(i);
            if (dataDev == null) {
                // As in getListAllCodeData, a null element stops the scan and returns the records
                // gathered so far.
                return result;
            }
            Map<Long, DataTimeCollect> dataTimeCollectMap = dataDev.getDevColl();
            DataDevCollect.DataTimeType tt = dataDev.getTimeType();
            switch (tt) {
                case DAY:
                    break;
                case HOUR:
                    break;
                case MONTH:
                    break;
                case CUSTOM:
                    break;
                case CLASS:
                    break;
            }

            Iterator<Map.Entry<Long, DataTimeCollect>> iterator = dataTimeCollectMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map<Date, DataRecord> dataCollMap = iterator.next().getValue().getDataMap();
                Iterator<Map.Entry<Date, DataRecord>> iterator1 = dataCollMap.entrySet().iterator();
                while (iterator1.hasNext()) {
                    Map.Entry<Date, DataRecord> dataRecordEntry = iterator1.next();
                    DataRecord item = dataRecordEntry.getValue();
                    // Only DataRecordQuantity records, including subclasses, are kept.
                    if (item instanceof DataRecordQuantity) {
                        result.add((DataRecordQuantity) item);
                    }
                }
            }
        }
        return result;
    }

    //设备数据信息量
    public static List<UseQuantityListModel> getListDevData(List<DataDevCollect> list) {
        List<UseQuantityListModel> result = new ArrayList<>();
        // This is declared outside the loop. An element whose time type matches none of the cases
        // keeps the previous element's value, which is 0 for the first element.
        int queryType = 0;
        for (int i = 0; i < list.size(); i++) {
            DataDevCollect dataDev = list.get(i);
            Map<Long, DataTimeCollect> dataTimeCollectMap = dataDev.getDevColl();
            DataDevCollect.DataTimeType tt = dataDev.getTimeType();
            // The mapping is MONTH to 0, DAY to 1, HOUR to 2, CUSTOM to 3 and CLASS to 4. A null
            // time type throws NullPointerException at the switch.
            switch (tt) {
                case DAY:
                    queryType = 1;
                    break;
                case HOUR:
                    queryType = 2;
                    break;
                case MONTH:
                    queryType = 0;
                    break;
                case CUSTOM:
                    queryType = 3;
                    break;
                case CLASS:
                    queryType = 4;
                    break;
            }

            Iterator<Map.Entry<Long, DataTimeCollect>> iterator = dataTimeCollectMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<Long, DataTimeCollect> timeCollect = iterator.next();
                DataTimeCollect dataCollect = timeCollect.getValue();
                Map<Date, DataRecord> dataCollMap = dataCollect.getDataMap();
                // A fresh list is built for each time collection, so each model holds only its own
                // device's quantity records.
                List<DataRecordQuantity> list1 = new ArrayList<>();
                Iterator<Map.Entry<Date, DataRecord>> iterator1 = dataCollMap.entrySet().iterator();
                while (iterator1.hasNext()) {
                    Map.Entry<Date, DataRecord> dataRecordEntry = iterator1.next();
                    DataRecord item = dataRecordEntry.getValue();
                    if (item instanceof DataRecordQuantity) {
                        list1.add((DataRecordQuantity) item);
                    }
                }
                // A model is added even when the time collection has no quantity records; its list
                // is then empty.
                UseQuantityListModel useQuantityListModel = new UseQuantityListModel();
                useQuantityListModel.setQuantityData(list1);
                // The device comes from the time collection, not from the records it holds.
                useQuantityListModel.setDevice(dataCollect.getDevice());
                useQuantityListModel.setQueryType(queryType);
                // Every time collection in every element adds one model, so the result size equals
                // the total number of time collections.
                result.add(useQuantityListModel);
            }
        }
        return result;
    }


}
