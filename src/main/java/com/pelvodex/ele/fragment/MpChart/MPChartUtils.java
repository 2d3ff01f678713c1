/*
 * Static helpers that style MPAndroidChart charts and load data into them. configChart and
 * configBarChart set the axes, legend, label formatting and an initial horizontal zoom; initData,
 * getLineData, getBarDataSet and the initBarChart overloads build data sets and hand them to a
 * chart. The helpers share no state, and each call works only on the chart and lists passed in.
 * The x-axis formatters map an entry's x value to a position in the label list, so entries need
 * 0-based integer x values that match that list.
 */
package com.pelvodex.ele.fragment.MpChart;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.model.GradientColor;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MPChartUtils {

    /**
     * 设置曲线图
     *
     * @param chart  图表对象
     * @param labels 标签
     * @param maxV   左侧Y轴最大值
     * @param minV   左侧Y轴最小值
     * @param legend 是否显示标签
     */
    public static void configChart(CombinedChart chart, final List<String> labels, float maxV, float minV, boolean legend) {
        // 不绘制网格背景
        chart.setDrawGridBackground(false);
        // 不显示边框
        chart.setDrawBorders(false);
        // 不可缩放
        chart.setScaleEnabled(false);
        // 可以拖动
        chart.setDragEnabled(true);
        // Shown in place of the plot while the chart holds no data; configBarChart takes its text
        // from a string resource instead.
        chart.setNoDataText("暂无数据");
        chart.getDescription().setEnabled(false);

        // 没有右侧Y轴
        chart.getAxisRight().setEnabled(false);
        Legend axisLegend = chart.getLegend();
        // With legend false the legend is switched off entirely, and none of the styling below is
        // applied.
        if (legend) {
            axisLegend.setEnabled(true);
            axisLegend.setTextColor(Color.WHITE);
            axisLegend.setForm(Legend.LegendForm.CIRCLE);//设置图例的形状
            //最左边显示
            axisLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            //最下面显示
            axisLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            axisLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            axisLegend.setYEntrySpace(20f);

            axisLegend.setFormSize(7.0f);
            axisLegend.setTextSize(10f);
            axisLegend.setXEntrySpace(20f);
        } else {
            axisLegend.setEnabled(false);
        }

        //设置横坐标
        com.github.mikephil.charting.components.XAxis bottomAxis = chart.getXAxis();
        // 设置X轴坐标显示
        bottomAxis.setDrawAxisLine(true);
        bottomAxis.setAxisLineColor(Color.parseColor("#eaeced"));
        bottomAxis.setDrawGridLines(false);
        bottomAxis.setGridColor(Color.parseColor("#eaeced"));
        bottomAxis.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        bottomAxis.setTextSize(12f);
        bottomAxis.setYOffset(5f);
        // Maps the axis value to a label by truncating it to an int index: with three labels, 1.0
        // gives labels.get(1), while 3.0 or -1.0 give an empty string, so positions outside the
        // list show no text.
        bottomAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int index = (int) value;
                if (index >= 0 && index < labels.size()) {
                    return labels.get(index);
                } else {
                    return "";
                }
            }
        });
        bottomAxis.setTextColor(chart.getResources().getColor(R.color.color_homepage_chart_grid));
        // Granularity 1 keeps axis labels at whole-number steps, so the formatter is not asked for
        // fractional positions that would repeat a label.
        bottomAxis.setGranularity(1f);

        //设置纵轴
        YAxis leftAxis = chart.getAxisLeft();
        // Both bounds of the left axis are fixed from the arguments, so the axis range stays at
        // minV to maxV whatever the data holds.
        leftAxis.setAxisMaximum(maxV);
        leftAxis.setAxisMinimum(minV);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // 不显示网格线
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setTextColor(chart.getResources().getColor(R.color.color_homepage_chart_grid));
        leftAxis.setTextSize(12f);
        leftAxis.setXOffset(15f);
        // Asks for about five labels; false lets the library round their positions instead of
        // forcing exactly even splits.
        leftAxis.setLabelCount(5, false);
        // 按标签数量设置x轴放大倍数
        Matrix matrix = new Matrix();
        // The more labels, the wider the horizontal zoom: 12 labels give a 1.5x scale, so about
        // two thirds of the range shows at once, and dragging, enabled above, scrolls to the rest
        // while user scaling stays off.
        if (labels.size()<=10){
            matrix.postScale(1f, 1f);
        }else if (labels.size()<=15){
            matrix.postScale(1.5f, 1f);
        }else if (labels.size()<=20){
            matrix.postScale(2f, 1f);
        }else {
            matrix.postScale(3f, 1f);
        }
        // 在图表动画显示之前进行缩放
        chart.getViewPortHandler().refresh(matrix, chart, false);
        chart.animateX(500);
    }

    /**
     * 初始化数据图
     *
     * @param chart 图表对象
     * @param datas 数据源
     */
    public static void initData(CombinedChart chart, LineData... datas) {
        // Combines the data sets of every LineData passed into one LineData, so several lines
        // share one chart; with no arguments the chart gets empty line data, and any earlier data
        // is replaced.
        CombinedData chartData = new CombinedData();
        // 多条线
        LineData lineData = new LineData();
        for (LineData data : datas) {
            for (ILineDataSet set : data.getDataSets()) {
                lineData.addDataSet(set);
            }
        }
        chartData.setData(lineData);
        // Setting the data does not repaint on its own; the invalidate call after it triggers the
        // redraw.
        chart.setData(chartData);

        // 更新数据
        chart.invalidate();
    }

    /**
     * 设置线显示属性
     *
     * @param values 数据的集合  LinkedList
     * @param labels 变量名字符串
     */
    public static LineDataSet getLineData(List<Entry> values, String labels, int valueColor, int lineColor, boolean fill) {
        // Builds a styled line data set from the entries; the label names the set in the legend
        // when configChart enables it.
        LineDataSet d = new LineDataSet(values, labels);

        // 设置绘图颜色
        d.setColor(lineColor);

        // 设置数据字体颜色
        d.setValueTextColor(valueColor);
        // Horizontal Bezier mode draws smoothed curves through the points instead of straight
        // segments.
        d.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        //不显示点上数值
        d.setDrawValues(false);
        //折点显示圆点
        d.setDrawCircles(true);
        //折点中心点
        d.setDrawCircleHole(false);

        //显示高亮线
        d.setHighlightEnabled(true);
        //设置高亮线的颜色
        d.setHighLightColor(0);

        // Highlighting stays on, but its color 0 is fully transparent ARGB, so the highlight line
        // is invisible. Filling under the line reuses the line color; with fill false the set
        // keeps the library's default of no fill.
        if (fill) {
            //点线下方填充
            d.setDrawFilled(true);
            d.setFillColor(lineColor);
        }

        // Point circles take the line color, so the points match the line.
        d.setCircleColor(lineColor);

        //折点半径
        d.setCircleRadius(3.5f);
        //线宽
        d.setLineWidth(1f);

        return d;
    }

    /**
     * 柱形图，曲线图表格属性
     *
     * @param barEntries 绘图数据
     * @param barLabel   标签
     * @param lineColor  数值文字颜色
     * @param fillColor  阴影颜色
     */
    public static BarDataSet getBarDataSet(List<BarEntry> barEntries, String barLabel, int lineColor, int fillColor) {
        // lineColor only colors value text, which is turned off here; the shadow color shows only
        // on charts that draw bar shadows, which configBarChart disables.
        BarDataSet barDataSet = new BarDataSet(barEntries, barLabel);
        barDataSet.setBarBorderWidth(5f);
        barDataSet.setBarShadowColor(fillColor);
        barDataSet.setValueTextColor(lineColor);
        barDataSet.setDrawValues(false);
        return barDataSet;
    }

    /**
     * 设置条形图
     *
     * @param barChart 图表对象
     * @param xLabels  X轴标签
     */
    public static void configBarChart(BarChart barChart, final List<String> xLabels) {
        // 基本属性
        barChart.getDescription().setEnabled(false);
        // With pinch and scaling off and dragging on, horizontal dragging is the only gesture for
        // moving the view.
        barChart.setPinchZoom(false);
        barChart.setScaleEnabled(false);
        barChart.setDragEnabled(true);
        barChart.setNoDataText(ResUtils.getString(R.string.charts_no_data));

        // Value labels are drawn only while no more than 60 entries are visible.
        barChart.setMaxVisibleValueCount(60);
        // Lists of six or more labels get their x labels rotated by 60 degrees.
        if (xLabels.size() > 5) {
            barChart.getXAxis().setLabelRotationAngle(60f);
        }

        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false); // 不绘制网格线
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Clamps the truncated value into the list: with four labels, -1 maps to the first
                // label and 9 to the last, so out-of-range positions repeat the edge labels; an
                // empty list gives index -1, so at least one label is required.
                return xLabels.get(Math.min(Math.max((int) value, 0), xLabels.size() - 1));
            }
        });
        xAxis.setTextSize(10f);
        xAxis.setTextColor(barChart.getResources().getColor(R.color.color_homepage_chart_text));
        xAxis.setAxisLineColor(Color.parseColor("#eaeced"));

        // Requests one axis label per entry in the list.
        xAxis.setLabelCount(xLabels.size());

        YAxis leftAxis = barChart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // The left axis starts at zero whatever the data holds.
        leftAxis.setAxisMinimum(0f);

        // 绘制水平网格线
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.parseColor("#eaeced"));
        leftAxis.setTextColor(barChart.getResources().getColor(R.color.color_homepage_chart_text));
        leftAxis.setLabelCount(3);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Decides on the plain string of the float: 5.0 is three characters and stays
                // "5.0", while 12.5 becomes "12.50" and 100.0 becomes "100.00"; Locale.CHINA keeps
                // a dot as the decimal separator.
                if ((value + "").length() > 3) {
                    return String.format(Locale.CHINA, "%.2f", value);
                }
                return value + "";
            }
        });

        barChart.getAxisRight().setEnabled(false);
        barChart.getLegend().setEnabled(false);
        // 按标签数量设置x轴放大倍数
        Matrix matrix = new Matrix();
        // Same label-count zoom table as configChart; for example 25 labels give a 3x horizontal
        // scale, so about a third of the bars show at once.
        if (xLabels.size()<=10){
            matrix.postScale(1f, 1f);
        }else if (xLabels.size()<=15){
            matrix.postScale(1.5f, 1f);
        }else if (xLabels.size()<=20){
            matrix.postScale(2f, 1f);
        }else {
            matrix.postScale(3f, 1f);
        }
        // Scaling by 1 in both directions leaves the matrix unchanged.
        matrix.postScale(1f, 1f);
        barChart.getViewPortHandler().refresh(matrix, barChart, false);
        // Adds extra room below and above the plot area, given in dp.
        barChart.setExtraBottomOffset(10);
        barChart.setExtraTopOffset(30);

        // Fit-bars pads the x range by half a bar width on each side, so the first and last bars
        // are not cut off.
        barChart.setFitBars(true); // 使两侧的柱图完全显示

        // 设置动画
        barChart.animateX(1500);
        // Markers, click handling, bar shadows and full-bar highlighting are switched off; the x
        // animation above runs for 1.5 seconds.
        barChart.setDrawMarkers(false);
        barChart.setClickable(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);
    }

    /**
     * 初始化数据到图表（渐变色方式）
     *
     * @param context  上下文
     * @param barChart 图表对象
     * @param yVals    数据
     */
    public static void initBarChart(final Context context, BarChart barChart, List<BarEntry> yVals, String key, final int color) {
        // Gradient overload: when a data set carries a gradient list, the renderer paints bars
        // with those gradients rather than the flat color set here, cycling through them by bar
        // position, so the sixth bar reuses the first gradient.
        BarDataSet set1;
        set1 = new BarDataSet(yVals, key);
        set1.setValueTextColor(Color.WHITE);
        set1.setColor(color);
        int startColor1 = ContextCompat.getColor(context, android.R.color.holo_orange_light);
        int startColor2 = ContextCompat.getColor(context, android.R.color.holo_blue_light);
        // The first and third gradients both start from holo_orange_light and differ only in their
        // end color.
        int startColor3 = ContextCompat.getColor(context, android.R.color.holo_orange_light);
        int startColor4 = ContextCompat.getColor(context, android.R.color.holo_green_light);
        int startColor5 = ContextCompat.getColor(context, android.R.color.holo_red_light);
        int endColor1 = ContextCompat.getColor(context, android.R.color.holo_blue_dark);
        int endColor2 = ContextCompat.getColor(context, android.R.color.holo_purple);
        int endColor3 = ContextCompat.getColor(context, android.R.color.holo_green_dark);
        int endColor4 = ContextCompat.getColor(context, android.R.color.holo_red_dark);
        int endColor5 = ContextCompat.getColor(context, android.R.color.holo_orange_dark);

        List<GradientColor> gradientColors = new ArrayList<>();
        gradientColors.add(new GradientColor(startColor1, endColor1));
        gradientColors.add(new GradientColor(startColor2, endColor2));
        gradientColors.add(new GradientColor(startColor3, endColor3));
        gradientColors.add(new GradientColor(startColor4, endColor4));
        gradientColors.add(new GradientColor(startColor5, endColor5));

        //渐变绘制
        set1.setGradientColors(gradientColors);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // Each bar is 0.4 x-units wide, leaving a 0.6 gap between bars placed one unit apart.
        data.setBarWidth(0.4f);
        data.setValueTextColor(ContextCompat.getColor(context, R.color.color_homepage_chart_text));
        // Values print as the raw float string with no rounding, so 3.0 stays "3.0" and 2.5 stays
        // "2.5".
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });
        barChart.setData(data);

        // 更新数据
        barChart.invalidate();
    }

    /**
     * 初始化数据到图表
     *
     * @param context  上下文
     * @param barChart 图表对象
     * @param yVals    数据
     */
    public static void initBarChart(final Context context, BarChart barChart, List<BarEntry> yVals, String key, final int color, int isShow) {
        // Here color is a resource id resolved through the context, not a color value, and
        // highlighting is turned off; unlike the other overloads this one does not call
        // invalidate, so the bars appear at the chart's next redraw.
        BarDataSet set1;
        set1 = new BarDataSet(yVals, key);
        set1.setValueTextColor(Color.WHITE);
        set1.setColor(context.getResources().getColor(color));
        set1.setHighlightEnabled(false);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.4f);
        data.setValueTextColor(ContextCompat.getColor(context, R.color.color_homepage_chart_text));
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });
        barChart.setData(data);
    }

    /**
     * 初始化数据到图表
     *
     * @param context  上下文
     * @param barChart 图表对象
     * @param yVals    数据
     */
    public static void initBarChart(final Context context, BarChart barChart, List<BarEntry> yVals, String key, final int[] colors, int isShow) {
        BarDataSet set1;
        set1 = new BarDataSet(yVals, key);
        set1.setValueTextColor(Color.WHITE);
        // Colors are applied to bars in order and repeat: with two colors and five bars, the bars
        // alternate between them. These are color ints, not resource ids.
        set1.setColors(colors);
        set1.setHighlightEnabled(false);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.4f);
        data.setValueTextColor(ContextCompat.getColor(context, R.color.color_homepage_chart_text));
        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });
        barChart.setData(data);

        // 更新数据
        barChart.invalidate();
    }
}
