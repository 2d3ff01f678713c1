/*
 * Multi-line LineData that only forwards the given data sets to the library constructor.
 */
package com.cydarex.uitils.charts.linecharts;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * 折线图数据(多条线).
 */
public class CustomLineData extends LineData {

    public CustomLineData(List<ILineDataSet> dataSets) {
        super(dataSets);
    }
}
