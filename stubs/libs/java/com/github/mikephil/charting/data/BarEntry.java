// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// one bar.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }

}
