/*
 * Turns a list of LineChartDataBean objects into MPAndroidChart line data and styles a
 * SemLineChart to show it. getLineData makes one LineDataSet per bean, with addData flattening
 * each bean's date-keyed maps into entries whose x is the hour of the day and whose y is the
 * parsed value. setChartStyle sets up the axes, legend, touch behaviour and a DetailMarkView
 * marker. The marker is attached only if getLineData ran first on this instance, because that call
 * stores the Context the marker needs.
 */
package com.cydarex.homepage.ui.view;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.cydarex.homepage.model.LineChartDataBean;
import com.cydarex.state.ui.view.DetailMarkView;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele_manager.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class HomeLineChartsView {

    /**
     * Set by getLineData and read by setChartStyle to build the marker, so it stays null until
     * getLineData has been called once.
     */
    private Context mContext;

    private WeakReference<DetailMarkView> mDetailsReference;


    /**
     * The same list instance is handed to every DetailMarkView built in setChartStyle.
     */
    private List<String> xValues = new ArrayList<>();


    /**
     * Returns null for an empty list. Otherwise it builds one data set per bean, in list order,
     * each labelled with the bean's description; two beans give a LineData with two sets.
     */
    public LineData getLineData(Context context, List<LineChartDataBean> lineChartData) {
        mContext = context;
        if (lineChartData.size() == 0) return null;
        int countLine = lineChartData.size();
        ArrayList<ILineDataSet> mLineSets = new ArrayList<ILineDataSet>();
        for (int i = 0; i < countLine; i++) {
            LineChartDataBean lineDataBean = lineChartData.get(i);
            ArrayList<Entry> val = addData(lineDataBean);
            LineDataSet lineDataSet = new LineDataSet(val, lineDataBean.getDescription());
            lineDataSet.setLineWidth(1.5f);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setCircleRadius(2f);
            lineDataSet.setColor(lineDataBean.getLineColor());
            lineDataSet.setCircleColor(lineDataBean.getLineColor());
            lineDataSet.setHighLightColor(lineDataBean.getLineColor());
            lineDataSet.setValueTextColor(Color.BLACK);
            lineDataSet.setHighlightEnabled(true);
            lineDataSet.setDrawFilled(false);
            if (Utils.getSDKInt() >= 18) {
                // fill drawable only supported on api level 18 and above
                lineDataSet.setFillColor(lineDataBean.getLineColor());
            } else {
                lineDataSet.setFillColor(Color.WHITE);
            }

            //判断是否隐藏当前曲线
            if (lineDataBean.isHidden()) {
                lineDataSet.setColor(Color.TRANSPARENT);
                lineDataSet.setCircleColor(Color.TRANSPARENT);
                lineDataSet.setHighLightColor(Color.TRANSPARENT);
                lineDataSet.setValueTextColor(Color.TRANSPARENT);
                if (Utils.getSDKInt() >= 18) {
                    // fill drawable only supported on api level 18 and above
                    lineDataSet.setFillColor(Color.WHITE);
                } else {
                    lineDataSet.setFillColor(Color.WHITE);
                }
            }

            lineDataSet.setMode(LineDataSet.Mode.LINEAR); //设置折符类型，是直线还是曲线
            mLineSets.add(lineDataSet);
        }
        LineData lineData = new LineData(mLineSets);
        return lineData;
    }

    public void setChartStyle(SemLineChart mLineChart) {

        // Labels only whole x values: a tick at 3.0 shows "3" and a tick at 3.5 shows an empty
        // label. Fractional ticks can appear once the x axis is zoomed.
        mLineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int intX = (int) value;
                if (value == intX) {
                    return intX + "";
                } else {
                    return "";
                }
            }
        });

        //隐藏背景网格
        mLineChart.setDrawGridBackground(false);
        mLineChart.getXAxis().setDrawGridLines(false);
        mLineChart.setPinchZoom(false);
        // Asks the axis for about five x labels.
        mLineChart.getXAxis().setLabelCount(5);


        //右侧Y轴不画网格线
        mLineChart.getAxisRight().setDrawGridLines(false);
        mLineChart.getAxisLeft().setDrawGridLines(true);
        mLineChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        mLineChart.getAxisLeft().setDrawZeroLine(false);
        // no description text
        mLineChart.setDescription(null);

        mLineChart.setDrawBorders(false);

        // The left axis starts at 0, so negative values accepted by FLOAT_REGEX fall below the
        // visible range.
        mLineChart.getAxisLeft().setAxisMinimum(0);

        mLineChart.setNoDataText("暂无数据"); //上无数据时显示的文字
        mLineChart.setDrawGridBackground(false);
        mLineChart.getXAxis().setGridColor(Color.TRANSPARENT);

        // Order matters here: setScaleEnabled(false) turns off scaling on both axes, and
        // setScaleXEnabled(true) then turns horizontal scaling back on, leaving only horizontal
        // zoom and drag.
        mLineChart.setTouchEnabled(true);
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(false);
        mLineChart.setScaleXEnabled(true);

        //x轴设置在图的下方
        mLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mLineChart.getAxisRight().setEnabled(false);

        //设置图例
        Legend mLegend = mLineChart.getLegend();
        // modify the legend ...
        mLegend.setEnabled(true);//设置是否显示线条介绍.
        mLegend.setForm(Legend.LegendForm.LINE); //设置样式
        mLegend.setFormSize(6f); //设置样式
        mLegend.setTextColor(Color.BLACK); //设置字体颜色
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);


        // mContext is set only by getLineData, so calling this method first leaves the chart
        // without a marker.
        if (mContext != null) {
            DetailMarkView markView = new DetailMarkView(mContext, R.layout.lienchart_markview_layout, xValues);
            DetailMarkView view = markView;
            view.setChartView(mLineChart);
            mLineChart.setMarker(view);
        }


        // Animates the lines drawing from left to right over 500 ms.
        mLineChart.animateX(500);
    }

    /**
     * Maps are read in list order, and each TreeMap gives its entries in ascending date order. The
     * x value is Date.getHours(), so it runs from 0 to 23, and readings from different days at the
     * same hour share an x. A null value string throws when it is matched against the regex.
     */
    private ArrayList<Entry> addData(LineChartDataBean lineData) {
        ArrayList<Entry> val = new ArrayList<Entry>();
        List<TreeMap<Date, String>> dataList = lineData.getValueArray();
        for (int i = 0; i < dataList.size(); i++) {
            TreeMap<Date, String> tree = dataList.get(i);
            for (Map.Entry<Date, String> entry : tree.entrySet()) {
                String num = entry.getValue();
                Date date = entry.getKey();
                // FLOAT_REGEX takes an optional minus sign, then digits, then an optional fraction
                // with at least one digit, so "12" and "-3.5" match while "1.", ".5", "+2" and
                // "1e3" do not. For example, {08:15→"12.5", 09:00→"n/a"} gives (8, 12.5) and (9,
                // 0) tagged "LINE_ERRORDATA".
                if (num.matches(FLOAT_REGEX)) {

                    val.add(new Entry(date.getHours(), Float.parseFloat(num)));
                } else {
                    // 非数值数据以0绘制并标记为错误数据
                    val.add(new Entry(date.getHours(), 0f, "LINE_ERRORDATA"));
                }
            }
        }
        return val;
    }


    //浮点型正则
    public static final String FLOAT_REGEX = "^-?[0-9]+([.][0-9]+){0,1}$";
}
