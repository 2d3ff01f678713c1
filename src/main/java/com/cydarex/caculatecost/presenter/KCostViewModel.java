/*
 * Holds the state of a cost-list screen as LiveData: selected device ids, a date range and the
 * fetched cost rows. The constructor sets the screen title and a default range ending now;
 * setDeviceIds and setDate change the inputs, and queryData passes them to KCodeCostRepo, whose
 * callback replaces dataSource. The repository is built with the base view model's errorLiveData,
 * so failures go there rather than into dataSource.
 */
package com.cydarex.caculatecost.presenter;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseListViewModel;
import com.cydarex.caculatecost.model.KCaculateCostModel;
import com.cydarex.caculatecost.service.KCodeCostRepo;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class KCostViewModel extends KBaseListViewModel {

    /**
     * Starts as an empty list, so checkData is false until a query delivers rows.
     */
    public final MutableLiveData<List<KCaculateCostModel>> dataSource = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<List<Long>> deviceIds  = new MutableLiveData<>();

    //时间
    public final MutableLiveData<Date>      timeStart   = new MutableLiveData<>();
    public final MutableLiveData<Date>      timeEnd     = new MutableLiveData<>();

    private final KCodeCostRepo             repo        =  new KCodeCostRepo(errorLiveData);

    public KCostViewModel() {
        getPreferenceData();
    }

    private void getPreferenceData() {
        itemTitle.set(ResUtils.getString(R.string.title_calculte_cost));

        timeStart.setValue(DateUtils.getDateMonthAgo(0));
        timeEnd.setValue(new Date());
    }

    public void setDate(Date dateStart, Date dateEnd) {
        timeStart.setValue(dateStart);
        timeEnd.setValue(dateEnd);
    }

    //查询数据
    public Boolean queryData() {
        // Returns false without touching the repository when no devices are selected; otherwise it
        // hands the current ids and dates to the repository and returns true.
        return KArrayUtils.isEmpty(deviceIds.getValue()) ? false
                : query(
                        deviceIds.getValue(),
                        timeStart.getValue(),
                        timeEnd.getValue(),
                        result -> dataSource.setValue(result.getResult())
                );
    }

    //查询电费数据
    private Boolean query(List<Long> deviceIds, Date timeStart, Date timeEnd, DataResult.Result<List<KCaculateCostModel>> resultListener) {
        repo.queryCostData(
                deviceIds,
                timeStart,
                timeEnd,
                resultListener
        );
        // The result is true once the request is handed over, whatever the request later yields.
        return true;
    }

    @Override
    protected BaseRepository initRepository() {
        // Returns the same instance built with errorLiveData, so the base class and this class
        // work with one repository.
        return repo;
    }

    @Override
    public boolean checkData() {
        return KArrayUtils.isNotEmpty(dataSource.getValue());
    }

    public void setDeviceIds(List<Long> deviceIds) {
        this.deviceIds.setValue(deviceIds);
    }
}
