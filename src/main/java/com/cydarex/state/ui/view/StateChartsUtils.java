/*
 * Turns LineChartEntity lists into MPAndroidChart line data and styles a SemLineChart. One label
 * list is shared by data building, the x-axis formatter and the DetailMarkView popup. Each
 * entity's points are indexed by position, and an invalid y value carries the last valid one
 * forward. Because the label list is refilled for each entity, after getStateLineData it holds the
 * last entity's labels, which the formatter and marker read at draw time.
 */
package com.cydarex.state.ui.view;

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
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.uitils.charts.data.KChartsData;
import com.cydarex.uitils.charts.linecharts.LineChartEntity;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 状态估计图表 数据绘制类
 */
public class StateChartsUtils {

    /**
     * The same instance is given to the marker and read by the axis formatter, so it is only
     * cleared and refilled, never replaced.
     */
    private List<String> xValues = new ArrayList<>();

    //数据正则匹配
    public static final String FLOAT_REGEX = "^-?[0-9]+([.][0-9]+){0,1}$";

    /**
     * May be null, in which case setStateChartStyle installs no marker.
     */
    private Context mContext;

    /**
     * 构造函数
     */
    public StateChartsUtils(Context context) {
        this.mContext = context;
    }

    public LineData getStateLineData(List<LineChartEntity> list) {
        // Empty input yields null rather than an empty LineData.
        if (list.size() == 0) {
            return null;
        }
        int size = list.size();
        ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            LineChartEntity lineChartEntity = list.get(i);
            ArrayList<Entry> values = addStateData(lineChartEntity);
            // One dataset per entity, labelled with its description and drawn in its line colour,
            // with circles hidden.
            LineDataSet d = new LineDataSet(values, lineChartEntity.getDescription());
            d.setLineWidth(1.5f);
            d.setDrawCircles(false);
            d.setCircleRadius(2f);
            d.setColor(lineChartEntity.getLineColor());
            d.setCircleColor(lineChartEntity.getLineColor());
            d.setHighLightColor(lineChartEntity.getLineColor());
            d.setValueTextColor(lineChartEntity.getLineColor());
            d.setMode(LineDataSet.Mode.LINEAR);
            d.setHighlightEnabled(true);
            d.setDrawFilled(false);
            d.setDrawValues(true);

            if (Utils.getSDKInt() >= 18) {
                d.setFillColor(lineChartEntity.getLineColor());
            } else {
                d.setFillColor(Color.WHITE);
            }
            lineDataSets.add(d);
        }
        return new LineData(lineDataSets);
    }

    public void setStateChartStyle(SemLineChart lineChart) {
        ValueFormatter xFormatter = new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Only whole, in-range values get a label: with 5 labels, 2.0 shows label 2, while
                // 2.5 or 5.0 show nothing.
                int index = (int) value;
                if (value == index) {
                    if (value < xValues.size() && value >= 0) {
                        String xValue = xValues.get((int) value);
                        return xValue;
                    }
                    return "";
                }
                return "";
            }
        };
        lineChart.getXAxis().setValueFormatter(xFormatter);
        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().setDrawGridLines(false);
        lineChart.getXAxis().setLabelRotationAngle(-20f);
        // A granularity of 1 keeps axis ticks on whole indices, which the formatter needs in order
        // to show labels.
        lineChart.getXAxis().setGranularity(1f);
        //隐藏右边 数据线
        lineChart.getAxisRight().setDrawGridLines(false);
        //显示左边数据线
        lineChart.getAxisLeft().setDrawGridLines(true);
        lineChart.getAxisLeft().enableGridDashedLine(10f, 10f, 0f);
        lineChart.setDescription(null);// 设置描述
        lineChart.setDrawBorders(false);// 是否绘制在图表外围的矩形线
        lineChart.getAxisLeft().setSpaceTop(30f);//设置线  距离顶部间距
        lineChart.getAxisRight().setSpaceTop(30f);//设置线  距离顶部间距
        lineChart.setNoDataText("");
        lineChart.getAxisLeft().setDrawZeroLine(false);
        // Replaces the empty text set just above, so a chart with no data shows this message.
        lineChart.setNoDataText("暂无数据");
        lineChart.setDrawGridBackground(false);
        lineChart.getXAxis().setGridColor(android.R.color.transparent);// 设置隐藏网格
        lineChart.setTouchEnabled(true);// 设置是否可以触摸
        lineChart.setDragEnabled(true);// 是否可以拖拽
        lineChart.setScaleEnabled(false);// 是否可以缩放
        // setScaleEnabled(false) turned off scaling on both axes; re-enabling X leaves horizontal
        // zoom only.
        lineChart.setScaleXEnabled(true);// 横轴方向是否可以缩放
        lineChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);

        lineChart.setPinchZoom(false);// 是否双指同时缩放x轴和y轴

        // 隐藏右边 的坐标轴
        lineChart.getAxisRight().setEnabled(false);
        Legend mLegend = lineChart.getLegend();
        // With the legend disabled, the style settings below only show if it is enabled elsewhere.
        mLegend.setEnabled(false);
        mLegend.setForm(Legend.LegendForm.LINE);// 样例：线
        mLegend.setFormSize(6f);// 图例大小
        mLegend.setTextColor(Color.BLACK);// 颜色
        mLegend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        mLegend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        if (mContext != null) {
            DetailMarkView detailMarkView = new DetailMarkView(mContext, R.layout.lienchart_markview_layout, xValues);
            // The marker keeps this chart reference and uses it to stay inside the chart when
            // drawn near an edge.
            detailMarkView.setChartView(lineChart); // 必须
            lineChart.setMarker(detailMarkView);
        }
        lineChart.animateX(500);
    }

    /**
     * Builds entries whose x is the item index. An empty or non-numeric y repeats the last valid
     * value, tagged LINE_ERROR_DATA, and is dropped if no valid value came before it; the regex
     * accepts -1.5 but not "1.", "+2" or "1e3". A label is added for every item, so labels stay
     * aligned with x. Example: y values "", "4", "x", "6" give entries (1,4), (2,4 tagged) and
     * (3,6).
     */
    private ArrayList<Entry> addStateData(LineChartEntity lineChartEntity) {
        ArrayList<Entry> values = new ArrayList<>();
        String tempBefore = null;
        xValues.clear();
        List<KChartsData> dataArrays = lineChartEntity.getValueArray();
        for (int i = 0; i < dataArrays.size(); i++) {
            KChartsData item = dataArrays.get(i);
            String value = item.getyValue();
            if (StringUtils.isEmpty(value) || !value.matches(FLOAT_REGEX)) {
                if (tempBefore != null) {
                    values.add(new Entry(i, Float.parseFloat(tempBefore), "LINE_ERROR_DATA"));
                }
            } else {
                tempBefore = value;
                values.add(new Entry(i, Float.parseFloat(value)));
            }
            String tittle = item.getxValue();
            xValues.add(tittle);
        }
        return values;
    }
}
