/*
 * Turns a list of label/value pairs into a single-colour bar chart. Each item's x value becomes
 * the axis label at its index and its y value the bar height; MPChartUtils then styles the chart
 * and attaches the data.
 */
package com.cydarex.uitils.charts;

import android.content.Context;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.uitils.charts.data.KChartsData;

import java.util.ArrayList;
import java.util.List;

public class ChartsUtils {

    public static void setCharts(Context context, List<KChartsData> dataList, BarChart mMonthBarChart, int colorId) {
        List<String> xLabels = new ArrayList<>();
        List<BarEntry> monthBarEntries = new ArrayList<>();
        for (int index = 0; index < dataList.size(); index++) {
            KChartsData kChartsData = dataList.get(index);
            xLabels.add(kChartsData.getxValue());
            String yValue = kChartsData.getyValue();
            // A y value that fails checkNumber becomes a zero-height bar instead of being dropped,
            // so bar i always lines up with label i.
            if (RegexUtils.checkNumber(yValue)) {
                BarEntry barEntry = new BarEntry(index, Float.parseFloat(yValue));
                monthBarEntries.add(barEntry);
            } else {
                BarEntry barEntry = new BarEntry(index, 0);
                monthBarEntries.add(barEntry);
            }
        }
        MPChartUtils.configBarChart(mMonthBarChart, xLabels);
        // configBarChart turns scaling off on both axes. This call must come after it to switch
        // horizontal scaling back on.
        mMonthBarChart.setScaleXEnabled(true);
        // colorId is passed to the overload that treats it as a colour resource id; 0 fills the
        // unused highlight-count slot.
        MPChartUtils.initBarChart(context, mMonthBarChart, monthBarEntries, "", colorId, 0);
    }
}
