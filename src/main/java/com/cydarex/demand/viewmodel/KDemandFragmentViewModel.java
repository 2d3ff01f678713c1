/*
 * Backs the demand list screen by keeping a date range, a device list, the fetched records and a
 * label, and it queries KDemandRepo on request. The constructor sets a default range and the
 * title. setDeviceList must be called before queryData. queryData then either publishes successful
 * results to dataSource or reports an empty device list through errorLiveData. timeShow mirrors
 * the accepted range as MM-dd text.
 */
package com.cydarex.demand.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.cydarex.demand.repo.KDemandRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.api.DeviceUnavailableErrorException;
import com.cydarex.protocol.api.KApiError;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KDemandFragmentViewModel extends KBaseListViewModel {
    public final UnPeekLiveData<Date> startDate = new UnPeekLiveData<>();
    public final UnPeekLiveData<Date> endDate = new UnPeekLiveData<>();
    public final MutableLiveData<List<DataDemandData>> dataSource = new MutableLiveData<>();
    public final MutableLiveData<String> timeShow = new MutableLiveData<>();
    private List<Long> deviceList = new ArrayList<>();
    /**
     * Field initializers run after the base constructor, so the inherited errorLiveData already
     * exists when it is handed to the repo.
     */
    private final KDemandRepo repo = new KDemandRepo(errorLiveData);

    public KDemandFragmentViewModel() {
        getDefaultDate();
        initFragmentTitle();
    }

    private void getDefaultDate() {
        // Passing now as the end makes setDate replace it with DateUtils.getDateAgo(1) whenever
        // now is not before getDayBegin().
        setDate(DateUtils.getDateAgo(6), new Date());
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }

    public void queryData() {
        // The constructor always sets both dates, so the values read below are never null.
        if (!ArrayUtils.isEmpty(deviceList)) {
            repo.queryDemand(
                    deviceList,
                    startDate.getValue(),
                    endDate.getValue(),
                    1,
                    apiResponse -> {
                        // Only a successful response replaces dataSource, so after a failure the
                        // previous list remains.
                        if (apiResponse.getResponseStatus().isSuccess()) {
                            dataSource.setValue(apiResponse.getResult());
                        }
                    }
            );
        } else {
            // An empty device list is reported as a DeviceUnavailableErrorException and no query
            // is made.
            errorLiveData.setValue(new KApiError(new DeviceUnavailableErrorException()));
        }
    }

    public void setDeviceList(List<Long> devices) {
        // Stores the caller's list itself, so later edits to it change what the next query sends.
        this.deviceList = devices;
    }

    public List<Long> getDeviceList() {
        return deviceList;
    }

    public void setDate(Date start, Date end) {
        // If either date is null nothing changes, including timeShow.
        if (null != start && null != end) {
            startDate.setValue(start);
            // the end date is at most yesterday
            if (DateUtils.isBefore(end, DateUtils.getDayBegin()))
                endDate.setValue(end);
            else
                endDate.setValue(DateUtils.getDateAgo(1));
            // The end is read back from endDate so the label shows the clamped value, and the two
            // MM-dd parts are separated by two spaces.
            timeShow.setValue(String.format("%s  %s", DateUtils.format(start, "MM-dd"), DateUtils.format(endDate.getValue(), "MM-dd")));
        }
    }

    private void initFragmentTitle() {
        itemTitle.set(ResUtils.getString(R.string.demand_title));
    }

    @Override
    public boolean checkData() {
        // Valid only when the last successful query produced a non-empty list.
        return KArrayUtils.isNotEmpty(dataSource.getValue());
    }
}
