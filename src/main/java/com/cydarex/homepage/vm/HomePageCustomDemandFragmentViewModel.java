/*
 * Turns a device's demand records into a bar chart under the current-month maximum-demand title.
 * Each record returned by the repository becomes one bar, in list order, labeled "MM/dd" with its
 * codeZ value. The chart entity is posted only when the response reports success.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.repo.HomePageCustomItemRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.demand.DataDemandData;
import com.cydarex.uitils.charts.barcharts.BarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 月需量
 */
public class HomePageCustomDemandFragmentViewModel extends KBaseViewModel {
    /**
     * ui显示
     */
    public final MutableLiveData<BarChartEntity> data = new MutableLiveData<>();
    private final HomePageCustomItemRepo repo = new HomePageCustomItemRepo(errorLiveData);


    /**
     * 根据设备ID查询需量数据
     */
    public void queryData(Long id) {
        repo.queryDemandData(id, result -> {
            if (result.getResponseStatus().isSuccess()) {
                // Built fresh on each successful response, so a new query replaces the whole chart
                // instead of adding to it.
                List<KChartsData> list = new ArrayList<>();
                for (int i = 0; i < result.getResult().size(); i++) {
                    // Each record's time is formatted as "MM/dd" for the bar label, and its codeZ
                    // string is passed to the bar without any numeric check.
                    DataDemandData item = result.getResult().get(i);
                    //需量
                    list.add(new KChartsData(DateUtils.format(item.getTime(), "MM/dd"), item.getCodeZ()));
                }
                // An empty string is passed between the color and the bar list; the title comes
                // from resources.
                BarChartEntity entity = new BarChartEntity(ResUtils.getString(R.string.title_current_month_max_demand),
                        R.color.reactive_light_green_color,
                        "",
                        list);
                data.setValue(entity);
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }
}
