/*
 * Loads a device's usage summary and shows it in several forms. The current month's usage becomes
 * a pie chart of five labeled slices, along with a power factor. Usage strings are also set for
 * the current day, current month, last month and last year. Each value comes from its own record
 * in the same response, and a null record leaves its field unchanged. Nothing is posted when the
 * response fails.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.repo.HomePageCustomItemRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.object.ObjectUtil;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.data.PieChartEntity;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HomePageCustomMonthUsageFragmentViewModel extends KBaseViewModel {
    /**
     * ui显示
     */
    public final MutableLiveData<PieChartEntity> data = new MutableLiveData<>();

    /**
     * 功率因素
     */
    public final MutableLiveData<String> powerFactor = new MutableLiveData<>();

    /**
     * 年电量
     */
    public final MutableLiveData<String> lastYearData = new MutableLiveData<>();

    /**
     * 天电量
     */
    public final MutableLiveData<String> curDayData = new MutableLiveData<>();

    /**
     * 上月电量
     */
    public final MutableLiveData<String> lastMonthData = new MutableLiveData<>();

    /**
     * 本月电量
     */
    public final MutableLiveData<String> currentMonthData = new MutableLiveData<>();

    /**
     * Returned by initRepository; its failures go to the inherited errorLiveData.
     */
    private final HomePageCustomItemRepo repo = new HomePageCustomItemRepo(errorLiveData);

    /**
     * 根据设备ID查询电量数据
     */
    public void queryData(Long id) {
        repo.queryMonthUsageData(id, result -> {
            // Each field below is set on its own, so a response that holds only some periods
            // updates only those fields.
            if (result.getResponseStatus().isSuccess()) {
                //月用电量
                List<KChartsData> chartsDataList = new ArrayList<>();
                // The current-month record drives both the pie chart and the power factor.
                DataRecordQuantityPower monthData = result.getResult().getCurrentData();
                if (ObjectUtil.isNotNull(monthData)) {
                    // Called on the record before the slices are built and before getPowerFactor
                    // is read from it further down.
                    monthData.calcPowerFactor();
                    //尖
                    KChartsData jData = new KChartsData("\u5c16", monthData.getUsageJ());
                    chartsDataList.add(jData);
                    //峰
                    KChartsData fData = new KChartsData("\u5cf0", monthData.getUsageF());
                    chartsDataList.add(fData);
                    //平
                    KChartsData pData = new KChartsData("\u5e73", monthData.getUsageP());
                    chartsDataList.add(pData);
                    //谷
                    KChartsData gData = new KChartsData("\u8c37", monthData.getUsageG());
                    chartsDataList.add(gData);
                    //深谷
                    KChartsData dgData = new KChartsData("\u6df1\u8c37", monthData.getUsageDG());
                    chartsDataList.add(dgData);
                    // An empty list is passed as the second argument, and the slices go in as the
                    // third.
                    PieChartEntity entity = new PieChartEntity(ResUtils.getString(R.string.title_month_usage),
                            Collections.emptyList(),
                            chartsDataList);
                    data.setValue(entity);
                    //功率因素
                    powerFactor.setValue(monthData.getPowerFactor());
                }
                //本月用电量
                if (ObjectUtil.isNotNull(result.getResult().getCurrentData())) {
                    // Reads the same record as the pie chart, so the month's total appears beside
                    // its slice breakdown.
                    currentMonthData.setValue(result.getResult().getCurrentData().getUsage());
                }

                //年用电量
                if (ObjectUtil.isNotNull(result.getResult().getLastYearData())) {
                    // Like the day and last-month values below, this is copied as a raw string
                    // with no placeholder when empty.
                    lastYearData.setValue(result.getResult().getLastYearData().getUsage());
                }

                //天用电量
                if (ObjectUtil.isNotNull(result.getResult().getCurDayData())) {
                    curDayData.setValue(result.getResult().getCurDayData().getUsage());
                }

                //上月用电量
                if (ObjectUtil.isNotNull(result.getResult().getLastMonthData())) {
                    lastMonthData.setValue(result.getResult().getLastMonthData().getUsage());
                }
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }
}
