/*
 * Static helpers that build MPAndroidChart line data from LineChartEntity lists and style a
 * SemLineChart. The configure methods first apply the base style, then build one data set per
 * entity and install x labels taken from the first entity. They then set the data and invalidate,
 * and configLineChart can also attach a marker that gets the same labels. Order matters:
 * setChartStyle installs a numeric X formatter and turns the right axis off, and setXValue and
 * setDoubleAxisStyle later override those. configLineChart expects a non-empty list because
 * setXValue reads data.get(0), while configDoubleAxisLineChart returns early on an empty one.
 */
package com.cydarex.uitils.charts.linecharts;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.state.ui.view.DetailMarkView;
import com.cydarex.uitils.charts.data.KChartsData;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class LineChartsConfigUtils {


    private LineChartsConfigUtils(){}


    /**
     * isShow only decides whether the marker is attached; the marker gets the x labels that
     * setChartData returned.
     */
    public static void configLineChart(Context context, final SemLineChart lineChart, List<LineChartEntity> data, boolean isShow) {
        setChartStyle(lineChart);
        List<String> xAxisList = setChartData(lineChart, data);

        if (isShow) setLineChartMarker(context, lineChart, xAxisList);
    }

    public static void configLineChart(final SemLineChart lineChart, List<LineChartEntity> data) {
        setChartStyle(lineChart);
        setChartData(lineChart, data);
    }

    /**
     * Builds the data before installing labels, then hands it to the chart and invalidates to
     * trigger a redraw. Returns the labels so the caller can reuse them for the marker.
     */
    private static List<String> setChartData(SemLineChart lineChart, List<LineChartEntity> data) {
        CustomLineData lineData = getLineData(data);
        List<String> xValues = setXValue(data, lineChart);

        // set data
        lineChart.setData(lineData);
        lineChart.invalidate();
        return xValues;
    }

    public static void configDoubleAxisLineChart(final SemLineChart lineChart, List<LineChartEntity> data) {
        if (data.isEmpty()) {
            return;
        }

        // The style must run before setDoubleAxisStyle, because setChartStyle disables the right
        // axis that the next call re-enables.
        setChartStyle(lineChart);
        setDoubleAxisStyle(lineChart);

        setXValue(data, lineChart);
        CustomLineData lineData = getLineData(data);

        lineChart.setData(lineData);
        lineChart.invalidate();
    }

    /**
     * Labels come only from the first entity, so a point in another entity whose index lies past
     * that list gets an empty label. The formatter keeps the label list and maps axis value 2.0 to
     * the third label. It maps 2.5, or any value at or beyond the list size, to an empty string.
     */
    private static List<String> setXValue(List<LineChartEntity> data, final SemLineChart lineChart) {
        LineChartEntity firstLineData = data.get(0);
        final List<String> xValues = new ArrayList<>();
        List<KChartsData> valueArray = firstLineData.getValueArray();
        for (KChartsData kChartsData : valueArray) {
            xValues.add(kChartsData.getxValue());
        }

        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int valueIndex = (int) value;
                if (value == valueIndex && value < xValues.size()) {
                    return xValues.get(valueIndex);
                }
                return "";
            }
        });
        return xValues;
    }

    private static void setDoubleAxisStyle(SemLineChart lineChart) {
        lineChart.getAxisRight().setEnabled(true);
    }


    /**
     * Returns null for an empty list; otherwise returns one data set per entity, in list order.
     */
    public static CustomLineData getLineData(List<LineChartEntity> data) {
        if (data.isEmpty()) {
            return null;
        }

        List<ILineDataSet> dataSets = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            LineDataSet lineDataSet = LineChartsConfigUtils.getLineDataItem(data.get(i));
            dataSets.add(lineDataSet);
        }

        return new CustomLineData(dataSets);
    }

    /**
     * Uses CustomLineDataSet so tagged placeholder points are left out of the Y range.
     */
    public static CustomLineDataSet getLineDataItem(LineChartEntity entity) {

        List<Entry> yVals1 = convertChartEntryData(entity);
        CustomLineDataSet dataSet = new CustomLineDataSet(yVals1, entity.getDescription());
        dataSet.setLineWidth(1.5f);

        dataSet.setDrawCircles(false);
        dataSet.setCircleRadius(2f);

        // 设置曲线颜色
        dataSet.setColor(ResUtils.getColor(entity.getLineColor()));
        // 设置圆点颜色
        dataSet.setCircleColor(ResUtils.getColor(entity.getLineColor()));
        // 设置高亮显示的颜色
        dataSet.setHighLightColor(ResUtils.getColor(entity.getLineColor()));
        //设置高亮显示的线
        dataSet.setDrawHighlightIndicators(true);
        // 设置显示的点的文字颜色
        dataSet.setValueTextColor(Color.BLACK);
        // 是否允许高亮显示，默认允许
        dataSet.setHighlightEnabled(true);
        // 是否填充颜色，默认否
        dataSet.setDrawFilled(entity.isDrawFilled());

        // A hidden line stays in the data, so it still counts toward the axis range, but every
        // color is made transparent. Values are not drawn in either branch.
        if (entity.isHidden()){
            // hide the line
            dataSet.setDrawValues(false);
            dataSet.setColor(Color.TRANSPARENT);
            dataSet.setCircleColor(Color.TRANSPARENT);
            dataSet.setHighLightColor(Color.TRANSPARENT);
            dataSet.setValueTextColor(Color.TRANSPARENT);

            dataSet.setFillColor(Color.TRANSPARENT);
        } else {
            dataSet.setDrawValues(false);
            dataSet.setFillColor(ResUtils.getColor(entity.getLineColor()));
        }
        dataSet.setAxisDependency(entity.getAxisDependency());
        dataSet.setMode(LineDataSet.Mode.LINEAR);
        return dataSet;
    }

    /**
     * Each point's x is its list index, which matches the label index that setXValue installs. A y
     * value that fails RegexUtils.checkNumber becomes a y 0 entry tagged LINE_ERROR_DATA rather
     * than being skipped, which keeps indexes aligned. For example, "3", "abc", "5" give (0,3),
     * (1,0 tagged), (2,5), and CustomLineDataSet takes the Y range from 3 and 5 only.
     */
    private static List<Entry> convertChartEntryData(LineChartEntity entity) {
        List<Entry> yVals1 = new ArrayList<>();
        List<KChartsData> data = entity.getValueArray();

        for (int i = 0; i < data.size(); i++) {
            KChartsData chartsData = data.get(i);

            if (RegexUtils.checkNumber(chartsData.getyValue()))
                yVals1.add(new Entry(i, Float.parseFloat(chartsData.getyValue())));
            else
                yVals1.add(new Entry(i, 0, "LINE_ERROR_DATA"));
        }
        return yVals1;
    }

    /**
     * Installs an integer X formatter, so 4.0 shows as "4" and 4.5 as empty; setXValue replaces it
     * when called later.
     */
    public static void setChartStyle(SemLineChart lineChart){
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int valueInt = (int) value;
                if (value == valueInt) {
                    return valueInt+"";
                }
                return "";
            }
        });
        lineChart.setDrawGridBackground(false);

        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setLabelCount(5);


        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getAxisRight().setDrawGridLines(false);

        lineChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        lineChart.getAxisLeft().setDrawZeroLine(false);
        lineChart.getAxisRight().setDrawZeroLine(false);

        lineChart.getAxisLeft().setDrawAxisLine(true);
        lineChart.getAxisRight().setDrawAxisLine(false);

        lineChart.setDescription(null);

        // 不显示边框
        lineChart.setDrawBorders(false);
        lineChart.setNoDataText("暂无数据");

        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().setGridColor(Color.TRANSPARENT);

        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        // setScaleEnabled(false) turns off scaling on both axes, and the next call turns X scaling
        // back on, leaving horizontal zoom only. Swapping these two calls would disable all
        // scaling.
        lineChart.setScaleEnabled(false);

        lineChart.setScaleXEnabled(true);

        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);


        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);

        // The right axis is off by default; only setDoubleAxisStyle turns it back on.
        lineChart.getAxisRight().setEnabled(false);

        Legend l = lineChart.getLegend();
        // modify the legend ...
        l.setEnabled(true);
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(6f);
        l.setTextColor(Color.BLACK);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);

        // Runs a 500 ms horizontal reveal animation each time the style is applied.
        lineChart.animateX(500);
    }

    /**
     * The marker view gets the same x label list the formatter uses, and setChartView links it to
     * this chart before it is installed.
     */
    public static void setLineChartMarker(Context context, SemLineChart lineChart, List<String> xAxis) {
        DetailMarkView mv = new DetailMarkView (
                context, R.layout.lienchart_markview_layout, xAxis);
        // Set the marker to the chart
        mv.setChartView(lineChart);

        lineChart.setMarker(mv);
    }
}
