/*
 * Backs the usage home screen. query turns a date range and query type into formatted start and
 * end strings, asks UsageRepo for per-device usage collections, and publishes successful results
 * through data. The screen then reshapes that list with getListData, getChartsData and
 * getGroupInfo, which walk each DataDevCollect's device-to-records map and keep only quantity
 * records. For the shift type (4), the plan times are first moved onto today or yesterday before
 * formatting. Display helpers format dates and two-line labels, and saveSharedPreferences stores
 * the last query conditions.
 */
package com.cydarex.usage.vm;

import android.content.SharedPreferences;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.SharedPreferenceManager;
import com.cydarex.kingapputils.utils.Utils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.DataDevCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.DataRecord;
import com.cydarex.protocol.tsr376.protocoldata.data.DataTimeCollect;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.usage.entity.GroupInfo;
import com.cydarex.usage.entity.UseQuantityListModel;
import com.cydarex.usage.service.UsageRepo;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 用采首页VM
 */
public class UsageHomeFragmentViewModel extends KBaseListViewModel {
    /**
     * The repository is handed the inherited errorLiveData; query itself writes to data only on
     * success.
     */
    private final UsageRepo repo = new UsageRepo(errorLiveData);
    /**
     * Holds the last successful query result; checkData reports loaded content only when this list
     * is non-null and non-empty.
     */
    public final MutableLiveData<List<DataDevCollect>> data = new MutableLiveData<>();

