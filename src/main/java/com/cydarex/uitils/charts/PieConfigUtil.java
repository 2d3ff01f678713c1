/*
 * Configures an MPAndroidChart PieChart from a PieChartEntity. Each entry's label and numeric text
 * are split into two parallel lists, styling is applied from a PieConfigModel, and then one data
 * set is built and the chart redrawn. The two configPie overloads differ only in whether the
 * caller supplies the config or obtainDefaultConfigData builds it. setData swaps in a grey
 * placeholder slice when no value is above zero, and picks slice colours from the entity or from a
 * five-colour fallback.
 */
package com.cydarex.uitils.charts;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.charts.data.PieChartEntity;
import com.cydarex.uitils.charts.data.PieConfigModel;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 图表辅助工具
 */
public class PieConfigUtil {


    public static void configPie(PieChart pieChart, PieConfigModel configModel, PieChartEntity pieTransfData) {
        List<Float> xValue = new ArrayList<>();
        List<String> yValue = new ArrayList<>();
        // getxValue supplies the label, stored in yValue, and getyValue supplies the number,
        // stored in xValue. Text that fails checkNumber becomes 0, so both lists stay the same
        // length and indices line up.
        pieTransfData.getValue().forEach(e -> {
            yValue.add(e.getxValue());
            if (RegexUtils.checkNumber(e.getyValue())) {
                xValue.add(Float.parseFloat(e.getyValue()));
            } else {
                xValue.add(0.0f);
            }
        });
        setPieStyle(pieChart, configModel);
        setData(pieChart, xValue, yValue, pieTransfData.getPieColors(), configModel);
    }

    public static void configPie(PieChart pieChart, PieChartEntity pieTransfData) {
        List<Float> xValue = new ArrayList<>();
        List<String> yValue = new ArrayList<>();
        pieTransfData.getValue().forEach(e -> {
            yValue.add(e.getxValue());
            if (RegexUtils.checkNumber(e.getyValue())) {
                xValue.add(Float.parseFloat(e.getyValue()));
            } else {
                xValue.add(0.0f);
            }
        });
        PieConfigModel data = obtainDefaultConfigData();
        setPieStyle(pieChart, data);
        setData(pieChart, xValue, yValue, pieTransfData.getPieColors(), data);
    }


    /**
     * Sets only these fields; others such as hole radius, centre text and value formatter keep
     * whatever a new PieConfigModel holds.
     */
    public static PieConfigModel obtainDefaultConfigData() {
        PieConfigModel pieConfigModel = new PieConfigModel();
        pieConfigModel.setmUsePercentValues(false);
        pieConfigModel.setmMaxAngle(360);
        pieConfigModel.setmDrawSlicesUnderHole(true);
        pieConfigModel.setDescription(null);
        pieConfigModel.setExtraOffsets(new float[]{5, 5, 5, 5});
        pieConfigModel.setmDrawHole(true);
        pieConfigModel.setLegendEnable(true);
        return pieConfigModel;
    }


    public static void setPieStyle(PieChart mPieChart, PieConfigModel configModel) {
        mPieChart.setNoDataText(ResUtils.getString(R.string.no_data));
        mPieChart.setUsePercentValues(configModel.ismUsePercentValues());
        mPieChart.setMaxAngle(configModel.getmMaxAngle());
        mPieChart.setDrawSlicesUnderHole(configModel.ismDrawSlicesUnderHole());
        mPieChart.setDescription(configModel.getDescription());
        Legend legend = mPieChart.getLegend();
        legend.setEnabled(configModel.isLegendEnable());
        // Offsets fall back to 5 on each side unless exactly four values are given, read in
        // PieChart's left, top, right, bottom order.
        if (configModel.getExtraOffsets() == null || configModel.getExtraOffsets().length != 4) {
            mPieChart.setExtraOffsets(5, 5, 5, 5);
        } else {
            mPieChart.setExtraOffsets(configModel.getExtraOffsets()[0], configModel.getExtraOffsets()[1], configModel.getExtraOffsets()[2], configModel.getExtraOffsets()[3]);
        }
        // Rotation is turned off whatever the config says.
        mPieChart.setRotationEnabled(false);
        mPieChart.setHoleRadius(configModel.getHoleRadius());
        mPieChart.setTransparentCircleRadius(configModel.getTransparentCircleRadius());
        mPieChart.setDrawHoleEnabled(configModel.ismDrawHole());
        mPieChart.setHoleColor(ResUtils.getColor(R.color.white));
        mPieChart.setTransparentCircleColor(ResUtils.getColor(R.color.black));

        mPieChart.setCenterText(configModel.getCenterText());
    }


    public static void setData(PieChart mPieChart, List<Float> xValues, List<String> yValues, List<Integer> colors, PieConfigModel configModel) {


        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> pieColors = new ArrayList<>();
        // When no value is above zero (an empty list, or only zeros or negatives), the chart shows
        // one grey slice of size 1 with an empty label instead of an empty chart.
        if (!checkValue(xValues)) {
            pieColors.add(ResUtils.getColor(R.color.gray));
            entries.add(new PieEntry(1, ""));
        } else if (xValues.size() != colors.size()) {
            int[] def = new int[]{R.color.use_codeJ, R.color.use_codeF, R.color.use_codeP
                    , R.color.use_codeG, R.color.use_codeSg};
            for (int i = 0; i < xValues.size(); i++) {
                entries.add(new PieEntry(xValues.get(i), yValues.get(i)));
                pieColors.add(ResUtils.getColor(def[i % 5]));
            }
        } else {
            for (int i = 0; i < xValues.size(); i++) {
                entries.add(new PieEntry(xValues.get(i), yValues.get(i)));
                // Entries in colors are resource ids resolved through ResUtils.getColor, not
                // colour values.
                pieColors.add(ResUtils.getColor(colors.get(i)));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, null);
        dataSet.setValueTextSize(15);
        dataSet.setColors(pieColors);
        // Labels are drawn inside the slices and values outside, joined by lines whose two
        // segments are set below.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.INSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setValueLinePart1Length(0.5f);
        dataSet.setValueLinePart2Length(0.5f);
        dataSet.setSliceSpace(5f);
        dataSet.setValueFormatter(configModel.getValueFormatter());


        // Values are hidden for the placeholder slice so its size of 1 is not shown as a number.
        if (!checkValue(xValues)) {
            dataSet.setDrawValues(false);
        } else {
            dataSet.setDrawValues(true);
        }

        PieData pieData = new PieData(dataSet);

        mPieChart.setData(pieData);

        mPieChart.invalidate();

    }


    /**
     * True only for a non-empty list with at least one non-null element above zero; for example,
     * [0, 2.5] passes and [0, 0] does not.
     */
    private static boolean checkValue(List<Float> xValues) {
        if (KArrayUtils.isNotEmpty(xValues)) {
            return xValues.stream().anyMatch(e -> e != null && e > 0);
        }
        return false;
    }


}
