/*
 * Styles a CombinedChart once and later fills it with bar and line data, built either from a
 * CombinedChartEntity or passed in ready-made. configChart should run first: it sets draw order,
 * axes, legend, touch behaviour and a selection listener. Each refreshChart overload installs a
 * formatter that maps x indices to strings from the given list, sets the data and redraws. The
 * entity path also puts lines on the left axis and bars on the right, and zooms so that about
 * eight categories fill the width.
 */
package com.cydarex.uitils.charts.combined;

import android.graphics.Color;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.cydarex.uitils.charts.barcharts.BarChartConfigUtils;
import com.cydarex.uitils.charts.linecharts.LineChartsConfigUtils;

import java.util.Collections;
import java.util.List;

/**
 * 折线图和柱状图
 */
public class CombinedChartConfigUtils {

    private CombinedChartConfigUtils() {

    }

    public static void configChart(CombinedChart chart) {
        setChartStyle(chart);
    }

    public static void refreshChart(CombinedChart chart, CombinedChartEntity entity) {
        refreshXAxis(chart, entity.getxAxisValue());
        refreshData(chart, entity);
        // zoom multiplies the current scale, so dividing by getScaleX makes the resulting scale
        // size / 8 whatever zoom came before; for example 24 labels give a scale of 3, showing
        // about 8 at once, anchored at the origin.
        chart.zoom((float) entity.getxAxisValue().size() / 8 / chart.getScaleX(), 1, 0, 0);
        chart.invalidate();
    }

    public static void refreshChart(CombinedChart chart, CombinedData data, List<String> xAxisValues) {
        refreshXAxis(chart, xAxisValues);
        chart.setTouchEnabled(true);
        // Pins the x range to indices 0 to size - 1, so the first and last points sit on the chart
        // edges; unlike the entity overload, no zoom or axis dependency is applied.
        chart.getXAxis().setAxisMaximum(xAxisValues.size() - 1);
        chart.getXAxis().setAxisMinimum(0);
        chart.setData(data);
        chart.invalidate();
    }

    private static void refreshData(CombinedChart chart, CombinedChartEntity entity) {
        CombinedData data = new CombinedData();
        LineData lineData = LineChartsConfigUtils.getLineData(Collections.singletonList(entity.getLineChartEntity()));
        BarData barChartData = BarChartConfigUtils.getBarChartData(Collections.singletonList(entity.getBarChartEntity()));

        if (lineData != null && lineData.getDataSets() != null) {
            // Lines follow the left axis and bars the right, so each keeps its own value scale;
            // setChartStyle switches the right axis on for this.
            lineData.getDataSets().forEach(iLineDataSet -> iLineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT));
        }
        if (barChartData.getDataSets() != null) {
            barChartData.getDataSets().forEach(iBarDataSet -> iBarDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT));
        }
        // CombinedData keeps one data object per chart type, so these two calls add both rather
        // than replace each other.
        data.setData(barChartData);
        data.setData(lineData);
        chart.setData(data);
    }

    private static void refreshXAxis(CombinedChart chart, List<String> xAxisValues) {
        XAxis xAxis = chart.getXAxis();
        // Asks for about four labels without forcing the count, so the library may space them
        // differently.
        xAxis.setLabelCount(4, false);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the axis value to an index and clamps it to the list, e.g. with 24
                // labels 5.7 shows label 5, -0.5 shows label 0 and 30 shows label 23.
                return xAxisValues.get(Math.min(Math.max((int) value, 0), xAxisValues.size() - 1));
            }
        });
    }

    private static void setChartStyle(CombinedChart mCombinedChart) {
        if (mCombinedChart.getDescription() != null) {
            mCombinedChart.getDescription().setEnabled(false);
        }
        // Bars are drawn first so lines stay visible on top of them.
        CombinedChart.DrawOrder[] orders = {
                CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE
        };

        // 背景颜色
        mCombinedChart.setBackgroundColor(Color.WHITE);
        mCombinedChart.setDrawOrder(orders);

        mCombinedChart.setDrawGridBackground(false);
        mCombinedChart.setDrawBarShadow(false);

        mCombinedChart.getAxisRight().setDrawGridLines(false);

        mCombinedChart.getAxisLeft().setDrawGridLines(true);
        mCombinedChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        mCombinedChart.getAxisLeft().setDrawZeroLine(false);

        mCombinedChart.setDescription(null); // Hide the description
        mCombinedChart.setNoDataText("暂无数据");
        mCombinedChart.getXAxis().setGridColor(Color.TRANSPARENT);

        // 设置按压高亮与缩放
        mCombinedChart.setHighlightPerDragEnabled(true);
        mCombinedChart.setHighlightPerTapEnabled(true);
        mCombinedChart.setDragEnabled(true);
        // Turning all scaling off and then X scaling back on leaves horizontal zoom only.
        mCombinedChart.setScaleEnabled(false);
        mCombinedChart.setScaleXEnabled(true);

        mCombinedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        mCombinedChart.setPinchZoom(false);
        mCombinedChart.getAxisRight().setEnabled(true);
        mCombinedChart.setDrawBorders(false);

        Legend mLegend = mCombinedChart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        mLegend.setWordWrapEnabled(true);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setDrawInside(false);

        setXAxis(mCombinedChart);

        mCombinedChart.setTouchEnabled(true); // Touch enabled

        mCombinedChart.setHighlightPerTapEnabled(true);
        // 设置动画
        mCombinedChart.animateX(2000);

        mCombinedChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Highlights the touched entry explicitly; clearing the selection does nothing.
                mCombinedChart.highlightValue(h);
            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * X轴设置
     */
    private static void setXAxis(CombinedChart chart) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps labels on whole indices, so zooming in does not repeat a label
        // produced by the formatter's truncation.
        xAxis.setGranularity(1f);
    }

}
