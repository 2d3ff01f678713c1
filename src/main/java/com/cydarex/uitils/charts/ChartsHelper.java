/*
 * Fills a UseBarChart from KChartsData points, one bar per point at x index i with its x label. It
 * then enables horizontal zoom and hands the entries to MPChartUtils.
 */
package com.cydarex.uitils.charts;

import android.content.Context;

import com.github.mikephil.charting.data.BarEntry;
import com.cydarex.attention.ui.view.UseBarChart;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.pelvodex.ele.fragment.MpChart.MPChartUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChartsHelper {

    public static void setCharts(Context context, List<KChartsData> kChartsDataList, UseBarChart barChart, int lineColor) {
        List<String> xValues = new ArrayList<>();
        List<BarEntry> yValues = new ArrayList<>();
        BigDecimal yValue = new BigDecimal(0);
        for (int i = 0; i < kChartsDataList.size(); i++) {
            KChartsData chartsData = kChartsDataList.get(i);
            xValues.add(chartsData.getxValue());

            // A y value that fails RegexUtils.checkNumber is drawn as 0, so every label keeps a
            // bar at the same index; "12.5" gives a bar of 12.5 and "abc" a bar of 0.
            if (RegexUtils.checkNumber(chartsData.getyValue())) {
                yValues.add(new BarEntry(i, Float.parseFloat(chartsData.getyValue())));
            } else {
                yValues.add(new BarEntry(i, 0));
            }
        }
        MPChartUtils.configBarChart(barChart,xValues);
        //设置可缩放
        barChart.setScaleXEnabled(true);
        MPChartUtils.initBarChart(context, barChart, yValues, "", lineColor, 0);

    }

}
