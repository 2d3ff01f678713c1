/*
 * Builds and feeds a RadarChart whose spokes are named by itemName and whose values lie between 0
 * and 1. configChart must run first: it stores the context, creates the chart, styles the web,
 * axes and legend, and attaches the marker view. setChartData then hands one list to both the
 * marker and setData, which turns each item into an entry and marks it valid or invalid. The
 * X-axis formatter reads that list to colour each spoke label, so labels depend on data passed
 * through setChartData. Typefaces load lazily from assets through the context saved by
 * configChart.
 */
package com.cydarex.uitils.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

public class RadarChartUtils {


    private Context mContext;
    private sRadarChart chart;
    private RadarMarkerView mv;

    /**
     * Set only in setChartData; the axis formatter indexes it, so it must be filled before axis
     * labels are drawn.
     */
    private List<RandarTransfData> dataSource;
    protected Typeface tfRegular;
    protected Typeface tfLight;

    public RadarChart configChart(Context mContext, String[] itemName, List<String> itemColor, RadarMarkerView.OnMarkClickListener listener) {

        this.mContext = mContext;
        this.chart = new sRadarChart(mContext);

        chart.setNoDataText("");
        chart.setBackgroundColor(mContext.getResources().getColor(R.color.service_bg));
        chart.getDescription().setEnabled(false);

        chart.setWebLineWidth(1f);
        chart.setWebColor(Color.LTGRAY);
        chart.setWebLineWidthInner(1f);
        chart.setWebColorInner(Color.WHITE);
        chart.setWebAlpha(100);

        // Starts a 1400 ms animation on both axes during setup, before any data is set.
        chart.animateXY(
                1400, 1400,
                Easing.EaseInOutQuad);

        XAxis xAxis = chart.getXAxis();
        xAxis.setTypeface(getTfLight());
        xAxis.setTextSize(9f);
        xAxis.setYOffset(0f);
        xAxis.setValueFormatter(new RadarChartValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // value % length wraps the index; for example, with five names a value of 6 maps
                // to name 1.
                return itemName[(int) (value % itemName.length)];
            }

            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Runs per spoke label, setting red axis text for invalid items and white for
                // valid ones. The label text comes from super, which in ValueFormatter returns
                // getFormattedValue, that is, the item name.
                RandarTransfData randarTransfData = dataSource.get((int) (value % dataSource.size()));
                if (randarTransfData.isValid()) {
                    axis.setTextColor(Color.WHITE);
                } else {
                    axis.setTextColor(Color.RED);
                }
                return super.getAxisLabel(value, axis);
            }
        });

        xAxis.setTextColor(Color.WHITE);

        YAxis yAxis = chart.getYAxis();
        yAxis.setTypeface(getTfLight());
        // The axis range is fixed at 0 to 1, which matches setData capping plotted values at 1.
        yAxis.setLabelCount(itemName.length, false);
        yAxis.setTextSize(9f);
        yAxis.setAxisMinimum(0f);
        yAxis.setAxisMaximum(1f);

        yAxis.setDrawLabels(false);
        Legend l = chart.getLegend();
        // The legend is disabled, so the settings below matter only if it is enabled again.
        l.setEnabled(false);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setTypeface(getTfLight());

        l.setXEntrySpace(7f);
        l.setYEntrySpace(5f);
        l.setTextColor(Color.WHITE);
        // Must come after the chart is created, because the marker is bound to it.
        configMarkView(listener);
        return chart;
    }


    private void configMarkView(RadarMarkerView.OnMarkClickListener listener) {
        mv = new RadarMarkerView(mContext, R.layout.radar_markerview);

        // set the marker to the chart
        mv.setChartView(chart);
        mv.setOnMarkClickListener(listener);
        chart.setMarker(mv);
    }

    /**
     * Call only after configChart, since it uses the marker view created there. The list is stored
     * as given, so setData's validity flags are written into the caller's objects.
     */
    public void setChartData(List<RandarTransfData> dataSource) {
        this.dataSource = dataSource;
        mv.setData(dataSource);
        setData(dataSource);
    }

    private void setData(List<RandarTransfData> dataSource) {
        ArrayList<RadarEntry> entries = new ArrayList<>();
        // NOTE: The order of the entries when being added to the entries array determines their position around the center of
        // the chart.
        for (int i = 0; i < dataSource.size(); i++) {
            RandarTransfData randarTransfData = dataSource.get(i);
            // Example: "0.4" plots at 0.4 and is valid, while "1.7" or non-numeric text plots at
            // the outer edge 1 and is invalid, which turns its spoke label red. realValue rides
            // along as the entry's data object.
            if (RegularUtils.checkNumber(randarTransfData.getValue())) {
                if (Float.parseFloat(randarTransfData.getValue()) <= 1) {
                    entries.add(new RadarEntry(Float.parseFloat(randarTransfData.getValue()), randarTransfData.getRealValue()));
                    randarTransfData.setValid(true);
                } else {
                    entries.add(new RadarEntry(1, randarTransfData.getRealValue()));
                    randarTransfData.setValid(false);
                }
            } else {
                entries.add(new RadarEntry(1, randarTransfData.getRealValue()));
                randarTransfData.setValid(false);
            }

        }
        // The "Last Week" label does not appear on screen while the legend is disabled.
        RadarDataSet set1 = new RadarDataSet(entries, "Last Week");
        set1.setColor(Color.rgb(103, 110, 129));
        set1.setFillColor(Color.rgb(103, 110, 129));
        set1.setDrawFilled(true);
        set1.setFillAlpha(180);
        set1.setLineWidth(2f);
        set1.setDrawHighlightCircleEnabled(true);
        set1.setDrawHighlightIndicators(false);
        ArrayList<IRadarDataSet> sets = new ArrayList<>();
        sets.add(set1);
        RadarData data = new RadarData(sets);
        // tfLight is read directly here; configChart has already filled it through getTfLight
        // unless setTfLight replaced it.
        data.setValueTypeface(tfLight);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        data.setValueTextColor(Color.WHITE);
        chart.setData(data);
        chart.invalidate();
    }


    /**
     * Loads from the context's assets on first call and caches the result. mContext must be set
     * first, so call this after configChart, or call the setter beforehand to skip asset loading.
     */
    public Typeface getTfRegular() {
        if (tfRegular == null) {
            tfRegular = Typeface.createFromAsset(mContext.getAssets(), "OpenSans-Regular.ttf");
        }
        return tfRegular;
    }

    public void setTfRegular(Typeface tfRegular) {
        this.tfRegular = tfRegular;
    }

    public Typeface getTfLight() {
        if (tfLight == null) {
            tfLight = Typeface.createFromAsset(mContext.getAssets(), "OpenSans-Light.ttf");
        }
        return tfLight;
    }

    public void setTfLight(Typeface tfLight) {
        this.tfLight = tfLight;
    }

    /**
     * Both overrides only call the library defaults; the anonymous subclass in configChart
     * replaces them.
     */
    private abstract class RadarChartValueFormatter extends ValueFormatter {

        @Override
        public String getFormattedValue(float value) {
            return super.getFormattedValue(value);
        }

        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            return super.getAxisLabel(value, axis);
        }
    }

    /**
     * Non-static inner class, so creating one needs an enclosing RadarChartUtils instance. value
     * is the text that gets plotted, realValue is attached to the entry, and isValid is written by
     * setData.
     */
    public class RandarTransfData {
        private String value;
        private String item;
        private boolean isValid;
        private String realValue;

        public RandarTransfData(String value, String item, String realValue) {
            this.value = value;
            this.item = item;
            this.realValue = realValue;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public boolean isValid() {
            return isValid;
        }

        public void setValid(boolean valid) {
            isValid = valid;
        }

        public String getRealValue() {
            return realValue;
        }

        public void setRealValue(String realValue) {
            this.realValue = realValue;
        }
    }


}
