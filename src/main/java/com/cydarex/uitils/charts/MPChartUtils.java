/*
 * Shared MPAndroidChart setup for two chart kinds. For a CombinedChart, configChart styles the
 * axes and legend and sets an initial horizontal zoom from the label count; getLineData builds
 * single styled line sets, and initData merges them into one CombinedData. For a BarChart,
 * configBarChart does the styling, and the initBarChart overloads build one BarDataSet with
 * gradient, resource-based or per-bar colours. configSingleBarCharts runs the styling step and
 * then the data step from a BarChartEntity.
 */
package com.cydarex.uitils.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.Description;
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
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.charts.data.BarChartEntity;
import com.cydarex.uitils.charts.data.KChartsData;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MPChartUtils {


    /**
     * yMax and yMin fix the left axis range instead of letting it follow the data. showLegend
     * chooses between a white, bottom-left horizontal legend and no legend.
     */
    public static void configChart(CombinedChart mChartView, final List<String> xLabels, float yMax, float yMin, boolean showLegend) {
        mChartView.setDrawGridBackground(false);
        mChartView.setDrawBorders(false);
        //缩放事件，设置为针对XY轴同时缩放
        mChartView.setScaleEnabled(false);
        //拖动事件
        mChartView.setDragEnabled(true);
        mChartView.setNoDataText("暂无数据");
        Description description = mChartView.getDescription();
        description.setEnabled(false);

        YAxis leftAxis = mChartView.getAxisLeft();
        YAxis rightAxis = mChartView.getAxisRight();

        rightAxis.setEnabled(false);

        // legend
        Legend legend = mChartView.getLegend();

        if (showLegend) {
            legend.setEnabled(true);
            legend.setTextColor(Color.WHITE);
            legend.setForm(Legend.LegendForm.CIRCLE);
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
            legend.setYEntrySpace(20f);
            legend.setFormSize(7f);
            legend.setTextSize(10f);
            legend.setXEntrySpace(20f);
        } else {
            legend.setEnabled(false);
        }

        XAxis xAxis = mChartView.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#eaeced"));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(Color.parseColor("#eaeced"));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(12f);
        xAxis.setYOffset(5f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncates the position to an index and returns that label, or an empty string
                // outside the list: with 3 labels, 2.7 shows the third label and 3.0 shows
                // nothing.
                int index = (int) value;
                if (index < 0 || index >= xLabels.size()) {
                    return "";
                } else {
                    return xLabels.get(index);
                }
            }
        });
        xAxis.setTextColor(mChartView.getResources().getColor(R.color.color_homepage_chart_grid));
        // Granularity 1 keeps labels at least one unit apart, so each label matches one entry
        // index.
        xAxis.setGranularity(1);

        leftAxis.setAxisMaximum(yMax);
        leftAxis.setAxisMinimum(yMin);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setTextColor(mChartView.getResources().getColor(R.color.color_homepage_chart_grid));
        leftAxis.setTextSize(12f);
        leftAxis.setXOffset(15f);
        // Asks for five labels without forcing that count, so the chart may choose nearby values.
        leftAxis.setLabelCount(5, false);


        // The initial zoom grows with the label count: 1x up to 10 labels, 1.5x for 11 to 15, 2x
        // for 16 to 20, 3x above 20. For 18 labels about half the range is visible, and the user
        // drags to reach the rest because scaling is off and drag is on.
        Matrix matrix = new Matrix();
        if (xLabels.size() <= 10) {
            matrix.postScale(1f, 1f);
        } else if (xLabels.size() <= 15) {
            matrix.postScale(1.5f, 1f);
        } else if (xLabels.size() <= 20) {
            matrix.postScale(2f, 1f);
        } else {
            matrix.postScale(3f, 1f);
        }
        // Applies the matrix to the viewport at once; false skips the invalidate, leaving the
        // redraw to the animation below.
        mChartView.getViewPortHandler().refresh(matrix, mChartView, false);

        mChartView.animateX(500);
    }

    /**
     * The line sets of every LineData argument are shown together.
     */
    public static void initData(CombinedChart mChartView, LineData... lineDatas) {
        CombinedData data = new CombinedData();
        LineData allLines = new LineData();
        // Sets are added in argument order, and with no arguments the chart gets an empty
        // LineData. Only line data goes into the CombinedData.
        for (LineData lineData : lineDatas) {
            for (ILineDataSet set : lineData.getDataSets()) {
                allLines.addDataSet(set);
            }
        }
        data.setData(allLines);
        mChartView.setData(data);
        mChartView.invalidate();
    }

    /**
     * Builds one smoothed line set whose line, circles and optional fill all use color.
     */
    public static LineDataSet getLineData(List<Entry> values, String title, int valueColor, int color, boolean isFilled) {
        LineDataSet lineDataSet = new LineDataSet(values, title);
        lineDataSet.setColor(color);
        lineDataSet.setValueTextColor(valueColor);
        lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //不显示每条线所对应的值
        lineDataSet.setDrawValues(false);
        //显示点圆点
        lineDataSet.setDrawCircles(true);
        lineDataSet.setDrawCircleHole(false);
        // Highlighting stays enabled so taps still select points, but the highlight colour set
        // next is 0, a fully transparent ARGB value.
        lineDataSet.setHighlightEnabled(true);
        //高亮线透明
        lineDataSet.setHighLightColor(0);
        // The area under the line is filled only when isFilled is true, reusing the line colour.
        if (isFilled) {
            lineDataSet.setDrawFilled(true);
            lineDataSet.setFillColor(color);
        }
        //圆的颜色
        lineDataSet.setCircleColor(color);
        //圆的半径
        lineDataSet.setCircleRadius(3.5f);
        //线的宽度
        lineDataSet.setLineWidth(1f);

        return lineDataSet;
    }

    /**
     * 获取柱状图数据方法 完成组装
     *
     * @param monthBarEntries 具体的数据
     * @param title           用desc来显
     * @param valueColor      value 值的颜色
     * @param barShadowColor  柱子阴影的颜色
     */
    public static BarDataSet getBarDataSet(List<BarEntry> monthBarEntries, String title, int valueColor, int barShadowColor) {
        // Returns a bare set with values hidden; the caller wraps it in BarData and attaches it to
        // a chart.
        BarDataSet barDataSet = new BarDataSet(monthBarEntries, title);
        barDataSet.setBarBorderWidth(5f);
        barDataSet.setBarShadowColor(barShadowColor);
        barDataSet.setValueTextColor(valueColor);

        barDataSet.setDrawValues(false);
        return barDataSet;
    }

    public static void configSingleBarCharts(Context context, BarChart mMonthBarChart, BarChartEntity entity) {
        List<String> xLabels = new ArrayList<>();

        List<BarEntry> monthBarEntries = new ArrayList<>();
        // Builds one label and one bar per entity value at the same index. A y value failing
        // checkNumber becomes a zero bar so labels and bars stay aligned.
        for (int index = 0; index < entity.getValue().size(); index++) {
            KChartsData kChartsData = entity.getValue().get(index);
            xLabels.add(kChartsData.getxValue());

            float value = 0;
            if (RegexUtils.checkNumber(kChartsData.getyValue())) {
                value = Float.parseFloat(kChartsData.getyValue());
            }
            BarEntry barEntry = new BarEntry(index, value);
            monthBarEntries.add(barEntry);
        }
        // Style comes before data. getBarColor goes to the overload that resolves it as a colour
        // resource id.
        configBarChart(mMonthBarChart, xLabels);
        initBarChart(context, mMonthBarChart, monthBarEntries, entity.getTitle(), entity.getBarColor(), 0);
    }

    public static void configBarChart(BarChart mChartView, final List<String> xLabels) {
        Description description = mChartView.getDescription();
        description.setEnabled(false);
        mChartView.setPinchZoom(false);
        //缩放事件，设置为针对XY轴同时缩放
        mChartView.setScaleEnabled(false);

        //拖动事件
        mChartView.setDragEnabled(true);
        mChartView.setNoDataText(ResUtils.getString(R.string.charts_no_data));
        mChartView.setMaxVisibleValueCount(60);

        // Labels are drawn rotated by 60 degrees once there are more than five.
        if (xLabels.size() > 5) {
            mChartView.getXAxis().setLabelRotationAngle(60);
        }

        XAxis xAxis = mChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1);
        xAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                // Clamps the position into the label range instead of blanking it: with 4 labels,
                // -0.5 truncates to 0 and shows the first label, and 6.0 clamps to 3 and repeats
                // the last.
                int index = (int) value;
                index = Math.max(index, 0);
                index = Math.min(index, xLabels.size() - 1);
                return xLabels.get(index);
            }
        });
        xAxis.setTextSize(10f);
        xAxis.setTextColor(mChartView.getResources().getColor(R.color.color_homepage_chart_text));
        xAxis.setAxisLineColor(Color.parseColor("#eaeced"));
        // Requests one axis label per bar.
        xAxis.setLabelCount(xLabels.size());

        YAxis leftAxis = mChartView.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setAxisMinimum(0);
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisLineColor(Color.parseColor("#eaeced"));
        leftAxis.setTextColor(mChartView.getResources().getColor(R.color.color_homepage_chart_text));
        leftAxis.setLabelCount(3);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Plain float text of up to three characters is kept, and longer text is
                // reformatted to two decimals: 5.0 stays "5.0", 12.0 becomes "12.00", and 1.3333
                // becomes "1.33".
                String positionYLabel = "" + value;

                if (positionYLabel.length() > 3) {
                    positionYLabel = String.format(Locale.CHINA, "%.2f", value);
                } else {
                    positionYLabel = "" + value;
                }
                return positionYLabel;
            }
        });

        YAxis rightAxis = mChartView.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = mChartView.getLegend();
        legend.setEnabled(false);

        // Uses the same label-count zoom steps as configChart. Scaling is disabled and drag
        // enabled, so wide data is explored by dragging.
        Matrix matrix = new Matrix();
        if (xLabels.size() <= 10) {
            matrix.postScale(1f, 1f);
        } else if (xLabels.size() <= 15) {
            matrix.postScale(1.5f, 1f);
        } else if (xLabels.size() <= 20) {
            matrix.postScale(2f, 1f);
        } else {
            matrix.postScale(3f, 1f);
        }

        matrix.postScale(1f, 1f);
        mChartView.getViewPortHandler().refresh(matrix, mChartView, false);
        // setFitBars below pads the x range by half a bar width on each side so the first and last
        // bars are not cut off.
        mChartView.setExtraBottomOffset(10f);
        mChartView.setExtraTopOffset(30f);
        mChartView.setFitBars(true);
        mChartView.animateX(1500);
        mChartView.setDrawMarkers(false);
        mChartView.setClickable(false);
        mChartView.setDrawBarShadow(false);
        mChartView.setHighlightFullBarEnabled(false);
    }

    /**
     * 数据加载填充（渐变色柱子）
     */
    public static void initBarChart(Context mContext, BarChart mChartView, List<BarEntry> monthBarEntries, String title, int barColor) {

        // barColor is used here as a ready colour int, unlike the six-argument overload.
        BarDataSet barDataSet = new BarDataSet(monthBarEntries, title);
        barDataSet.setValueTextColor(Color.WHITE);
        barDataSet.setColor(barColor);
        int startA = ContextCompat.getColor(mContext, android.R.color.holo_orange_light);
        int startB = ContextCompat.getColor(mContext, android.R.color.holo_blue_light);
        int startC = ContextCompat.getColor(mContext, android.R.color.holo_orange_light);
        int startD = ContextCompat.getColor(mContext, android.R.color.holo_green_light);
        int startE = ContextCompat.getColor(mContext, android.R.color.holo_red_light);
        int endA = ContextCompat.getColor(mContext, android.R.color.holo_blue_dark);
        int endB = ContextCompat.getColor(mContext, android.R.color.holo_purple);
        int endC = ContextCompat.getColor(mContext, android.R.color.holo_green_dark);
        int endD = ContextCompat.getColor(mContext, android.R.color.holo_red_dark);
        int endE = ContextCompat.getColor(mContext, android.R.color.holo_orange_dark);
        // Five gradients pair each startX with endX at the same list position; the first runs from
        // holo_orange_light to holo_blue_dark.
        List<GradientColor> gradientColorList = new ArrayList<>();
        gradientColorList.add(new GradientColor(startA, endA));
        gradientColorList.add(new GradientColor(startB, endB));
        gradientColorList.add(new GradientColor(startC, endC));
        gradientColorList.add(new GradientColor(startD, endD));
        gradientColorList.add(new GradientColor(startE, endE));

        barDataSet.setGradientColors(gradientColorList);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        // A width of 0.4 of one x unit leaves gaps between bars when entries sit one unit apart,
        // as in configSingleBarCharts.
        barData.setBarWidth(0.4f);
        barData.setValueTextColor(mChartView.getResources().getColor(R.color.color_homepage_chart_text));
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values print as plain float text, so 3 shows as "3.0".
                String positionYLabel = "" + value;
                return positionYLabel;
            }
        });
        mChartView.setData(barData);
        mChartView.invalidate();
    }

    /**
     * 数据加载填充（单色柱子，颜色取自资源）
     */
    public static void initBarChart(Context mContext, BarChart mChartView, List<BarEntry> monthBarEntries, String title, int barColor, int onlyHighlightCount) {

        BarDataSet barDataSet = new BarDataSet(monthBarEntries, title);
        barDataSet.setValueTextColor(Color.WHITE);

        // barColor is treated as a colour resource id and resolved through ResUtils.getColor.
        barDataSet.setColor(ResUtils.getColor(barColor));
        // With highlighting disabled, tapping a bar does not select it.
        barDataSet.setHighlightEnabled(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.4f);
        barData.setValueTextColor(mChartView.getResources().getColor(R.color.color_homepage_chart_text));
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String positionYLabel = "" + value;
                return positionYLabel;
            }
        });
        mChartView.setData(barData);
    }

    /**
     * 数据加载填充（每根柱子指定颜色）
     */
    public static void initBarChart(Context mContext, BarChart mChartView, List<BarEntry> monthBarEntries, String title, int[] barColor, int onlyHighlightCount) {

        BarDataSet barDataSet = new BarDataSet(monthBarEntries, title);
        barDataSet.setValueTextColor(Color.WHITE);

        // Colours are taken by bar position from the array, so barColor[0] colours the first
        // entry.
        barDataSet.setColors(barColor);

        barDataSet.setHighlightEnabled(false);


        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.4f);
        barData.setValueTextColor(mChartView.getResources().getColor(R.color.color_homepage_chart_text));
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String positionYLabel = "" + value;

                return positionYLabel;
            }
        });
        mChartView.setData(barData);
        mChartView.invalidate();
    }
}
