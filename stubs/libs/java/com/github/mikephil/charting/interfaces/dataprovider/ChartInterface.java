// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// what a renderer reads from any chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {

    ChartData getData();

    int getMaxVisibleCount();

    int getWidth();

    int getHeight();
}
