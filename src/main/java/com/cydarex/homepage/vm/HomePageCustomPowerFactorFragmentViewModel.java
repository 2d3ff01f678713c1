/*
 * Fetches power-factor figures for a device and exposes them as two display strings. dayPf comes
 * from the response's current-data record and totalPf from its total-data record. Each record is
 * applied only when it is present, so a missing one leaves the earlier string in place. A helper
 * also turns a list of usage records into a single line chart of power factor by date.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.repo.HomePageCustomItemRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * 功率因素:展示日平均、累计平均瞬时功率因素
 */
public class HomePageCustomPowerFactorFragmentViewModel extends KBaseViewModel {
    /**
     * Power factor read from the total-data record.
     */
    public final MutableLiveData<String> totalPf = new MutableLiveData<>();
    /**
     * Power factor read from the current-data record.
     */
    public final MutableLiveData<String> dayPf = new MutableLiveData<>();


    private final HomePageCustomItemRepo repo = new HomePageCustomItemRepo(errorLiveData);

    public HomePageCustomPowerFactorFragmentViewModel() {
        super();
        // Sets the inherited item title from the homepage title string resource.
        itemTitle.set(ResUtils.getString(R.string.homepage_title));
    }


    /**
     * 查询请求
     */
    public void queryData(Long id) {
        repo.queryCurrentPowerFactorData(id, result -> {
            // The two records are null-checked separately, so one string can update while the
            // other's record is absent.
            if (result.getResponseStatus().isSuccess()) {
                //瞬时功率因素
                Optional.ofNullable(result.getResult().getCurrentData()).ifPresent(
                        data -> dayPf.setValue(data.getPowerFactor()));
                Optional.ofNullable(result.getResult().getTotalData()).ifPresent(
                        data -> totalPf.setValue(data.getPowerFactor()));
            }
        });
    }


    /**
     * Returns null for a null list and for an empty one; otherwise it returns a single visible
     * line that starts at point 0.
     */
    private LineChartEntity convertChartsData(List<DataRecordQuantityPower> result) {
        if (result == null) {
            return null;
        }

        // These are resolved color values from ResUtils.getColor, not resource IDs, and only the
        // first one is used.
        final int[] color = new int[]{ResUtils.getColor(R.color.xml_default_line_color), ResUtils.getColor(R.color.reactive_yellow_color), ResUtils.getColor(R.color.reactive_green_color), ResUtils.getColor(R.color.reactive_red_color)};
        LineChartEntity entity = null;
        if (!KArrayUtils.isEmpty(result)) {
            entity = new LineChartEntity();
            entity.setHidden(false);
            entity.setLineColor(color[0]);
            entity.setDescription(ResUtils.getString(R.string.tab_power));
            entity.setFirstPoint(0);
            List<KChartsData> arrayList = new ArrayList<>();
            for (int j = 0; j < result.size(); j++) {
                DataRecordQuantityPower data = result.get(j);
                // Points are labeled "MM-dd" with a dash, and each power-factor string is passed
                // through unchecked.
                arrayList.add(new KChartsData(DateUtils.format(data.getTime(), "MM-dd"), data.getPowerFactor()));
            }
            entity.setValueArray(arrayList);
        }

        return entity;
    }


    @Override
    protected BaseRepository initRepository() {
        return repo;
    }
}
