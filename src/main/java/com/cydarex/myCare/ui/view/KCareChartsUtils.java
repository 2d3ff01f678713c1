/*
 * Thin static facade over LineChartsConfigUtils: getLineData turns a list of LineChartEntity into
 * chart LineData, and setChartStyle applies the shared style to a SemLineChart, each by direct
 * delegation.
 */
package com.cydarex.myCare.ui.view;

import com.github.mikephil.charting.data.LineData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.cydarex.uitils.charts.linecharts.LineChartsConfigUtils;
import com.cydarex.uitils.charts.linecharts.SemLineChart;

import java.util.List;

public class KCareChartsUtils {

    public static LineData getLineData(List<LineChartEntity> lineChartEntities) {
        return LineChartsConfigUtils.getLineData(lineChartEntities);
    }



    public static void setChartStyle(SemLineChart lineChart){
        LineChartsConfigUtils.setChartStyle(lineChart);
    }


}
