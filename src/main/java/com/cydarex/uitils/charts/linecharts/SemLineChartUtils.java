package com.cydarex.uitils.charts.linecharts;

import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.state.ui.view.DetailMarkView;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers for a single trend line on a SemLineChart and for two preset chart styles.
 * setSingleLineData builds one data set from LineDataModel items and, as side effects, installs an
 * x label formatter and a DetailMarkView on the chart. It returns the data set list without
 * calling setData, so the caller must wrap the list in chart data and set it. The two style
 * methods share the same axis, touch and legend setup and differ only in text colors and animation
 * length. Neither touches the X value formatter, so they can run before or after
 * setSingleLineData.
 */
public class SemLineChartUtils {


    /**
     * 单条趋势折线
     */
    public static List< ILineDataSet > setSingleLineData(SemLineChart assetLineChart, List< LineDataModel > dataList, int lineColor, int valueTextColor) {

        // Returns null when KArrayUtils reports the list empty, leaving the chart's formatter and
        // marker unchanged.
        if (KArrayUtils.isEmpty(dataList)) return null;

        List< ILineDataSet > dataSets = new ArrayList<>();

        List< Entry > entryList = new ArrayList<>();
        final List< String > xAxis = new ArrayList<>();
        //创建LineDataSet可存储点集合,实现Entry可以自定义存储类型
        for (int i = 0; i < dataList.size(); i++) {
            LineDataModel item = dataList.get(i);
            String yvalue = item.getyValue();
            // Non-numeric y values become y 0 entries tagged LINE_ERROR_DATA, so x indexes stay
            // aligned with labels. The set below is a plain LineDataSet, not CustomLineDataSet, so
            // those zeros still count toward the Y range: "4", "x", "6" give a range of 0 to 6.
            if (RegularUtils.checkNumber(yvalue)){
                entryList.add(new Entry(i, Float.parseFloat(yvalue)));
            } else {
                entryList.add(new Entry(i, 0, "LINE_ERROR_DATA"));
            }
            // A label is added for every item, numeric or not, so label i always matches entry i.
            xAxis.add(item.getxValue());
        }
        //用Entry集合创建LineDataSet,标签为“折线图”
        LineDataSet dataSet = new LineDataSet(entryList, "折线图");
        //部分属性设置
        dataSet.setDrawValues(false);            //是否绘制显示数值
        dataSet.setLineWidth(1.5f);             //线条的粗细
        dataSet.setCircleRadius(2f);            //外接圆半径
        dataSet.setDrawCircles(false);
        //设置显示颜色
        dataSet.setColor(lineColor);                  //点之间线条的颜色
        dataSet.setCircleColor(lineColor);          //外接圆圈颜色
        dataSet.setHighLightColor(lineColor);       //高亮
        dataSet.setValueTextColor(valueTextColor);       //设置数值字体颜色
        dataSet.setHighlightEnabled(true);          //是否开启十字高亮显示
        dataSet.setMode(LineDataSet.Mode.LINEAR);     //mode:LINEAR 线条,Mode:CUBIC_BEZIER  曲线
        // On SDK levels below 18 the fill uses white instead of the line color.
        if (Utils.getSDKInt() >= 18) {
            dataSet.setFillColor(lineColor);
        } else {
            dataSet.setFillColor(Color.WHITE);
        }
        dataSets.add(dataSet);
        // Maps whole axis values below the label count to labels (1.0 gives the second label) and
        // all other values to an empty string.
        assetLineChart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                int valueInt = (int) value;
                if (value == valueInt && value < xAxis.size()) {
                    return xAxis.get(valueInt);
                }
                return "";
            }
        });
        // The marker is built from the application context rather than the chart's, and it gets
        // the same label list as the formatter.
        DetailMarkView mv = new DetailMarkView (
                com.cydarex.kingapputils.utils.Utils.getApp().getApplicationContext(), R.layout.lienchart_markview_layout, xAxis);
        // Set the marker to the chart
        mv.setChartView(assetLineChart);

        assetLineChart.setMarker(mv);

        return dataSets;
    }

    /**
     * Light preset: three X labels rotated -20 degrees, a dashed grid from the left axis only,
     * horizontal-only zoom, a hidden legend and a 500 ms animation.
     */
    public static void setChartDefaultStyle(SemLineChart lineChart){

        lineChart.setDrawGridBackground(false);

        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setLabelCount(3);
        lineChart.getXAxis().setLabelRotationAngle(-20f);
        lineChart.getAxisRight().setDrawGridLines(false);

        lineChart.getAxisLeft().setDrawGridLines(true);

        lineChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        lineChart.getAxisLeft().setDrawZeroLine(false);

        // Space top is the percentage of the axis range left empty above the highest value, here
        // 30 percent.
        lineChart.getAxisLeft().setSpaceTop(30f);
        lineChart.getAxisRight().setSpaceTop(30f);

        lineChart.setDescription(null);
        lineChart.setDrawBorders(false);
        lineChart.setNoDataText(null);

        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().setGridColor(Color.TRANSPARENT);

        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        // Disabling scaling clears it on both axes, so X scaling must be re-enabled after this
        // call, not before.
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(true);

        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);

        lineChart.getAxisRight().setEnabled(false);

        Legend l = lineChart.getLegend();
        // modify the legend ...
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(6f);
        l.setTextColor(Color.BLACK);

        lineChart.animateX(500);
    }

    /**
     * Dark preset with the same setup as the light one, except that X-axis labels, left-axis
     * labels and legend text are white and the animation runs 3000 ms.
     */
    public static void setChartDarkStyle(SemLineChart lineChart){

        lineChart.setDrawGridBackground(false);

        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setLabelCount(3);
        lineChart.getXAxis().setLabelRotationAngle(-20f);
        lineChart.getAxisRight().setDrawGridLines(false);

        lineChart.getAxisLeft().setDrawGridLines(true);

        lineChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        lineChart.getAxisLeft().setDrawZeroLine(false);

        lineChart.getAxisLeft().setSpaceTop(30f);
        lineChart.getAxisRight().setSpaceTop(30f);

        lineChart.setDescription(null);
        lineChart.setDrawBorders(false);
        lineChart.setNoDataText(null);

        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().setGridColor(Color.TRANSPARENT);
        lineChart.getXAxis().setTextColor(ResUtils.getColor(R.color.white));
        lineChart.getAxisLeft().setTextColor(ResUtils.getColor(R.color.white));
        // enable touch gestures
        lineChart.setTouchEnabled(true);
        // enable scaling and dragging
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(false);
        lineChart.setScaleXEnabled(true);

        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart.setPinchZoom(false);

        lineChart.getAxisRight().setEnabled(false);

        Legend l = lineChart.getLegend();
        // modify the legend ...
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(6f);
        l.setTextColor(Color.WHITE);

        lineChart.animateX(3000);
    }

}
