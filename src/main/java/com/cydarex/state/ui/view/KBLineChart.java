/*
 * LineChart that draws its highlight popup through a weakly held DetailMarkView instead of the
 * base marker. For each highlight it fetches the entry and skips it while the X animation still
 * hides it or while its position lies outside the viewport. Otherwise it refreshes the view with
 * that entry and draws it at the marker position.
 */
package com.cydarex.state.ui.view;

import android.content.Context;
import android.graphics.Canvas;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.lang.ref.WeakReference;

public class KBLineChart extends LineChart {
    /**
     * Weak, so the chart does not keep the marker alive; once the marker is collected, no popups
     * are drawn. Null until setDetailsMarkerView is called.
     */
    private WeakReference<DetailMarkView> mDetailsReference;

    public KBLineChart(Context context) {
        super(context);
    }

    /**
     * Needs setDetailsMarkerView to have run first, since the reference field starts null.
     */
    public boolean isMarkerAllNull() {
        return mDetailsReference.get() == null;
    }

    public void setDetailsMarkerView(DetailMarkView detailsMarkerView) {
        mDetailsReference = new WeakReference<>(detailsMarkerView);
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        DetailMarkView detailsMarkerView = mDetailsReference == null ? null : mDetailsReference.get();
        if (detailsMarkerView != null && isDrawMarkersEnabled() && valuesToHighlight()) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                Highlight highlight = mIndicesToHighlight[i];
                IDataSet set = mData.getDataSetByIndex(highlight.getDataSetIndex());

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
                int entryIndex = set.getEntryIndex(e);

                // Entries past the animated share are skipped: with 100 entries at phase 0.5,
                // indices above 50 are not marked yet.
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) continue;

                float[] pos = getMarkerPosition(highlight);

                LineDataSet set1 = (LineDataSet) getLineData().getDataSetByIndex(highlight.getDataSetIndex());

                if (!mViewPortHandler.isInBounds(pos[0], pos[1]))
                    continue;

                float circleSize = set1.getCircleRadius();
                detailsMarkerView.refreshContent(e, highlight);
                detailsMarkerView.draw(canvas, pos[0], pos[1]);
            }
        }
    }
}
