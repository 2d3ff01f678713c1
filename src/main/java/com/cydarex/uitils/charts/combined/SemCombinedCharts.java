/*
 * Wraps a given CombinedChart to show one bar series and one line series built from parallel
 * string lists. The constructor caches the three axes and runs initChart, which fixes the style,
 * turns off dragging and zooming, hides the right axis and attaches a marker view.
 * showCombinedChart then installs x labels, builds the bar data, which also sets the x range, and
 * the line data, and sets both on the chart. Both series use the left axis, and each value's list
 * index becomes its x position.
 */
package com.cydarex.uitils.charts.combined;

import android.content.Context;
import android.graphics.Color;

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
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.state.ui.view.DetailMarkView;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class SemCombinedCharts {
    private CombinedChart mCombinedChart;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private XAxis xAxis;
    private Context mContext;
    private static float circleRadius = 1f;
    private static float lineWidth = 1.5f;// 折线宽度
    private static float textSize = 10f;// 数值文字大小

    /**
     * The axes must be cached before initChart, which uses leftAxis and rightAxis.
     */
    public SemCombinedCharts(Context context, CombinedChart combinedChart) {
        this.mCombinedChart = combinedChart;
        this.leftAxis = mCombinedChart.getAxisLeft();
        this.rightAxis = mCombinedChart.getAxisRight();
        this.xAxis = mCombinedChart.getXAxis();
        this.mContext = context;
        initChart();
    }

    /**
     * X轴设置
     */
    private void setXAxis(final List<String> xAxisValues) {
        XAxis xAxis = mCombinedChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置x轴显示的位置，默认是显示在上面的
        xAxis.setGranularity(1f); // 设置x轴最小刻度间隔，防止放大显示得到重复数字 1表示显示所有的x轴上的数字，显示效果拥挤
        xAxis.setLabelCount(8, false); // 设置标签个数
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Clamps the truncated value to a valid index, so the padded edges from getBarData
                // still get labels: with 4 values, -0.5 shows the first label and 3.5 the last.
                return xAxisValues.get(Math.min(Math.max((int) value, 0), xAxisValues.size() - 1));
            }
        });
        mCombinedChart.invalidate();
    }

    /**
     * The colour arguments are unboxed to int, so they must not be null; the three lists are read
     * by index and should line up position for position.
     */
    public void showCombinedChart(List<String> xAxisValues, List<String> lineValue, String lineLabel, Integer lineColor,
                                  List<String> barValue, String barLabel, Integer barColor) {
        setXAxis(xAxisValues);
        CombinedData data = new CombinedData();
        // getBarData also sets the x range from the bar list's size, and the line series shares
        // that range.
        BarData barData = getBarData(barValue, barLabel, barColor);
        data.setData(barData);

        LineData lineData = getLineData(lineValue, lineLabel, lineColor);
        data.setData(lineData);

        mCombinedChart.setData(data);
        mCombinedChart.invalidate();
    }

    private void initChart() {
        // Bars are drawn before the line so the line stays on top.
        CombinedChart.DrawOrder[] mOrder = {CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE};
        //背景颜色
        mCombinedChart.setBackgroundColor(Color.WHITE);

        mCombinedChart.setDrawOrder(mOrder);
        //设置为false时不显示网格内的背景颜色
        mCombinedChart.setDrawGridBackground(false);
        // 是否绘制柱状图阴影背景,这是所有柱子后面的背景，把相应值的阴影部分画出来
        mCombinedChart.setDrawBarShadow(false);
        //高亮时不高亮整根柱子
        mCombinedChart.setHighlightFullBarEnabled(false);

        rightAxis.setDrawGridLines(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.enableGridDashedLine(10f, 10f, 0f);//设置间隔
        leftAxis.setDrawZeroLine(false);

        mCombinedChart.setDescription(null);// Hide the description
        mCombinedChart.setNoDataText("暂无数据");

        mCombinedChart.getXAxis().setGridColor(Color.TRANSPARENT);//去掉竖线的背景线
        // 设置拖动与缩放
        mCombinedChart.setDragEnabled(false);
        // With dragging and every scale option off, the chart stays at its full, unzoomed range.
        mCombinedChart.setScaleEnabled(false);
        mCombinedChart.setScaleXEnabled(false);
        mCombinedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mCombinedChart.setPinchZoom(false);
        // Hidden because both series depend on the left axis.
        rightAxis.setEnabled(false);
        mCombinedChart.setDrawBorders(false);

        // 自定义 MarkerView
        DetailMarkView mv = new DetailMarkView(mContext, R.layout.lienchart_markview_layout, null);
        mv.setChartView(mCombinedChart);
        mCombinedChart.setMarker(mv);

        Legend mLegend = mCombinedChart.getLegend();
        //设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        mLegend.setWordWrapEnabled(true);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        mLegend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setDrawInside(false);

        mCombinedChart.animateX(2000);

    }

    /**
     * Each string that RegularUtils.checkFloat accepts becomes a bar at its list index; others are
     * skipped, leaving a gap, e.g. ["3", "x", "5"] gives bars at x = 0 and x = 2.
     */
    private BarData getBarData(List<String> count, String title, int v) {
        BarData d = new BarData();
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int index = 0; index < count.size(); index++) {
            if (RegularUtils.checkFloat(count.get(index))) {
                entries.add(new BarEntry(index, Float.parseFloat(count.get(index))));
            }
        }
        BarDataSet set = new BarDataSet(entries, title);
        set.setColor(v);
        set.setValueTextSize(10f);
        set.setValueTextColor(v);
        set.setDrawValues(false);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);
        // Pads the x range by half a step on each side so the outer bars are not cut off; 4 values
        // give -0.5 to 3.5.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum((float) (count.size() - 0.5));
        return d;
    }

    /**
     * Builds the line the same way as the bars, with the index as x and unparseable strings
     * skipped, but leaves the x range to getBarData.
     */
    private LineData getLineData(List<String> count, String title, int v) {
        LineData d = new LineData();
        ArrayList<Entry> entries = new ArrayList<>();
        for (int index = 0; index < count.size(); index++) {
            if (RegularUtils.checkFloat(count.get(index))) {
                entries.add(new Entry(index, Float.parseFloat(count.get(index))));
            }
        }
        LineDataSet set = new LineDataSet(entries, title);
        set.setColor(v);
        set.setDrawValues(false);
        set.setCircleColor(v);
        set.setValueTextColor(v);
        set.setLineWidth(lineWidth);
        set.setDrawCircles(false);
        set.setValueTextSize(textSize);
        // Cubic Bezier smooths the curve between points; with circles and values off, only the
        // line itself is drawn.
        set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);
        d.addDataSet(set);
        return d;
    }
}
