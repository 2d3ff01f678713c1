/*
 * Shows demand and power together as a combined line chart, with x-axis labels for the days of a
 * month. setView inflates home_demand_charts_layout and wraps its CombinedChart in a
 * SemCombinedCharts helper. refreshChart takes the values, description and colour of each series
 * and passes them, with the day labels, to that helper.
 */
package com.cydarex.homepage.ui.normalpage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.CombinedChart;
import com.cydarex.uitils.charts.combined.SemCombinedCharts;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

/*****
 * 首页需量、功率组合图
 */
public class HomeDemandChartsView extends ConstraintLayout implements View.OnClickListener {
    private CombinedChart chart;
    private final Context context;
    private SemCombinedCharts combinedCharts;

    public HomeDemandChartsView(Context context) {
        super(context);
        this.context = context;
        setView();
    }

    public HomeDemandChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setView();
    }

    public HomeDemandChartsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        setView();
    }

    private void setView() {
        // 将布局文件转换成view对象
        LayoutInflater.from(context).inflate(R.layout.home_demand_charts_layout, this);
        chart = (CombinedChart) findViewById(R.id.item_demand_combinechart);
        // All drawing goes through combinedCharts, which refreshChart reuses on every call.
        combinedCharts = new SemCombinedCharts(context, chart);
    }

    @Override
    public void onClick(View v) {
    }

    public void refreshChart(List<LineChartEntity> lineChartEntityDemand,
                             List<LineChartEntity> lineChartEntityPower){
        List<String> xAxisLabels = new ArrayList<>();
        List<String> leftValues = new ArrayList<>();
        List<String> rightValues = new ArrayList<>();

        // When both lists are null the chart is left untouched. When only one is null, its side is
        // drawn with empty values, an empty description and colour 0.
        if(lineChartEntityDemand == null && lineChartEntityPower == null){
            return;
        }

        int rightColors = 0;
        String rightDesc = "";
        // Each pass overwrites the previous one, so only the last entity in the list is drawn. For
        // a list of three, index 2 wins. An empty list behaves like null.
        for(int i = 0; lineChartEntityPower != null && i < lineChartEntityPower.size(); i++){
            LineChartEntity lineChartEntity = lineChartEntityPower.get(i);
            rightValues = lineChartEntity.getValueLists();
            rightDesc = lineChartEntity.getDescription();
            rightColors = lineChartEntity.getLineColor();
        }

        String leftDesc = "";
        int leftColors = 0;
        for(int i = 0; lineChartEntityDemand != null && i < lineChartEntityDemand.size(); i++){
            LineChartEntity lineChartEntity = lineChartEntityDemand.get(i);
            leftValues = lineChartEntity.getValueLists();
            leftDesc = lineChartEntity.getDescription();
            leftColors = lineChartEntity.getLineColor();
        }

        // add data
        int MONTHS = 31;
        for (int j = 0; j < MONTHS; j++) {
            xAxisLabels.add((j + 1)+"");
        }

        // Power is passed as the right-hand series and demand as the left, so the argument order
        // decides which axis each series uses.
        combinedCharts.showCombinedChart(xAxisLabels, rightValues, rightDesc, rightColors, leftValues, leftDesc, leftColors);
    }
}
