/*
 * Line data set that leaves entries whose data equals LINE_ERROR_DATA out of its Y min/max, so
 * placeholder zero points don't widen the axis range.
 */
package com.cydarex.uitils.charts.linecharts;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

public class CustomLineDataSet extends LineDataSet {
    public CustomLineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected void calcMinMaxY(Entry e) {
        if (null != e.getData() && e.getData().equals("LINE_ERROR_DATA"))
            return;
        super.calcMinMaxY(e);
    }
}
