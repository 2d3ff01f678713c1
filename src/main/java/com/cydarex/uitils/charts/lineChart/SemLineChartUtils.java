/*
 * Helpers for a SemLineChart. setSingleLineData turns a list of LineDataModel points into one
 * styled LineDataSet. It also installs an x-axis label formatter and a marker view on the chart,
 * and both read the same list of x labels. It returns the data sets and does not set them on the
 * chart. The two style methods apply one shared preset to the grid, axes, legend, touch and
 * animation, and differ only in text colors and animation length.
 */
package com.cydarex.uitils.charts.lineChart;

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

public class SemLineChartUtils {
    /**
     * 生成数据集合（单线）
     *
     * @param lineData 折线数据
     * @param lineColor    线条颜色
     * @param valueColor 值颜色
     */
    public static  List<ILineDataSet> setSingleLineData(SemLineChart chart, List<LineDataModel> lineData, int lineColor, int valueColor) {
        // When KArrayUtils reports the input as empty, the method returns null rather than an
        // empty list, and neither the formatter nor the marker is installed.
        if(KArrayUtils.isEmpty(lineData)){
            return null;
        }
        List<ILineDataSet> lineDataSets=new ArrayList<>();
        List<Entry> lineDataList = new ArrayList<>();
        final List<String> xValues =new ArrayList<>();
        // 折线Y值
        for (int i = 0; i < lineData.size(); i++) {
            // Each entry's x is its list index, not its x string; for example, the third point is
            // plotted at x = 2.
            LineDataModel data=lineData.get(i);
            String value=data.getyValue();
            if(RegularUtils.checkNumber(value)){
                // 折线集合
                lineDataList.add(new Entry(i, Float.parseFloat(value)));
            }else{
                // A y value that fails the number check is still plotted, at 0 with the marker
                // string as entry data, so entry i keeps lining up with xValues.get(i).
                lineDataList.add(new Entry(i, 0.0f,"LINE_ERRORDATA"));
            }
            // Every point adds a label, whether or not its y value was valid, which keeps the
            // labels index-aligned with the entries.
            xValues.add(data.getxValue());
        }

        // y轴的数据集合
        LineDataSet lDataSet = new LineDataSet(lineDataList, "折线图");
        // Values are not drawn on the line, but highlighting is enabled further down, so a tap
        // shows the marker instead.
        lDataSet.setDrawValues(false);
        // 设置线条的宽度
        lDataSet.setLineWidth(1.5f);
        // 设置小圈圈
        lDataSet.setCircleRadius(2f);
        // 不绘制圆点
        lDataSet.setDrawCircles(false);
        
        lDataSet.setColor(lineColor);
        lDataSet.setCircleColor(lineColor);
        lDataSet.setHighLightColor(lineColor);
        lDataSet.setValueTextColor(valueColor);
        lDataSet.setHighlightEnabled(true);

        lDataSet.setMode(LineDataSet.Mode.LINEAR);//设置曲线样式
        // On API 18 and later the fill uses the line color, otherwise white; this method does not
        // switch fill drawing on.
        if (Utils.getSDKInt() >= 18) {
            //填充曲线覆盖面积的颜色
            lDataSet.setFillColor(lineColor);
        } else {
            lDataSet.setFillColor(Color.WHITE);
        }
        lineDataSets.add(lDataSet);

        //x轴坐标的显示
        chart.getXAxis().setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                final int index = (int) value;
                // Only whole-number x values inside the label list get a label. For example, 1.5
                // gives "", and 3 with three labels gives "".
                if ((value != index) || (value >= xValues.size())) {
                    return "";
                }
                return xValues.get(index);
            }
        });


        //设置Marker
        DetailMarkView markerView = new DetailMarkView(com.cydarex.kingapputils.utils.Utils.getApp().getApplicationContext(), R.layout.lienchart_markview_layout, xValues);
        markerView.setChartView(chart); // For bounds control
        chart.setMarker(markerView); // Set the marker to the chart
        return lineDataSets;
    }
    /**
     * 设置曲线图默认样式
     * @param chart
     */
    public static void setChartDefaultStyle(SemLineChart chart){
        // Light preset with black legend text and a 500 ms x animation.
        chart.setDrawGridBackground(false);
        
        // 设置X轴
        chart.getXAxis().setDrawGridLines(false);
        // Shows three x labels, tilted 20 degrees so long labels fit.
        chart.getXAxis().setLabelCount(3);
        chart.getXAxis().setLabelRotationAngle(-20f);
        
        chart.getAxisRight().setDrawGridLines(false);
        
        // 设置Y轴
        chart.getAxisLeft().setDrawGridLines(true);
        // Dashed horizontal grid lines: 10 px dash, 10 px gap, no phase.
        chart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        chart.getAxisLeft().setDrawZeroLine(false);// 是否绘制0所在的网格线
        // Leaves 30 percent of the axis range empty above the highest value.
        chart.getAxisLeft().setSpaceTop(30f); // 顶部的部分空出的百分率
        chart.getAxisRight().setSpaceTop(30f);

        chart.setDescription(null);
        // 是否显示线条边框
        chart.setDrawBorders(false);
        // 设置空数据的文本
        chart.setNoDataText(null);

        chart.setDrawGridBackground(false);
        chart.getXAxis().setGridColor(Color.TRANSPARENT);

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // setScaleEnabled(false) clears both axes and setScaleXEnabled(true) then restores x, so
        // only horizontal zoom remains; swapping the two calls would disable all zooming.
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        chart.setPinchZoom(false);

        // The right axis is hidden, so its grid and space settings above have no visible effect.
        chart.getAxisRight().setEnabled(false);

        Legend l = chart.getLegend();
        // The legend is disabled; its form, size and color only take effect if it is enabled
        // later.
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(6f);
        l.setTextColor(Color.BLACK);

        
        //动画 X轴动画
        chart.animateX(500);
    }
    /**
     * 设置曲线图夜间模式样式
     * @param chart
     */
    public static void setChartDarkStyle(SemLineChart chart){
        // Same preset as setChartDefaultStyle, except for white x and left-axis text, white legend
        // text and a 3000 ms animation.
        chart.setDrawGridBackground(false);

        // 设置X轴
        chart.getXAxis().setDrawGridLines(false);
        chart.getXAxis().setLabelCount(3);
        chart.getXAxis().setLabelRotationAngle(-20f);

        chart.getAxisRight().setDrawGridLines(false);

        // 设置Y轴
        chart.getAxisLeft().setDrawGridLines(true);
        chart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        chart.getAxisLeft().setDrawZeroLine(false);// 是否绘制0所在的网格线
        chart.getAxisLeft().setSpaceTop(30f); // 顶部的部分空出的百分率
        chart.getAxisRight().setSpaceTop(30f);

        chart.setDescription(null);
        // 是否显示线条边框
        chart.setDrawBorders(false);
        // 设置空数据的文本
        chart.setNoDataText(null);

        chart.setDrawGridBackground(false);
        chart.getXAxis().setGridColor(Color.TRANSPARENT);
        chart.getXAxis().setTextColor(ResUtils.getColor(R.color.white));
        chart.getAxisLeft().setTextColor(ResUtils.getColor(R.color.white));

        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(false);
        chart.setScaleXEnabled(true);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        chart.setPinchZoom(false);

        chart.getAxisRight().setEnabled(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);
        l.setForm(Legend.LegendForm.LINE);
        l.setFormSize(6f);
        l.setTextColor(Color.WHITE);


        //动画 X轴动画
        chart.animateX(3000);
    }


}
