/*
 * Builds the daily-usage bar chart for a device. The repository returns a list of usage records,
 * and each record becomes one bar labeled with its date as "MM/dd". The mean of the numeric usages
 * is passed to the chart entity as its limit value, with an average-usage caption. The entity
 * replaces the LiveData value only when the response succeeds.
 */
package com.cydarex.homepage.vm;

import androidx.lifecycle.MutableLiveData;

import com.baseclass.vm.KBaseViewModel;
import com.cydarex.homepage.repo.HomePageCustomItemRepo;
import com.cydarex.kingapputils.ui.base.repo.BaseRepository;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantityPower;
import com.cydarex.uitils.charts.barcharts.LimitBarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 日用电量：
 */
public class HomePageCustomDayUsageFragmentViewModel extends KBaseViewModel {
    /**
     * ui显示
     */
    public final MutableLiveData<LimitBarChartEntity> data = new MutableLiveData<>();


    private final HomePageCustomItemRepo repo = new HomePageCustomItemRepo(errorLiveData);


    public HomePageCustomDayUsageFragmentViewModel() {
        super();
        // Sets the inherited item title from the homepage title string resource.
        itemTitle.set(ResUtils.getString(R.string.homepage_title));
    }

    /**
     * 查询请求
     */
    public void queryData(Long id) {
        repo.queryData(id, result -> {
            if (result.getResponseStatus().isSuccess()) {
                List<KChartsData> chartsDataList = new ArrayList<>();
                List<Float> averageList = new ArrayList<>();
                // Every record adds a bar, even when its usage is not numeric; only numeric usages
                // count toward the average.
                for (int i = 0; i < result.getResult().size(); i++) {
                    DataRecordQuantityPower data = result.getResult().get(i);
                    //日用电量
                    chartsDataList.add(new KChartsData(DateUtils.format(data.getTime(), "MM/dd"), data.getUsage()));
                    // Keeps Float.parseFloat away from non-numeric text.
                    if (RegexUtils.checkNumber(data.getUsage())) {
                        averageList.add(Float.parseFloat(data.getUsage()));
                    }
                }
                // Holds the arithmetic mean of the parsed usages, or 0 when none parsed. Example:
                // usages "2", "4" and a non-numeric entry give three bars and a mean of (2+4)/2 =
                // 3.0.
                double sum = averageList.stream().mapToDouble(Float::doubleValue).average().orElse(0f);
                // The mean is narrowed to float and passed beside its average-usage caption; the
                // title, colors, empty string and flag are fixed.
                LimitBarChartEntity entity = new LimitBarChartEntity(ResUtils.getString(R.string.title_day_usage),
                        R.color.xml_default_line_color,
                        R.color.color_homepage_chart_day,
                        "",
                        chartsDataList,
                        (float) sum,
                        ResUtils.getString(R.string.title_average_usage),
                        true);
                data.setValue(entity);
            }
        });
    }

    @Override
    protected BaseRepository initRepository() {
        return repo;
    }
}
