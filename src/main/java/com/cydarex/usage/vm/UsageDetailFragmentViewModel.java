/*
 * Backs a calendar view of daily power usage. queryData fetches the records for selectDate's month
 * through UsageRepo, publishes the list and its first record, and indexes the records by day.
 * selectDay then sets the chosen date and lunar text, and picks that day's record from the index.
 * selectDevice must be set before queryData runs, and selectDay finds records only after a query
 * has succeeded.
 */
package com.cydarex.usage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.log.ULog;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.usage.service.UsageRepo;

import java.text.ParseException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class UsageDetailFragmentViewModel extends KBaseListViewModel {
    public final MutableLiveData<Device> selectDevice = new MutableLiveData<>();
    public final MutableLiveData<List<DataRecordQuantityPower>> data = new MutableLiveData<>();
    public final MutableLiveData<DataRecordQuantityPower> selectUsageDta = new MutableLiveData<>();
    public final MutableLiveData<Date> selectDate = new MutableLiveData<>();
    public final MutableLiveData<String> selectLunar = new MutableLiveData<>();
    /**
     * Keyed by the "yyyy-MM-dd" day. queryData replaces its contents with each successful
     * result.
     */
    private final Map<String, DataRecordQuantityPower> usageMap = new HashMap<>();
    /**
     * The repository is built with the inherited errorLiveData and is also what initRepository
     * returns.
     */
    private final UsageRepo repo = new UsageRepo(errorLiveData);

    public UsageDetailFragmentViewModel() {
        itemTitle.set("用量分析");
        // Starting at today means the first query covers the current month up to today.
        selectDate.setValue(new Date());
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return true;
    }

    public void queryData() {
        // For a past or future month, the range runs from its first day to its last day.
        Date d = DateUtils.getEndDayOfMonth(selectDate.getValue());
        Date be = DateUtils.getBeginDayOfMonth(selectDate.getValue());

        // the current month is only queried up to today
        if (DateUtils.isSameMonth(selectDate.getValue(), new Date())) {
            d = new Date();
        }

        // Dates are sent as "yyyy-MM-dd" strings. A failed response leaves the list, the selection
        // and the index unchanged. A successful response with a null result clears the index but
        // keeps the previous selection.
        repo.queryPowerUsage(selectDevice.getValue().getId(), DateUtils.format(be, "yyyy-MM-dd"), DateUtils.format(d, "yyyy-MM-dd"), 1, response -> {
            if (response.getResponseStatus().isSuccess()) {
                data.setValue(response.getResult());
                usageMap.clear();
                if (response.getResult() != null) {
                    selectUsageDta.setValue(KArrayUtils.getFirst(response.getResult()));

                    // If two records fall on the same day, the later one replaces the earlier in
                    // the index.
                    response.getResult().forEach(v -> {
                        usageMap.put(DateUtils.format(v.getTime(), "yyyy-MM-dd"), v);
                    });
                }
            }
        });
    }


    /**
     * The key is built from the arguments as given, so month must be the calendar month number to
     * match the index. For example, month 3 and day 7 form "-03-07".
     */
    public void selectDay(int year, int month, int day, String lunar) {
        selectLunar.setValue(lunar);
        try {
            Date d = DateUtils.getDate(year, month, day);
            selectDate.setValue(d);
        } catch (ParseException e) {
            ULog.e(e);
        }
        String key = String.format(Locale.CHINA, "%d-%02d-%02d", year, month, day);
        DataRecordQuantityPower usage = usageMap.get(key);
        // A day with no record keeps the previously selected record on display.
        if (usage != null) {
            selectUsageDta.setValue(usage);
        }
    }
}
