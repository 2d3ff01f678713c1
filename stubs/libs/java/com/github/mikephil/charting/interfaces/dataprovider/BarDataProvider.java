// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// a chart that holds bar data.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends BarLineScatterCandleBubbleDataProvider {

    BarData getBarData();

    boolean isDrawBarShadowEnabled();

    boolean isDrawValueAboveBarEnabled();
}