    public UsageHomeFragmentViewModel(){
        itemTitle.set(ResUtils.getString(R.string.title_usage));
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(data.getValue());
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    /**
     * 查询用量数据
     * @param deviceIds 设备ID集合
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @param queryType 查询类型
     * @param classNum 班次
     */
    public void query(List<Long> deviceIds, Date startTime, Date endTime, int queryType, int classNum){
        // time[0] and time[1] are the formatted start and end. For type 4, startTime and endTime
        // are treated as shift clock times whose date parts get replaced.
        String[] time = getTimeString(queryType, startTime, endTime);
        repo.queryUsage(deviceIds, time[0], time[1], queryType, classNum, result -> {
            // A failed response leaves data unchanged, so the screen keeps showing the previous
            // result.
            if(result.getResponseStatus().isSuccess()){
                data.setValue(result.getResult());
            }
        });
    }


    /**
     * 获取用量查询时间
     * @param queryType 查询类型（0:月 1:日 2:时 3:时分 4:班次）
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 开始、结束时间
     */
    private String[] getTimeString(int queryType, Date startTime, Date endTime) {
        // A query type outside 0–4 skips every branch and returns two empty strings.
        String[] date = new String[2];
        String start = "";
        String end = "";
        TimeModel startM = new TimeModel(startTime);
        TimeModel endM = new TimeModel(endTime);
        if (queryType == 0) {
            start = startM.getYMDate();
            end = endM.getYMDate();
        } else if (queryType == 1) {
            start = startM.getYMDDate();
            end = endM.getYMDDate();
        } else if (queryType == 2) {
            start = startM.getYMDHDate();
            end = endM.getYMDHDate();
        } else if (queryType == 3) {
            start = startM.getYMDHMDate();
            end = endM.getYMDHMDate();
        } else if (queryType == 4){
            // Mutates startM and endM in place, and the formatting on the next two lines depends
            // on the new dates.
            getUseClassDate(startM, endM);
            start = startM.getYMDHMDate();
            end = endM.getYMDHMDate();
        }

        date[0] = start;
        date[1] = end;
        return date;
    }

    /**
     * 用量时间完全按方案，未获取到开始，结果时间，判断客户端当前时间与开始结束时间（方案时间）的关系，以便确定用量时间。
     * @param startM 开始时间（方案时间）
     * @param endM 结束时间（方案时间）
     */
    private void getUseClassDate(TimeModel startM, TimeModel endM) {
        //当前时间
        TimeModel nowM = new TimeModel(new Date());
        //昨天时间
        TimeModel agoM = new TimeModel(DateUtils.getDateAgo(1));

        //刷新开始和结束时间（方案时间）为当前时间
        startM.setYear(nowM.getYear());
        startM.setMonth(nowM.getMonth());
        startM.setDay(nowM.getDay());

        endM.setYear(nowM.getYear());
        endM.setMonth(nowM.getMonth());
        endM.setDay(nowM.getDay());

        // Both ends now share today's date, so start >= end means the shift wraps past midnight.
        // For example, 22:00–06:00 becomes start yesterday 22:00 and end today 06:00.
        if (startM.toDate().getTime() >= endM.toDate().getTime()) {
            //开始时间大于结束时间，说明是跨天方案
            //刷新开始时间为昨天
            refreshDate(startM, agoM);
        }else{
            // Example: a plan of 08:00–16:00 checked at 07:00 has not started today, so the whole
            // range moves to yesterday 08:00–16:00.
            if (startM.toDate().getTime() >= nowM.toDate().getTime()) {
                //开始时间大于当前时间，说明方案未生效
                //刷新开始和结束时间为昨天
                refreshDate(startM, agoM);
                refreshDate(endM, agoM);
            }else{
                // Example: the same plan checked at 10:00 is still running, so yesterday's
                // complete shift is used. At 17:00 neither test holds, and today's 08:00–16:00
                // stays.
                if (endM.toDate().getTime() > nowM.toDate().getTime()) {
                    //结束时间大于当前时间，说明方案尚未结束
                    //刷新开始和结束时间为昨天
                    refreshDate(startM, agoM);
                    refreshDate(endM, agoM);
                }
            }
        }
    }

    /**
     * Copies only year, month and day from arg onto source, keeping source's hour and minute. A
     * null on either side leaves source untouched.
     */
    private void refreshDate(TimeModel source, TimeModel arg){
        if(source == null || arg == null){
            return;
        }
        source.setYear(arg.getYear());
        source.setMonth(arg.getMonth());
        source.setDay(arg.getDay());
    }


    /**
     * 返回列表数据
     */
    public List<UseQuantityListModel> getListData(List<DataDevCollect> data) {
        // Produces one item per device per collection, carrying that device's quantity records and
        // the query type matching the collection's time type.
        List<UseQuantityListModel> datas = new ArrayList<>();
        int queryType = 0;
        int size = data.size();
        for (int j = 0; j < size; j++) {
            DataDevCollect model = data.get(j);
            // Maps the collection's time type back to the same 0–4 codes getTimeString uses. An
            // unmatched type keeps the value from the previous collection, or 0 for the first one.
            switch(model.getTimeType()){
                case MONTH:
                    queryType = 0;
                    break;
                case DAY:
                    queryType = 1;
                    break;
                case HOUR:
                    queryType = 2;
                    break;
                case CUSTOM:
                    queryType = 3;
                    break;
                case CLASS:
                    queryType = 4;
                    break;
                default:break;
            }
            // Devices are visited in the iteration order of the map sortDeviceByCompany returns.
            Map<Long, DataTimeCollect> dataColl = model.sortDeviceByCompany();
            for(Map.Entry<Long, DataTimeCollect> entry: dataColl.entrySet()){
                DataTimeCollect timeCollect = entry.getValue();
                Map<Date, DataRecord> quantityMap = timeCollect.getDataMap();
                List<DataRecordQuantity> dataList = new ArrayList<>();
                for(Map.Entry<Date, DataRecord> ent: quantityMap.entrySet()){
                    DataRecord record = ent.getValue();
                    // Records of other DataRecord subtypes are dropped, so a device can end up
                    // with an empty list.
                    if(record instanceof DataRecordQuantity){
                        dataList.add((DataRecordQuantity)ent.getValue());
                    }
                }
                UseQuantityListModel item = new UseQuantityListModel();
                item.setQuantityData(dataList);
                item.setDevice(timeCollect.getDevice());
                item.setQueryType(queryType);
                datas.add(item);
            }
        }
        return datas;
    }

    /**
     * 返回图表数据
     */
    public List<List<DataRecordQuantity>> getChartsData(List<DataDevCollect> data) {
        // Uses the same traversal as getListData but yields bare record lists, one per device,
        // with no query type attached.
        List<List<DataRecordQuantity>> datas = new ArrayList<>();
        int size = data.size();
        for (int j = 0; j < size; j++) {
            DataDevCollect model = data.get(j);
            Map<Long, DataTimeCollect> dataColl = model.sortDeviceByCompany();
            for(Map.Entry<Long, DataTimeCollect> entry: dataColl.entrySet()){
                DataTimeCollect timeCollect = entry.getValue();
                Map<Date, DataRecord> quantityMap = timeCollect.getDataMap();
                List<DataRecordQuantity> dataList = new ArrayList<>();
                for(Map.Entry<Date, DataRecord> ent: quantityMap.entrySet()){
                    DataRecord record = ent.getValue();
                    if(record instanceof DataRecordQuantity){
                        dataList.add((DataRecordQuantity)ent.getValue());
                    }
                }
                datas.add(dataList);
            }
        }
        return datas;
    }


    /**
     * Picks a pattern from type: 0 month, 1 day, 2 hour, 3 minute, and 4 time of day only. Other
     * values fall back to yyyy-MM-dd, and a null date gives an empty string.
     */
    public String getShowDate(Date date, int type) {
        String requireDate = "";
        if (null != date){
            String FORMAT_NORM = "";
            if (type == 0) {
                FORMAT_NORM = "yyyy-MM";
            } else if (type == 1) {
                FORMAT_NORM = "yyyy-MM-dd";
            } else if (type == 2) {
                FORMAT_NORM = "yyyy-MM-dd HH";
            } else if (type == 3) {
                FORMAT_NORM = "yyyy-MM-dd HH:mm";
            } else if (type == 4) {
                FORMAT_NORM = "HH:mm";
            } else {
                FORMAT_NORM = "yyyy-MM-dd";
            }

            requireDate = DateUtils.dateToString(date, FORMAT_NORM);
        }

        return requireDate;
    }

    /**
     * Joins the two texts with a newline so start shows above end. No spans are set.
     */
    public SpannableStringBuilder getShowDateSapnString(String startTime, String endTime) {
        SpannableStringBuilder requireSapnBuffer;
        SpannableString startTemp;
        SpannableString endTemp;
        SpannableString newLineTemp;

        requireSapnBuffer = new SpannableStringBuilder();

        startTemp = new SpannableString(startTime);
        endTemp = new SpannableString(endTime);
        newLineTemp = new SpannableString("\n");

        requireSapnBuffer.append(startTemp);
        requireSapnBuffer.append(newLineTemp);
        requireSapnBuffer.append(endTemp);

        return requireSapnBuffer;
    }

    /**
     * For shifts, produces e.g. "08:00-16:00", then a newline and "班次:2" when classNum is 2.
     */
    public SpannableStringBuilder getShowUseClassDateSapnString(String startTime, String endTime, int classNum) {
        SpannableStringBuilder requireSapnBuffer;
        SpannableString startTemp;
        SpannableString endTemp;
        SpannableString newLineTemp;

        requireSapnBuffer = new SpannableStringBuilder();

        startTemp = new SpannableString(startTime);
        endTemp = new SpannableString(endTime);


        requireSapnBuffer.append(startTemp);
        requireSapnBuffer.append("-");
        requireSapnBuffer.append(endTemp);

        newLineTemp = new SpannableString("\n");
        requireSapnBuffer.append(newLineTemp);
        requireSapnBuffer.append("班次:");
        requireSapnBuffer.append(String.valueOf(classNum));

        return requireSapnBuffer;
    }

    /**
     * 保存查询条件到sharePreference中
     */
    public void saveSharedPreferences(String startTime, String endTime, int queryType, int classNum) {
        // Each of the four conditions goes under its own key in the SHARE_KING preferences. apply
        // queues the write without blocking and without reporting failure.
        SharedPreferences pre = SharedPreferenceManager.getSharePreFerences("SHARE_KING", Utils.getApp());
        SharedPreferences.Editor editor = pre.edit();
        editor.putString("ATTEN_SHARE_TAG_START", startTime);
        editor.putString("ATTEN_SHARE_TAG_END", endTime);
        editor.putInt("ATTEN_SHARE_TAG_QUERYTYPE", queryType);
        editor.putInt("ATTEN_SHARE_TAG_QUERYTYPE_CLASS_NUM", classNum);
        editor.apply();
    }

    /**
     * Returns the first non-empty inner list whose first record belongs to deviceId, judged by
     * that first record alone. Returns null when no list matches or datasAll is empty.
     */
    public List<DataRecordQuantityPower> getAnaysisiData(List<List<DataRecordQuantityPower>> datasAll, long deviceId) {
        for(int j = 0; j < datasAll.size(); j++){
            List<DataRecordQuantityPower> datas = datasAll.get(j);

            if(ArrayUtils.isEmpty(datas)){
                continue;
            }
            DataRecordQuantityPower record = datas.get(0);
            if(record.getDevice().getId().longValue() == deviceId){
                return datas;
            }

        }
        return null;
    }


    /**
     * Builds one GroupInfo per record, titled with the record's device name, marking the first
     * record of each device as header and the last as footer.
     */
    public List<GroupInfo> getGroupInfo(List<DataDevCollect> data) {
        List<GroupInfo> infoes = new ArrayList<>();
        int size = data.size();
        for (int j = 0; j < size; j++) {
            DataDevCollect model = data.get(j);
            // Reads getDevColl rather than sortDeviceByCompany, which the list and chart builders
            // use.
            Map<Long, DataTimeCollect> dataColl = model.getDevColl();
            for(Map.Entry<Long, DataTimeCollect> entry: dataColl.entrySet()){
                DataTimeCollect timeCollect = entry.getValue();
                Map<Date, DataRecord> quantityMap = timeCollect.getDataMap();
                int len = quantityMap.size();
                int index = 0;
                for(Map.Entry<Date, DataRecord> ent: quantityMap.entrySet()){
                    // Each record is cast to DataRecordQuantity, so this map must hold only that
                    // type.
                    DataRecordQuantity dataItem = (DataRecordQuantity)ent.getValue();
                    GroupInfo groupInfo = new GroupInfo();
                    groupInfo.setTitle(dataItem.getDevice().getName());
                    // Example: three records get header/footer flags true/false, false/false and
                    // false/true. A single record is both header and footer.
                    if (index ==0){
                        groupInfo.setHeader(true);
                    }else{
                        groupInfo.setHeader(false);
                    }
                    if (index == len-1){
                        groupInfo.setFooter(true);
                    }else{
                        groupInfo.setFooter(false);
                    }
                    infoes.add(groupInfo);
                    ++index;
                }
            }
        }
        return infoes;
    }
}
