/*
 * Presenter for the usage query screen: it starts a device query through UseQueryServices and
 * turns the returned List<DataDevCollect> into shapes ready for display. getListData,
 * getChartsData and getGroupInfo all walk the same nesting (collection, then device entry in
 * getDevColl, then dated record in getDataMap), and each flattens it differently: per-device list
 * models, per-device chart series, or per-record group rows. The integer query types 0 to 4
 * (MONTH, DAY, HOUR, CUSTOM, CLASS) are shared by getListData, getShowDate and UseQueryServices,
 * so a new type has to be added in all three. The other methods format date labels, save the
 * chosen range to preferences and load the saved device ids.
 */
package com.cydarex.attention.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.usage.entity.GroupInfo;
import com.cydarex.attention.entity.UseQuantityListModel;
import com.cydarex.attention.service.UseQueryServices;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.utils.NumChange;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class UsePresenter extends SemBaseActivityPresenter {

    public enum QueryType {
        DAY,MONTH
    }

    /**
     * Created in the constructor and also stored in the inherited baseService field, so both names
     * refer to the same service object.
     */
    private UseQueryServices services;

    public UsePresenter(Context context) {
        super(context);
        services = new UseQueryServices(context);
        this.baseService = services;
    }


    /**
     * Only exceptions thrown while the query is being started are caught here; they are reported
     * as a null result with DATAERROR. Failures inside the background query reach the same
     * response through UseQueryTask.
     */
    public void query(List<Long> mSelectedDeviceIds, Date startDate, Date endDate ,int type,int classNum, TaskResponse response) {
        try {
            services.query(mSelectedDeviceIds, startDate, endDate, type,classNum, response);
        } catch (Exception e) {
            e.printStackTrace();
            response.response(null, ErrorResponse.ErrorType.DATAERROR);
        }
    }

    /**
     * Builds one UseQuantityListModel per device entry across all collections, in collection order
     * and then in each devColl map's iteration order. Each model gets that device's
     * DataRecordQuantity records, the device taken from its DataTimeCollect, and the collection's
     * query type code.
     */
    public List<UseQuantityListModel> getListData(List<DataDevCollect> data) {

        List<UseQuantityListModel> listModels = new ArrayList<>();
        // an unmatched time type keeps the previous collection's query type
        int queryType = 0;
        for (int j = 0; j < data.size(); j++) {
            DataDevCollect collect = data.get(j);
            Map<Long, DataTimeCollect> devColl = collect.getDevColl();
            // Maps the collection's time type to the integer code that getShowDate expects; for
            // example, a MONTH collection gives 0, so its dates show as yyyy-MM.
            switch (collect.getTimeType()) {
                case DAY:
                    queryType = 1;
                    break;
                case MONTH:
                    queryType = 0;
                    break;
                case HOUR:
                    queryType = 2;
                    break;
                case CUSTOM:
                    queryType = 3;
                    break;
                case CLASS:
                    queryType=4;
                    break;
            }

            for (Map.Entry<Long, DataTimeCollect> timeCollect : devColl.entrySet()) {
                DataTimeCollect collect1 = timeCollect.getValue();
                Map<Date, DataRecord> dataMap = collect1.getDataMap();
                List<DataRecordQuantity> quantitis = new ArrayList<>();
                // Records that are not DataRecordQuantity are skipped, so a device whose map holds
                // none still gets a model, with an empty list.
                for (Map.Entry<Date, DataRecord> entry : dataMap.entrySet()) {
                    if (entry.getValue() instanceof DataRecordQuantity) {
                        quantitis.add((DataRecordQuantity) entry.getValue());
                    }
                }
                UseQuantityListModel useQuantityListModel = new UseQuantityListModel();
                useQuantityListModel.setQuantityData(quantitis);
                useQuantityListModel.setDevice(collect1.getDevice());
                useQuantityListModel.setQuertType(queryType);
                listModels.add(useQuantityListModel);
            }
        }
        return listModels;
    }

    /**
     * Walks the same nesting as getListData but keeps only the DataRecordQuantity lists, one per
     * device entry. For the same unchanged input, index i here matches the i-th model from
     * getListData.
     */
    public List<List<DataRecordQuantity>> getChartsData(List<DataDevCollect> data) {
        List<List<DataRecordQuantity>> chartsdata = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            DataDevCollect data1 = data.get(i);
            Map<Long, DataTimeCollect> devColl = data1.getDevColl();
            for (Map.Entry<Long, DataTimeCollect> timeCollect : devColl.entrySet()) {
                DataTimeCollect collect1 = timeCollect.getValue();
                Map<Date, DataRecord> dataMap = collect1.getDataMap();
                List<DataRecordQuantity> quantitis = new ArrayList<>();
                for (Map.Entry<Date, DataRecord> entry : dataMap.entrySet()) {
                    if (entry.getValue() instanceof DataRecordQuantity) {
                        quantitis.add((DataRecordQuantity) entry.getValue());
                    }
                }
                chartsdata.add(quantitis);
            }
        }
        return chartsdata;
    }


    /**
     * Picks a pattern from the query type code set by getListData. A code outside 0 to 4 falls
     * back to yyyy-MM-dd, and a null date gives an empty string without calling DateUtils.
     */
    public String getShowDate(Date date, int queryType) {

        String formate = "yyyy-MM-dd";
        if (date != null) {
            if (queryType == 0) {
                formate = "yyyy-MM";
            } else if (queryType == 1) {
                formate = "yyyy-MM-dd";
            } else if (queryType == 2) {
                formate = "yyyy-MM-dd HH";
            }else if (queryType == 3) {
                formate = "yyyy-MM-dd HH:mm";
            }else if (queryType == 4) {
                formate = "HH:mm";
            }
            return DateUtils.dateToString(date, formate);
        } else {
            return "";
        }
    }

    /**
     * Puts the start string on the first line and the end string on the second; only plain text is
     * appended, and no spans are set.
     */
    public SpannableStringBuilder getShowDateSapnString(String start, String end) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString spstart = new SpannableString(start);
        SpannableString spend = new SpannableString(end);
        stringBuilder.append(spstart);
        stringBuilder.append("\n");
        stringBuilder.append(spend);
        return stringBuilder;
    }

    /**
     * 用户用电按班次查询显示
     * @param start
     * @param end
     * @param mClassNum
     * @return
     */
    public SpannableStringBuilder getShowUseClassDateSapnString(String start, String end,int mClassNum) {
        // Joins start and end with a hyphen, then adds a second line with the 班次 label and the
        // number; for example, 08:00, 16:00 and 2 give "08:00-16:00" above "班次:2".
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        SpannableString spstart = new SpannableString(start);
        SpannableString spend = new SpannableString(end);
        stringBuilder.append(spstart);
        stringBuilder.append("-");
        stringBuilder.append(spend);
        stringBuilder.append("\n");
        stringBuilder.append("班次:");
        stringBuilder.append(String.valueOf(mClassNum));
        return stringBuilder;
    }

    public void saveSharedPreferences(String start, String end, int type,int classNum) {
        // Writes the range, query type and shift number to the SHARE_KING preferences. commit()
        // writes synchronously, so the calling thread waits until the write ends.
        SharedPreferences shareInfo= SharedPreferenceManager.getSharePreFerences("SHARE_KING", context);
        SharedPreferences.Editor edit = shareInfo.edit();
        edit.putString("ATTEN_SHARE_TAG_START",start).putString("ATTEN_SHARE_TAG_END",end).
                putInt("ATTEN_SHARE_TAG_QUERYTYPE",type).putInt("ATTEN_SHARE_TAG_QUERYTYPE_CLASS_NUM",classNum).commit();
    }

    /**
     * Returns the first non-empty inner list whose first element belongs to the given device id,
     * or null if none matches or data is empty. Only element 0 is checked, so each inner list is
     * taken to hold a single device's records.
     */
    public List<DataRecordQuantityPower>getAnaysisiData(List<List<DataRecordQuantityPower>> data,long SelectedDeviceId)
    {
        for(int i=0;i<data.size();i++)
        {
            List<DataRecordQuantityPower> powers=data.get(i);
            if(!ArrayUtils.isEmpty(powers))
            {
                if(powers.get(0).getDevice().getId()==SelectedDeviceId)
                {
                    return powers;
                }
            }
        }
        return null;
    }

    /**
     * Emits one GroupInfo per dated record, titled with that record's device name, with the header
     * flag set on a device's first record and the footer flag set on its last.
     */
    public List<GroupInfo> getGroupInfo(List<DataDevCollect> data) {
        List<GroupInfo> groupInfos = new ArrayList<>();
        for (int j = 0; j < data.size(); j++) {
            DataDevCollect collect = data.get(j);
            Map<Long, DataTimeCollect> devColl = collect.getDevColl();
            for (Map.Entry<Long, DataTimeCollect> timeCollect : devColl.entrySet()) {
                DataTimeCollect collect1 = timeCollect.getValue();
                Map<Date, DataRecord> dataMap = collect1.getDataMap();
                // size and index track the position within this device's map: three records give
                // header, plain and footer rows, and a single record is both header and footer.
                int size=dataMap.size();
                int index=0;
                for (Map.Entry<Date, DataRecord> entry : dataMap.entrySet()) {
                    // Requires every record to be a DataRecordQuantity; the cast throws
                    // ClassCastException for any other DataRecord type.
                    DataRecordQuantity value= (DataRecordQuantity) entry.getValue();
                    GroupInfo info=new GroupInfo();
                    info.setTitle(value.getDevice().getName());
                    if(index==0)
                        info.setHeader(true);
                    else
                        info.setHeader(false);
                    if(index==size-1)
                        info.setFooter(true);
                    else
                        info.setFooter(false);
                    groupInfos.add(info);
                    index++;
                }
            }
        }
        return groupInfos;
    }


    /**
     * 获取保存的设备id
     *
     * @return
     */
    public List<Long> getSelectedDevice() {
        // Reads the saved selection from the archive file named use, one map per device.
        List<Map<String, String>> filedatas = ArchiveFileManager.readArchiveFile(context, "use");
        // If there is no saved file, or it is empty, this falls back to the map from
        // ArchiveUtils.getFirstDeviceMap; if that is null too, the method returns an empty list.
        if(filedatas==null||filedatas.size()==0)
        {
            filedatas=new ArrayList<>();
            Map<String, String> firstDevice = ArchiveUtils.getFirstDeviceMap();
            if(firstDevice!=null)
            {
                filedatas.add(firstDevice);
            }
        }
        List<Long> selectedByDeviceType = new ArrayList<>();
        for(int i=0;i<filedatas.size();i++)
        {
            // Each map's "id" value is converted with NumChange.get10By16 and then Long.valueOf,
            // keeping the archive order.
            selectedByDeviceType.add(Long.valueOf(NumChange.get10By16(filedatas.get(i).get("id"))));
        }
        return selectedByDeviceType;
    }
}
