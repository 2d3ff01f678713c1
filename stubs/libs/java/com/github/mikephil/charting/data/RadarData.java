// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// the data sets of a radar web.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {

    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }

    /** A highlight's x is the index of the spoke in its data set. */
    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        IRadarDataSet set = getDataSetByIndex(highlight.getDataSetIndex());
        int index = (int) highlight.getX();
        if (set == null || index < 0 || index >= set.getEntryCount()) {
            return null;
        }
        return set.getEntryForIndex(index);
    }
}
