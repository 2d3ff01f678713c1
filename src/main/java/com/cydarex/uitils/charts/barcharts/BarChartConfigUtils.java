/*
 * Turns BarChartEntity data into styled bar charts. Each public config method first gathers every
 * entry's x label and passes them to configBarChart for the shared axis, zoom and style settings.
 * It then sets BarData built by convertDataSet or, for limit charts, by convertLimitBarDataSet.
 * The x-axis formatter keeps the label list, so bar x positions must match label indexes.
 * getBarChartData builds the same data without touching a chart and moves it onto the right axis.
 */
package com.cydarex.uitils.charts.barcharts;

import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.charts.data.KChartsData;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * 描述：柱状图的显示元素
 */


public class BarChartConfigUtils {

    /**
     * The class has only static helpers, and creating an instance, even by reflection, throws.
     */
    private BarChartConfigUtils() {
        throw new AssertionError("No instances allowed");
    }

    /**
     * 普通的单一一组数据的柱状图
     *
     * @param dataEntity 数据要是有日期的数据   或者是其他
     */

    public static void configSingleBarCharts(BarChart mBarChart, BarChartEntity dataEntity) {
        // There is one label per point, in list order, so label i names the bar at x i.
        final List<String> xValues = new ArrayList<>();

        for (int index = 0; index < dataEntity.getValue().size(); index++) {
            xValues.add(dataEntity.getValue().get(index).getxValue());
        }

        configBarChart(mBarChart, xValues);
        mBarChart.setData(convertDataSet(Collections.singletonList(dataEntity)));
    }

    /**
     * 普通的多组数据的柱状图
     *
     * @param dataEntities 数据要是有日期的数据
     */
    public static void configMultiBarCharts(BarChart mBarChart, List<BarChartEntity> dataEntities) {
        // Labels of all entities are joined in order, and convertDataSet shifts each entity's x by
        // the sizes before it so the indexes still match: entities of 3 and 4 points give labels 0
        // to 6, with the second set at x 3 to 6.
        final List<String> xValues = new ArrayList<>();
        for (int position = 0; position < dataEntities.size(); position++) {
            BarChartEntity entity = dataEntities.get(position);
            for (int index = 0; index < entity.getValue().size(); index++) {
                xValues.add(entity.getValue().get(index).getxValue());
            }
        }
        configBarChart(mBarChart, xValues);
        mBarChart.setData(convertDataSet(dataEntities));
    }

    /**
     * 可以有限制线的柱状图
     */
    public static void configLimitBarCharts(BarChart mBarChart, LimitBarChartEntity dataEntity) {

        // Without the flag the entity is drawn as a plain single series, with no over-limit colors
        // and no limit line.
        if (!dataEntity.isHasLimitLine()) {
            configSingleBarCharts(mBarChart, dataEntity);
        } else {
            final List<String> xValues = new ArrayList<>();

            for (int index = 0; index < dataEntity.getValue().size(); index++) {
                xValues.add(dataEntity.getValue().get(index).getxValue());
            }

            configBarChart(mBarChart, xValues);
            mBarChart.setData(convertLimitBarDataSet(Collections.singletonList(dataEntity)));
            // The limit line is added after setData, and it replaces any earlier limit line on the
            // left axis.
            addLimitLine(mBarChart, dataEntity.getLimitValue());
        }

    }


