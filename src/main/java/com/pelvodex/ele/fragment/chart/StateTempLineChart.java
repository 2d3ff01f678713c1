/*
 * Builds MPAndroidChart line data from series of numeric strings and sets up a LineChart to draw
 * it. Each of the three builders parses values into entries placed at their list index, styles one
 * LineDataSet per series, and replaces the static dateList with X axis labels. showChart then
 * installs a formatter that reads dateList, so a builder must run before the chart formats its
 * axis. Unchecked series and value labels are hidden by painting them transparent rather than by
 * dropping them. An empty input list makes each builder return null, and showChart passes that
 * value straight to setData.
 */
package com.pelvodex.ele.fragment.chart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.pelvodex.ele.bean.StateNongDuBean;
import com.pelvodex.ele.utils.MTimeUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class StateTempLineChart {
    // X 轴标签，由 getTempLineData、getLineData 和 getNongDuLineData 填充，showChart 的格式化器读取
    private static List<String> dateList;

    // 取温度数据
    public static LineData getTempLineData(Context context, List<List<String>> listValues, float counts, int[] stateQueryParams, boolean shouWendu, boolean[] isChecks, int[] qingkuang) {
        // Draws qingkuang[0] series, not listValues.size(). Series i reads listValues, colorArr
        // and isChecks at index i, so each must hold at least qingkuang[0] elements or an
        // IndexOutOfBoundsException follows; any extra lists in listValues are ignored.
        if (listValues.size() == 0) {
            return null;
        }
        // The argument is 1 minus stateQueryParams[1], so stateQueryParams[1] = 7 passes -6.
        List<String> dateBetweenTwoDate = MTimeUtils.getDatesBetweenTwoDate(-stateQueryParams[1] + 1);
        // Replaces the shared static list, so the X axis labels drawn by showChart come from the
        // latest call of any of the line data methods that assign the field.
        dateList = new ArrayList<>();
        for (int j = 0; j < dateBetweenTwoDate.size(); j++) {//将日期的字符串变为时间
            // Keeps the characters at index 5 to 15 of each date string as its label; a string
            // shorter than 16 characters throws StringIndexOutOfBoundsException. Label j is shown
            // at x = j, the same x that addData gives the j-th value.
            dateList.add(dateBetweenTwoDate.get(j).substring(5, 16));
        }
        List<ILineDataSet> sets = new ArrayList<>();
        // stateQueryParams[2] chooses the palette, and series i takes colour i from it.
        int[] colorArr = StateQueryTypeHelper.getColorArr(context, stateQueryParams[2]);
        for (int i = 0; i < qingkuang[0]; i++) {//温度值的遍历
            ArrayList<Entry> values = addData(i, listValues.get(i));
            LineDataSet lineDataSet = new LineDataSet(values, "");
            lineDataSet.setLineWidth(1.0f);
            lineDataSet.setCircleSize(2f);
            lineDataSet.setColor(colorArr[i]);//显示线条颜色,根据监测点的个数设定每个点都不同的颜色
            lineDataSet.setCircleColor(colorArr[i]);
            //设置按下时候的点的颜色（十字线的颜色）
            lineDataSet.setHighLightColor(colorArr[i]);
            lineDataSet.setValueTextColor(Color.BLACK);
            // An unchecked series stays in the data, so its values still count toward the axis
            // ranges, but its line, points, highlight and value text are all transparent.
            if (!isChecks[i]) {
                lineDataSet.setColor(Color.TRANSPARENT);
                lineDataSet.setCircleColor(Color.TRANSPARENT);
                lineDataSet.setHighLightColor(Color.TRANSPARENT);
                lineDataSet.setValueTextColor(Color.TRANSPARENT);
            }
            // When shouWendu is false, value labels are hidden on every series, checked or not.
            if (!shouWendu) {
                lineDataSet.setValueTextColor(Color.TRANSPARENT);
            }

            sets.add(lineDataSet);
        }
        LineData data = new LineData(sets);
        return data;
    }


    /**
     * Unlike getTempLineData, this draws one set for every list in listValues and gives all of
     * them colour 0 of the palette, so isChecks must be at least as long as listValues.
     */
    public static LineData getLineData(Context context, List<List<String>> listValues, float counts, int[] stateQueryParams, boolean shouWendu, boolean[] isChecks) {
        if (listValues.size() == 0) {
            return null;
        }
        int[] colorArr = StateQueryTypeHelper.getColorArr(context, stateQueryParams[2]);
        List<String> dateBetweenTwoDate = MTimeUtils.getDatesBetweenTwoDate(-stateQueryParams[1] + 1);
        List<ILineDataSet> sets = new ArrayList<>();
        for (int i = 0; i < listValues.size(); i++) {//温度值的遍历
            ArrayList<Entry> values = addData(i, listValues.get(i));
            LineDataSet lineDataSet = new LineDataSet(values, "");
            lineDataSet.setLineWidth(1.0f);
            lineDataSet.setCircleSize(2f);
            lineDataSet.setColor(colorArr[0]);
            lineDataSet.setCircleColor(colorArr[0]);
            //设置按下时候的点的颜色（十字线的颜色）
            lineDataSet.setHighLightColor(colorArr[0]);
            lineDataSet.setValueTextColor(Color.BLACK);
            if (!isChecks[i]) {
                lineDataSet.setColor(Color.TRANSPARENT);
                lineDataSet.setCircleColor(Color.TRANSPARENT);
                lineDataSet.setHighLightColor(Color.TRANSPARENT);
                lineDataSet.setValueTextColor(Color.TRANSPARENT);
            }
            if (!shouWendu) {
                lineDataSet.setValueTextColor(Color.TRANSPARENT);
            }

            sets.add(lineDataSet);
        }
        dateList = new ArrayList<>();
        for (int j = 0; j < dateBetweenTwoDate.size(); j++) {//将日期的字符串变为时间
            dateList.add(dateBetweenTwoDate.get(j).substring(5, 16));
        }
        LineData data = new LineData(sets);
        return data;
    }

    /**
     * Builds a single set from all beans, coloured with color[0] and visible only if isChecks[0]
     * is true. The X labels come from the caller's xVals, not from a date range, and are trimmed
     * the same way as the dates.
     */
    public static LineData getNongDuLineData(int[] color, List<StateNongDuBean> values, float counts, List<String> xVals, boolean shouWendu, boolean[] isChecks) {
        if (values.size() == 0) {
            return null;
        }
        List<ILineDataSet> sets = new ArrayList<>();
        ArrayList<Entry> valuess = addNongDuData(values);
        // This label could only appear in the legend, and showChart disables the legend.
        LineDataSet lineDataSet = new LineDataSet(valuess, "测试折线图");
        lineDataSet.setLineWidth(1.0f);
        lineDataSet.setCircleSize(2f);
        lineDataSet.setColor(color[0]);
        lineDataSet.setCircleColor(color[0]);
        //设置按下时候的点的颜色（十字线的颜色）
        lineDataSet.setHighLightColor(color[0]);
        lineDataSet.setValueTextColor(Color.BLACK);
        if (!isChecks[0]) {
            lineDataSet.setColor(Color.TRANSPARENT);
            lineDataSet.setCircleColor(Color.TRANSPARENT);
            lineDataSet.setHighLightColor(Color.TRANSPARENT);
            lineDataSet.setValueTextColor(Color.TRANSPARENT);
        }
        if (!shouWendu) {
            lineDataSet.setValueTextColor(Color.TRANSPARENT);
        }

        sets.add(lineDataSet);
        dateList = new ArrayList<>();
        for (int j = 0; j < xVals.size(); j++) {//将日期的字符串变为时间
            dateList.add(xVals.get(j).substring(5, 16));
        }
        LineData data = new LineData(sets);
        return data;
    }

    /**
     * Each call replaces the chart's selection listener and X axis formatter. Call it after a
     * builder, so that dateList holds the labels for this lineData.
     */
    public static void showChart(final LineChart lineChart, LineData lineData) {
        lineChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Clears the highlight as soon as a value is tapped, so no selection stays
                // visible; passing false keeps this call from firing the listener again.
                lineChart.highlightValue(null, false);
            }

            @Override
            public void onNothingSelected() {
            }
        });
        lineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // dateList must already be set by one of the line data methods or this throws
                // NullPointerException. Only whole x values below dateList.size() get a label;
                // fractional positions, such as 2.5 when zoomed in, show nothing.
                int num = (int) value;
                if (value == num) {
                    if (value < dateList.size()) {
                        return dateList.get((int) value);
                    }
                }
                return "";
            }

        });
        lineChart.setDrawBorders(false);//去除外边框阴影
        lineChart.setDescription(null); // 表格的描述
        lineChart.setNoDataText("没有查询到数据");
        lineChart.setDrawGridBackground(false); // 网格横线
        lineChart.getXAxis().setGridColor(android.R.color.transparent);// 消除网格竖线
        lineChart.setTouchEnabled(true); // 设置是否可以触摸
        lineChart.setDragEnabled(true);// 是否可以拖拽
        // setScaleEnabled(false) turns off zoom on both axes, and the next line turns X back on,
        // so only horizontal zoom works. Swapping the two lines would leave zoom off entirely.
        lineChart.setScaleEnabled(false);// 是否可以缩放
        lineChart.setScaleXEnabled(true);
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);//X轴的数据在底部
        lineChart.setPinchZoom(false);//这个属性是针对x轴，y轴同时进行放大拖拽
        // The data is set after the formatter and listener are in place.
        lineChart.setData(lineData);
        lineChart.getAxisRight().setEnabled(false);//获取右边y轴线
        Legend legend = lineChart.getLegend();
        legend.setEnabled(false);
        legend.setForm(Legend.LegendForm.LINE);
        legend.setFormSize(6f);
        legend.setTextColor(Color.BLACK);
        // Draws the lines in from left to right over 500 ms.
        lineChart.animateX(500);

    }

    /**
     * Turns each string into an Entry at x = its index k. A string that fails to parse, null
     * included, is skipped and its gap stays open, so ["20.5", "--", "21"] yields points at x 0
     * and x 2.
     */
    private static ArrayList<Entry> addData(int i, List<String> wendu) {
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int k = 0; k < wendu.size(); k++) {
            String str = wendu.get(k);
            double wenduValue = 0;
            try {
                wenduValue = Double.parseDouble(str);
                values.add(new Entry(k, (float) wenduValue));
            } catch (Exception e) {
            }
        }
        return values;
    }

    /**
     * Follows the same parsing and gap rule as addData, using each bean's getValues(). A null bean
     * throws NullPointerException, because that call sits outside the try.
     */
    private static ArrayList<Entry> addNongDuData(List<StateNongDuBean> values) {
        ArrayList<Entry> entries = new ArrayList<Entry>();
        for (int k = 0; k < values.size(); k++) {
            String str = values.get(k).getValues();
            double wenduValue = 0;
            try {
                wenduValue = Double.parseDouble(str);
                entries.add(new Entry(k, (float) wenduValue));
            } catch (Exception e) {
            }
        }
        return entries;
    }

}
