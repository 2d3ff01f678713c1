/*
 * Configures a SemLineChart as a multi-line chart over one shared list of text x labels. Each
 * point sits at its index, and the axis shows the label at that index. configLineChart applies
 * setChartStyle with the label list, then getLineData turns every LineChartStringDataBean into one
 * styled LineDataSet via addData, and the result is set on the chart and redrawn. The axis
 * formatter captures the label list, so it stays bound to the chart until the style is set again.
 */
package com.cydarex.uitils.charts;

import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.cydarex.homepage.model.normalpage.LineChartStringDataBean;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.uitils.charts.data.KChartsStringData;
import com.cydarex.uitils.charts.linecharts.SemLineChart;

import java.util.ArrayList;
import java.util.List;

public class LineChartsConfigUtils {


    /**
     * xLable must line up with point indices across all lines, because addData uses each point's
     * position in its own value array as its x.
     */
    public static void configLineChart(SemLineChart mLineChart, List<LineChartStringDataBean> lineDataBeanList, List<String> xLable) {
        setChartStyle(mLineChart, xLable);
        LineData lineChartData = getLineData(lineDataBeanList);
        mLineChart.setData(lineChartData);
        mLineChart.invalidate();
    }

    /**
     * 描述：获取折线图数据  chart的适配器
     */
    public static LineData getLineData(List<LineChartStringDataBean> lineDataBeanList) {

        // No beans means a null result rather than an empty LineData.
        if (lineDataBeanList.isEmpty()) {
            return null;
        }

        //有多少条线
        int count = lineDataBeanList.size();
        List<ILineDataSet> sets = new ArrayList<ILineDataSet>();

        for (int i = 0; i < count; i++) {
            LineChartStringDataBean lineBean = lineDataBeanList.get(i);
            List<Entry> values = addData(lineBean);

            // The bean description becomes the legend text. Colours applied next may be
            // overwritten by the hidden branch further down.
            LineDataSet set = new LineDataSet(values, lineBean.getDescription());
            //线的宽度
            set.setLineWidth(1.5f);
            //是否画圆点
            set.setDrawCircles(false);
            set.setCircleRadius(2f);
            //线的色值
            set.setColor(lineBean.getLineColor());
            //圆点的色值
            set.setCircleColor(lineBean.getLineColor());
            //选中的色值
            set.setHighLightColor(lineBean.getLineColor());
            set.setValueTextColor(Color.BLACK);
            set.setHighlightEnabled(true);
            //不使用的阴影
            set.setDrawFilled(false);
            //不显示每个点上的具体数值
            set.setDrawValues(false);
            //设置背景颜色
            if (Utils.getSDKInt() >= 18) {
                set.setFillColor(lineBean.getLineColor());
            } else {
                set.setFillColor(Color.WHITE);
            }
            /**
             * 1.如果需要只将线隐藏
             * 2.隐藏选中的点
             * 3.隐藏点的颜色
             * 4.隐藏字体
             * 5.隐藏背景
             */
            if (lineBean.isHidden()) {
                // Hidden lines keep their points and so still affect the y range. Every colour is
                // made transparent here, after the normal colours were assigned.
                set.setColor(Color.TRANSPARENT);
                set.setCircleColor(Color.TRANSPARENT);
                set.setHighLightColor(Color.TRANSPARENT);
                set.setValueTextColor(Color.TRANSPARENT);
                //设置背景颜色
                set.setFillColor(Color.WHITE);
            }
            //设置线为折线显示
            set.setMode(LineDataSet.Mode.LINEAR);

            sets.add(set);
        }
        LineData lineData = new LineData(sets);
        return lineData;
    }

    /**
     * 描述：获取这些点的集合
     *
     * @param lineChartStringDataBean 需要显示的数据
     */
    private static List<Entry> addData(LineChartStringDataBean lineChartStringDataBean) {
        List<Entry> values = new ArrayList<Entry>();
        List<KChartsStringData> yData = lineChartStringDataBean.getValueArray();
        for (int i = 0; i < yData.size(); i++) {
            KChartsStringData kChartsData = yData.get(i);
            String yValue = kChartsData.getyValue();
            // Point i always gets x = i, so a non-numeric value still fills its slot as a zero
            // entry tagged LINE_ERRORDATA. For values 3, a non-numeric string and 5, the points
            // are (0,3), (1,0, tagged) and (2,5).
            if (RegexUtils.checkNumber(yValue)) {
                values.add(new Entry(i, Float.parseFloat(yValue)));
            } else {
                values.add(new Entry(i, 0, "LINE_ERRORDATA"));
            }
        }
        return values;
    }

    /**
     * 描述：设置图标样式
     */
    public static void setChartStyle(SemLineChart mLineChart, List<String> xLable) {
        mLineChart.getXAxis().setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Only whole-number positions get text: with labels Jan, Feb, Mar, 1.0 shows Feb,
                // 1.5 shows nothing, and 3.0 shows nothing because it is past the end.
                int i = (int) value;
                if (value == i && xLable.size() > i) {
                    return xLable.get(i);
                }
                return "";
            }
        });

        mLineChart.setDrawGridBackground(false);
        mLineChart.getXAxis().setDrawGridLines(false);

        //这个是确保x轴标签数，无论如何滚动，都会保持这么多
        mLineChart.getXAxis().setLabelCount(5);

        // disable the drawing of the right axis grid lines
        mLineChart.getAxisRight().setDrawGridLines(false);
        mLineChart.getAxisLeft().setDrawGridLines(true);
        mLineChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        mLineChart.getAxisLeft().setDrawZeroLine(false);

        mLineChart.setDescription(null);
        mLineChart.setDrawBorders(false);

        //刻度的最小值，即Y轴绘画最小值
        mLineChart.getAxisLeft().setAxisMinimum(0f);

        //无数据展示时
        mLineChart.setNoDataText("暂无数据");

        mLineChart.setDrawGridBackground(false);

        //轴标签不显示栈格虚线
        mLineChart.getXAxis().setGridColor(Color.TRANSPARENT);
        //chart的手势
        mLineChart.setTouchEnabled(true);//触摸事件
        mLineChart.setDragEnabled(true);//拖动事件
        mLineChart.setScaleEnabled(false);//缩放事件，设置为针对XY轴同时缩放
        // Scaling on both axes is turned off first, then X is turned back on. Swapping these two
        // calls would leave the chart unscalable.
        mLineChart.setScaleXEnabled(true);

        //设置X轴的标签的显示位置
        mLineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        mLineChart.setPinchZoom(false);//两指缩放事件
        mLineChart.getAxisRight().setEnabled(false);

        //图例的显示
        Legend mLegend = mLineChart.getLegend();
        mLegend.setEnabled(true);
        mLegend.setForm(Legend.LegendForm.LINE);
        mLegend.setFormSize(6f);
        mLegend.setTextColor(Color.BLACK);
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);

        mLineChart.animateX(500);
    }


}