    /**
     * 获取barchart的数据对象
     */
    public static BarData getBarChartData(List<BarChartEntity> dataEntities) {
        // No axis, label or zoom settings are applied here; the chart that receives this data has
        // to supply them.
        BarData barData = convertDataSet(dataEntities);
        // Combined charts show these bars against their own right axis, beside the left-axis lines.
        barData.getDataSets().forEach(iBarDataSet -> iBarDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT));
        return barData;
    }


    private static void addLimitLine(BarChart mBarChart, double limit) {

        // The label shows the value with two decimals, so 42.5 becomes 平均值:42.50.
        LimitLine mLimitLine = new LimitLine((float) limit,
                String.format(Locale.CHINA, "平均值:%.2f", limit));
        //划线
        mLimitLine.setLineWidth(2f);
        //线的颜色
        mLimitLine.setLineColor(ResUtils.getColor(R.color.reactive_color_E));
        //虚线效果，分别是实线长短，间隔距离，相位
        mLimitLine.enableDashedLine(10f, 10f, 0f);
        //线上面文字显示的位置
        mLimitLine.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
        //字的颜色
        mLimitLine.setTextColor(ResUtils.getColor(R.color.reactive_light_green_color));
        //字的大小
        mLimitLine.setTextSize(12f);
        //y轴的左侧轴
        final YAxis leftAxis = mBarChart.getAxisLeft();
        // Clearing first keeps a single limit line when the same chart is configured again.
        leftAxis.removeAllLimitLines();
        leftAxis.addLimitLine(mLimitLine);

    }


    /**
     * 柱状图常规属性设置
     */
    private static void configBarChart(BarChart mBarChart, List<String> xValues) {

        // 不显示描述
        mBarChart.getDescription().setEnabled(false);

        // 是否可以 缩放
        mBarChart.setPinchZoom(false);
        // Zoom gestures are off, so the fixed zoom set below decides how many bars fit, and
        // dragging scrolls to the rest.
        mBarChart.setScaleEnabled(false);
        // 支持拖动
        mBarChart.setDragEnabled(true);

        mBarChart.setNoDataText(ResUtils.getString(R.string.charts_no_data));
        mBarChart.setMaxVisibleValueCount(60);

        // With more than five labels, every label is tilted 60 degrees.
        if (xValues.size() > 5) {
            mBarChart.getXAxis().setLabelRotationAngle(60f);
        }

        final XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // 设置轴显示的值的间隔默认是1
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Clamps the axis value to a valid index: -0.4 reads label 0, and 9 with 7 labels
                // reads label 6. At least one label is needed, because an empty list makes the
                // index -1.
                String result = xValues.get(Math.min(Math.max((int) value, 0), xValues.size() - 1));
                return result;
            }
        });
        xAxis.setTextSize(10);
        xAxis.setTextColor(mBarChart.getResources().getColor(R.color.color_homepage_chart_text));
        xAxis.setAxisLineColor(Color.parseColor("#eaeced"));
        // This asks for one label per bar, and granularity 1 keeps labels from falling between
        // bars.
        xAxis.setLabelCount(xValues.size());


        // 左侧坐标轴线
        final YAxis leftYAxis = mBarChart.getAxisLeft();
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Bars start from zero even when all values are large.
        leftYAxis.setAxisMinimum(0f);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setDrawLabels(true);
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setAxisLineColor(Color.parseColor("#eaeced"));
        leftYAxis.setTextColor(mBarChart.getResources().getColor(R.color.color_homepage_chart_text));
        leftYAxis.setLabelCount(3);


        leftYAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                String str = value + "";
                // Float text longer than three characters gets two decimals: 2.5 stays 2.5, while
                // 12.5 becomes 12.50.
                if (str.length() > 3) return String.format(Locale.CHINA, "%.2f", value);
                return value + "";
            }
        });

        // 右侧坐标轴
        final YAxis rightYAxis = mBarChart.getAxisRight();
        // Only the left axis is shown, which is the axis convertDataSet puts the bars on.
        rightYAxis.setEnabled(false);

        // 图例设置
        final Legend legend = mBarChart.getLegend();
        legend.setEnabled(false);


        // 缩放的大小
        Matrix matrix = new Matrix();
        // Horizontal zoom grows with the bar count: 1x up to 10 bars, 1.5x for 11 to 15, 2x for 16
        // to 20 and 3x above that. For example, 12 bars are drawn across 1.5 times the view width.
        if (xValues.size() <= 10) {
            matrix.postScale(1f, 1f);
        } else if (xValues.size() <= 15) {
            matrix.postScale(1.5f, 1f);
        } else if (xValues.size() <= 20) {
            matrix.postScale(2f, 1f);
        } else {
            matrix.postScale(3f, 1f);
        }

        matrix.postScale(1f, 1f);
        // The matrix is applied to the viewport right away, without invalidating the chart.
        mBarChart.getViewPortHandler().refresh(matrix, mBarChart, false);

        mBarChart.setExtraBottomOffset(10);
        mBarChart.setExtraTopOffset(30);

        mBarChart.setFitBars(true);
        mBarChart.animateX(1500);
        mBarChart.setDrawMarkers(false);
        mBarChart.setClickable(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setHighlightFullBarEnabled(false);
    }


    /**
     * Builds one data set per entity, all on the left axis, and one BarData that holds them all.
     */
    private static BarData convertDataSet(List<BarChartEntity> dataEntities) {
        final List<IBarDataSet> dataSets = new ArrayList<>();
        // Counts the points in earlier entities, and that count becomes the first x of the next
        // entity.
        int offset = 0;

        for (int position = 0; position < dataEntities.size(); position++) {

            final List<BarEntry> values = new ArrayList<>();
            final BarChartEntity entity = dataEntities.get(position);


            for (int index = 0; index < entity.getValue().size(); index++) {

                final KChartsData data = entity.getValue().get(index);
                final BarEntry entry;

                // Values that fail RegexUtils.checkNumber become zero-height bars tagged
                // LINE_ERROR_DATA, a tag that a real zero lacks.
                if (RegexUtils.checkNumber(data.getyValue())) {
                    // x continues after the bars of the previous entities, matching the joined labels.
                    entry = new BarEntry(offset + index, Float.parseFloat(data.getyValue()));
                } else {
                    entry = new BarEntry(offset + index, 0f);
                    entry.setData("LINE_ERROR_DATA");
                }

                values.add(entry);
            }


            offset += entity.getValue().size();

            final BarDataSet barDataSet = new BarDataSet(values, entity.getTitle());

            barDataSet.setValueTextColor(Color.WHITE);

            // The entity's barColor is resolved through ResUtils.getColor before use.
            barDataSet.setColor(ResUtils.getColor(entity.getBarColor()));
            barDataSet.setHighlightEnabled(true);
            barDataSet.setHighLightColor(Color.GRAY);


            barDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
            dataSets.add(barDataSet);
        }

        final BarData barData = new BarData(dataSets);
        barData.setHighlightEnabled(true);
        barData.setValueTextSize(10f);
        // Width is in x units, so each bar fills 0.4 of the 1-unit step between positions.
        barData.setBarWidth(0.4f);
        barData.setValueTextColor(ResUtils.getColor(R.color.color_homepage_chart_text));
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Plain float text, so a value of 3 shows as 3.0.
                return value + "";
            }
        });


        return barData;
    }


    /**
     * Colors each bar by comparing it with the entity's limit. Here x starts at 0 for every
     * entity, without the offsets used in convertDataSet.
     */
    private static BarData convertLimitBarDataSet(List<LimitBarChartEntity> dataEntities) {
        final List<IBarDataSet> dataSets = new ArrayList<>();
        // One color is added per bar in entry order, so color i matches bar i. The list spans the
        // whole loop, and configLimitBarCharts passes exactly one entity.
        final List<Integer> colors = new ArrayList<>();
        for (int position = 0; position < dataEntities.size(); position++) {

            final List<BarEntry> values = new ArrayList<>();
            final LimitBarChartEntity entity = dataEntities.get(position);


            for (int index = 0; index < entity.getValue().size(); index++) {

                final KChartsData data = entity.getValue().get(index);
                final float yValue;
                if (RegexUtils.checkNumber(data.getyValue())) {
                    yValue = Float.parseFloat(data.getyValue());
                } else {
                    // Non-numeric values become 0 here without the error tag that convertDataSet
                    // adds.
                    yValue = 0f;
                }

                final BarEntry entry = new BarEntry(index, yValue);

                values.add(entry);

                // Only values strictly above the limit get the over-limit color: with a limit of
                // 50, a value of 50 keeps barColor and 50.5 gets overLimitBarColor.
                if (yValue > entity.getLimitValue()) {
                    colors.add(ResUtils.getColor(entity.getOverLimitBarColor()));
                } else {
                    colors.add(ResUtils.getColor(entity.getBarColor()));
                }
            }


            final BarDataSet barDataSet = new BarDataSet(values, entity.getTitle());

            barDataSet.setValueTextColor(Color.WHITE);

            barDataSet.setColors(colors);
            // Highlighting is off for limit bars, unlike the sets from convertDataSet.
            barDataSet.setHighlightEnabled(false);


            dataSets.add(barDataSet);
        }

        final BarData barData = new BarData(dataSets);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.4f);
        barData.setValueTextColor(ResUtils.getColor(R.color.color_homepage_chart_text));
        barData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return value + "";
            }
        });

        return barData;
    }


}
