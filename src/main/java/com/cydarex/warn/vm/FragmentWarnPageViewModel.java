/*
 * Holds the query state for warning counts per company: a start and end TimeModel and an optional
 * list of company ids. setTime updates the range and publishes a yyyy-MM-dd display string through
 * timeShow. requestData then asks WarnPageRepo for counts over that range and those ids, and posts
 * the list to data. checkData reports whether data holds a non-empty list.
 */
package com.cydarex.warn.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.warn.data.WarnCountModel;
import com.cydarex.warn.repo.WarnPageRepo;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele_manager.R;

import java.util.Date;
import java.util.List;

public class FragmentWarnPageViewModel extends KBaseListViewModel {

    private final WarnPageRepo repo;

    public final MutableLiveData<List<WarnCountModel>> data;

    public final MutableLiveData<String> timeShow;

    private TimeModel startTime, endTime;

    private List<Long> companyIds;


    public FragmentWarnPageViewModel() {
        this.data = new MutableLiveData<>();
        this.timeShow = new MutableLiveData<>();
        this.repo = new WarnPageRepo(errorLiveData);


        // Starts with a range from DateUtils.getDateAgo(30) to now, so requestData can run before
        // any setTime call; requestData needs startTime and endTime to be non-null.
        setTime(new TimeModel(DateUtils.getDateAgo(30)), new TimeModel(new Date()));
        itemTitle.set(ResUtils.getString(R.string.tab_warne));
    }

    public void requestData() {
        // Uses whatever range and company ids are set at call time; companyIds stays null until
        // setCompanyIds is called and is passed on as it is.
        repo.requestWarnCount(startTime.toDate(), endTime.toDate(), companyIds, result -> {
            List<WarnCountModel> modelList = result.getResult();
            // A null result list leaves the previous value in data, so observers see no change
            // rather than an empty list.
            if (modelList != null) {
                data.setValue(modelList);
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(data.getValue());
    }

    public void setCompanyIds(List<Long> companyIds) {
        this.companyIds = companyIds;
    }

    public void setTime(TimeModel startTime, TimeModel endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        // The display string has the form start - end, with each date formatted as yyyy-MM-dd.
        timeShow.setValue(StringUtils.format("{} - {}", startTime.convertString("yyyy-MM-dd"), endTime.convertString("yyyy-MM-dd")));
    }

    public TimeModel getStartTime() {
        return startTime;
    }

    public TimeModel getEndTime() {
        return endTime;
    }
}
