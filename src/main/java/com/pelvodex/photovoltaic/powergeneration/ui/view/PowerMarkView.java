/*
 * Chart marker that, for the touched x position, shows the value of the first line set and of the
 * first bar set, with prefix labels. It also shows a date or time label taken from a list of
 * labels by x index. Values flagged as LINE_ERROR_DATA are shown as "---", and a row is hidden
 * when its set is missing.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.view;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.pelvodex.ele_manager.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class PowerMarkView extends MarkerView {
    private TextView mTvContent1;
    private TextView mTvContent2;
    private TextView mDateContent;
    /**
     * Labels for the date line, indexed by x.
     */
    private List<String> xValues;
    /**
     * Prefixes for the rows: index 0 for the line value, index 1 for the bar value.
     */
    private List<String> markerTitles;

    public PowerMarkView(Context context, int layoutResource, List<String> xValues, List<String> markerTitles) {
        super(context, layoutResource);
        this.xValues = xValues;
        mTvContent1 = findViewById(R.id.text1);
        mTvContent2 = findViewById(R.id.text2);
        mDateContent = findViewById(R.id.date);
        this.markerTitles = markerTitles;
        QMUIConstraintLayout layout = findViewById(R.id.layout);
        layout.setRadius(QMUIDisplayHelper.dp2px(getContext(), 15));
        layout.setBorderColor(ResUtils.getColor(R.color.yellow_time));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        ChartData data = getChartView().getData();
        if (data instanceof CombinedData) {
            CombinedData combinedData = (CombinedData) data;
            LineData lineData = combinedData.getLineData();
            if (lineData != null && lineData.getDataSetCount() > 0) {
                mTvContent1.setVisibility(VISIBLE);
                // Looks up the first line set's entry at the touched x, so the value matches the
                // highlighted column even when the touch was on a bar.
                Entry entry = lineData.getDataSetByIndex(0).getEntryForXValue(e.getX(), e.getY());
                if (Objects.equals("LINE_ERROR_DATA", entry.getData())) {
                    mTvContent1.setText(markerTitles.get(0) + "---");
                } else {
                    mTvContent1.setText(concat(entry.getY(), markerTitles.get(0)));
                }
            } else {
                mTvContent1.setVisibility(GONE);
            }
            BarData barData = combinedData.getBarData();
            if (barData != null && barData.getDataSetCount() > 0) {
                mTvContent2.setVisibility(VISIBLE);
                BarEntry barEntry = barData.getDataSetByIndex(0).getEntryForXValue(e.getX(), e.getY());
                float v = barEntry.getY();
                if (Objects.equals("LINE_ERROR_DATA", barEntry.getData())) {
                    mTvContent2.setText(markerTitles.get(1) + "---");
                } else {
                    mTvContent2.setText(concat(v, markerTitles.get(1)));
                }
            } else {
                mTvContent2.setVisibility(GONE);
            }
        }
        // x is wrapped modulo the label count. For example, x = 97 with 96 labels gives index 1,
        // which is 00:15. With no labels, the whole number part of x is shown instead.
        if (!ArrayUtils.isEmpty(xValues)) {
            mDateContent.setText(xValues.get((int) (e.getX() % xValues.size())));
        } else {
            mDateContent.setText("" + (int) e.getX());
        }

        // The super call has to come last so that the layout is measured with the new texts.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Moves the marker left by half its width and up by its full height, so it sits centered
        // above the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    /**
     * Rounds half up to two decimals after the prefix. For example, 12.5f gives the prefix
     * followed by 12.50.
     */
    public String concat(float value, String unit) {
        BigDecimal bigDecimal = new BigDecimal(value);
        return unit + bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
