// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// one spoke's value.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value, Object data) {
        super(0f, value, data);
    }

    public float getValue() {
        return getY();
    }
}
