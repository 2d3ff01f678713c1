/*
 * Gathers protocol records from a list of DataDevCollect objects for quantity views. Two methods
 * flatten every collection into one list of DataRecordCode or DataRecordQuantity records.
 * getListDevData instead builds one UseQuantityListModel per time group, holding that group's
 * quantity records, its device and a numeric query type derived from the collection's time type.
 */
package com.cydarex.uitils;

import com.cydarex.attention.entity.UseQuantityListModel;
import com.cydarex.protocol.tsr376.dataModel.data.DataDevCollect;
import com.cydarex.protocol.tsr376.dataModel.data.DataRecord;
import com.cydarex.protocol.tsr376.dataModel.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordCode;
import com.cydarex.protocol.tsr376.dataModel.data.code.DataRecordQuantity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class QuantityDataHelper {

    /**
     * The list argument must not be null; its elements are walked in index order.
     */
    public static List<DataRecordCode> getListAllCodeData(List<DataDevCollect> dataDevCollect){
        List<DataRecordCode> list = new ArrayList<>();

        for (int i = 0; i < dataDevCollect.size(); i++) {
            DataDevCollect devCollect = dataDevCollect.get(i);
            // A null element ends the walk and returns what has been collected so far, so later
            // collections in the list are not read.
            if(devCollect == null) return list;
            Map<Long, DataTimeCollect> devColl = devCollect.getDevColl();
            for(Map.Entry<Long, DataTimeCollect> dataTimeCollectEntry : devColl.entrySet()) {
                DataTimeCollect dataTimeCollect = dataTimeCollectEntry.getValue();
                for(Map.Entry<Date, DataRecord> dataRecordEntry : dataTimeCollect.getDataMap().entrySet()) {
                    // Only DataRecordCode instances are kept; other records are skipped.
                    if (dataRecordEntry.getValue()instanceof  DataRecordCode ){
                        list.add((DataRecordCode) dataRecordEntry.getValue());
                    }
                }
            }
        }
            return list;
    }


    /**
     * Same walk as getListAllCodeData, with the same early return on a null element, but keeping
     * DataRecordQuantity records.
     */
    public static List<DataRecordQuantity> getListAllData(List<DataDevCollect> dataDevCollect){
        List<DataRecordQuantity> listxx= new ArrayList<>();
        List<DataRecordQuantity> list = new ArrayList<>();
        for (int i = 0; i < dataDevCollect.size(); i++) {
            DataDevCollect devCollect = dataDevCollect.get(i);
            if(devCollect == null) return list;
            Map<Long, DataTimeCollect> devColl = devCollect.getDevColl();

            // getTimeType() is dereferenced here, so each non-null element must have a time type
            // set.
            devCollect.getTimeType().ordinal();
            for(Map.Entry<Long, DataTimeCollect> dataTimeCollectEntry : devColl.entrySet()) {
                DataTimeCollect dataTimeCollect = dataTimeCollectEntry.getValue();
                for(Map.Entry<Date, DataRecord> dataRecordEntry : dataTimeCollect.getDataMap().entrySet()) {
                    if (dataRecordEntry.getValue()instanceof  DataRecordQuantity ){
                        list.add((DataRecordQuantity) dataRecordEntry.getValue());
                    }
                }
            }
        }
            return list;
    }


    /**
     * Every element must be non-null, because getDevColl() is called without a null check.
     */
    public static List<UseQuantityListModel> getListDevData(List<DataDevCollect> dataDevCollect) {
        List<UseQuantityListModel> list = new ArrayList<>();

        // quertType is declared outside the loop, so a time type the switch does not match keeps
        // the previous element's value, or 0 for the first element.
        int  quertType =  0;
        for (int i = 0; i < dataDevCollect.size(); i++) {
            DataDevCollect devCollect = dataDevCollect.get(i);
            Map<Long, DataTimeCollect> devColl = devCollect.getDevColl();

            // The codes are MONTH 0, DAY 1, HOUR 2, CUSTOM 3 and CLASS 4; for example, a DAY
            // collection gives models with quertType 1.
            switch (devCollect.getTimeType()){
                case DAY:
                    quertType =  1;
                    break;
                case HOUR:
                    quertType = 2;
                    break;
                case MONTH:
                    quertType = 0;
                    break;
                case CUSTOM:
                    quertType = 3;
                    break;
                case CLASS:
                    quertType = 4;
                    break;
            }


            // One model is added per time group even when the group has no quantity records, in
            // which case its quantity list is empty.
            for(Map.Entry<Long, DataTimeCollect> dataTimeCollectEntry : devColl.entrySet()) {
                DataTimeCollect dataTimeCollect = dataTimeCollectEntry.getValue();
                Map<Date, DataRecord> dataMap = dataTimeCollect.getDataMap();

                List<DataRecordQuantity> dataRecordQuantity = new ArrayList<>();
                for(Map.Entry<Date, DataRecord> dataRecordEntry : dataMap.entrySet()) {
                    if (dataRecordEntry.getValue()instanceof  DataRecordQuantity ){
                        dataRecordQuantity.add((DataRecordQuantity) dataRecordEntry.getValue());
                    }
                }
                UseQuantityListModel model = new UseQuantityListModel();
                model.setQuantityData(dataRecordQuantity);
                model.setDevice(dataTimeCollect.getDevice());
                model.setQuertType(quertType);
                list.add(model);
            }

        }
        return list;
    }

}
