/*
 * Loads charge and discharge records for a set of device ids over a time range, and publishes them
 * as row models through data. query turns the two dates into strings whose precision follows
 * queryType, then calls the repository. On a successful response, each record is converted, and
 * the charge and discharge sources are swapped when mode is 1. pullRefreshState is set to false in
 * the empty-input branch, in the catch branch and at the start of the response callback.
 * Request-building failures go to errorLiveData. The remaining public methods build date labels
 * for display.
 */
package com.pelvodex.photovoltaic.charge.vm;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.charge.model.PvChargeRecordModel;
import com.pelvodex.photovoltaic.charge.repo.PvChargeRepo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class PvChargeHomeViewModel extends KBaseListViewModel {
    
    /**
     * The repository is constructed with the base class's errorLiveData.
     */
    private final PvChargeRepo repo = new PvChargeRepo(errorLiveData);
    public final MutableLiveData<List<PvChargeRecordModel>> data = new MutableLiveData<>();
    
    public PvChargeHomeViewModel() {
        itemTitle.set(ResUtils.getString(R.string.title_pv_charge));
    }

    @Override
    public boolean checkData() {
        // Returns true only when data holds a non-empty list, so an empty query result counts as
        // no data.
        return KArrayUtils.isNotEmpty(data.getValue());
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    public void query(List<Long> ids, Date startTime, Date endTime, int queryType, int type, int mode) {
        // A missing id list or either missing date publishes an empty list, replacing any old
        // rows, and stops the refresh state without calling the repository.
        if(KArrayUtils.isEmpty(ids)
                || startTime == null
                || endTime == null){
            data.setValue(new ArrayList<>());
            pullRefreshState.setValue(false);
            return;
        }
        
        try{
            String[] datas = getTimeString(queryType, startTime, endTime);
            // datas[0] is the start string and datas[1] is the end string, both at the precision
            // chosen by queryType.
            repo.queryChargeDischarge(ids, datas[0], datas[1], queryType, type, response->{
                pullRefreshState.setValue(false);
                // A null or unsuccessful response returns early, so data keeps the list from the
                // previous successful query.
                if(response == null || response.getResponseStatus() == null || !response.getResponseStatus().isSuccess()){
                    return;
                }
                data.setValue(convertRecords(response.getResult(), queryType, mode));
            });
        }catch (Exception e){
            pullRefreshState.setValue(false);
            // The message falls back to e.toString() when getMessage is null, and the error is
            // tagged REQUEST_CHECK_ERROR.
            errorLiveData.setValue(new ApiException(Objects.toString(e.getMessage(), e.toString()), ApiException.REQUEST_CHECK_ERROR));
        }
    }

    /**
     * Always returns a new list, which is empty for null or empty input. Null records are skipped,
     * so the output can be shorter than the input.
     */
    private List<PvChargeRecordModel> convertRecords(List<DataRecordQuantityPower> records, int queryType, int mode){
        List<PvChargeRecordModel> result = new ArrayList<>();
        if(KArrayUtils.isEmpty(records)){
            return result;
        }

        for(DataRecordQuantityPower record : records){
            if(record == null){
                continue;
            }
            PvChargeRecordModel model = new PvChargeRecordModel();
            model.setDevice(record.getDevice());
            model.setTime(record.getTime());
            model.setEndTime(record.getEndTime());
            // With mode 1, charge comes from getCodeRevZ and discharge from getCodeZ; any other
            // mode uses the reverse. queryType is copied onto each model so the adapter can pick
            // the matching time format.
            if(mode == 1){
                model.setCharge(formatValue(record.getCodeRevZ()));
                model.setDischarge(formatValue(record.getCodeZ()));
            }else{
                model.setCharge(formatValue(record.getCodeZ()));
                model.setDischarge(formatValue(record.getCodeRevZ()));
            }
            model.setQueryType(queryType);
            result.add(model);
        }
        return result;
    }

    private String formatValue(String value){
        // Null or empty values display as ---.
        return TextUtils.isEmpty(value) ? "---" : value;
    }

    /**
     * Both strings default to year-month-day. Type 0 narrows them to year-month, type 2 extends
     * them to hours, and types 3 and 4 extend them to minutes. Type 1 and unknown types keep the
     * day form.
     */
    private String[] getTimeString(int queryType, Date startDate, Date endDate){
        TimeModel start = new TimeModel(startDate);
        TimeModel end = new TimeModel(endDate);
        String startString = start.getYMDDate();
        String endString = end.getYMDDate();

        if(queryType == 0){
            startString = start.getYMDate();
            endString = end.getYMDate();
        }else if(queryType == 1){
            startString = start.getYMDDate();
            endString = end.getYMDDate();
        }else if(queryType == 2){
            startString = start.getYMDHDate();
            endString = end.getYMDHDate();
        }else if(queryType == 3){
            startString = start.getYMDHMDate();
            endString = end.getYMDHMDate();
        }else if(queryType == 4){
            // normalizeClassDate mutates start and end in place; only their times of day are kept
            // from the input.
            normalizeClassDate(start, end);
            startString = start.getYMDHMDate();
            endString = end.getYMDHMDate();
        }
        return new String[]{startString, endString};
    }

    /**
     * Moves a shift's start and end times onto real dates. Both are first placed on today; the
     * rules below may then move one or both to yesterday.
     */
    private void normalizeClassDate(TimeModel start, TimeModel end){
        TimeModel now = new TimeModel(new Date());
        TimeModel yesterday = new TimeModel(DateUtils.getDateAgo(1));
        refreshDate(start, now);
        refreshDate(end, now);

        // A start at or after the end means the shift crosses midnight. For example, 22:00 to
        // 06:00 becomes yesterday 22:00 to today 06:00.
        if (start.toDate().getTime() >= end.toDate().getTime()) {
            refreshDate(start, yesterday);
        }else if (start.toDate().getTime() >= now.toDate().getTime() || end.toDate().getTime() > now.toDate().getTime()) {
            refreshDate(start, yesterday);
            refreshDate(end, yesterday);
        }
    }

    /**
     * Copies only the year, month and day, leaving the time of day in me untouched. A null on
     * either side is a no-op.
     */
    private void refreshDate(TimeModel me, TimeModel other){
        if(me == null || other == null){
            return;
        }
        me.setYear(other.getYear());
        me.setMonth(other.getMonth());
        me.setDay(other.getDay());
    }
    
    /**
     * Patterns: 0 gives yyyy-MM, 2 gives yyyy-MM-dd HH, 3 gives yyyy-MM-dd HH:mm, 4 gives HH:mm,
     * and other types give yyyy-MM-dd. A null date gives an empty string.
     */
    public String getShowDate(Date date, int queryType) {
        if (date == null) {
            return "";
        }
        String pattern = "yyyy-MM-dd";
        if (queryType == 0) {
            pattern = "yyyy-MM";
        } else if (queryType == 2) {
            pattern = "yyyy-MM-dd HH";
        } else if (queryType == 3) {
            pattern = "yyyy-MM-dd HH:mm";
        } else if (queryType == 4) {
            pattern = "HH:mm";
        }
        return DateUtils.dateToString(date, pattern);
    }

    /**
     * Places the start label and the end label on two separate lines.
     */
    public SpannableStringBuilder getShowDateSpanString(String startShow, String endShow) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(new SpannableString(startShow));
        builder.append("\n");
        builder.append(new SpannableString(endShow));
        return builder;
    }

    /**
     * For example, 08:00, 16:00 and class 2 give 08:00-16:00, then a new line, then the
     * class-number title followed by 2.
     */
    public SpannableStringBuilder getShowClassDateSpanString(String startShow, String endShow, int classNum) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(new SpannableString(startShow));
        builder.append("-");
        builder.append(new SpannableString(endShow));
        builder.append("\n");
        builder.append(ResUtils.getString(R.string.title_class_num));
        builder.append(String.valueOf(classNum));
        return builder;
    }
}
