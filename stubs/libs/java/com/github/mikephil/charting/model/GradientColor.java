// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// the start and end colours of a gradient bar.
package com.github.mikephil.charting.model;

public class GradientColor {

    private int startColor;
    private int endColor;

    public GradientColor(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getStartColor() {
        return startColor;
    }

    public int getEndColor() {
        return endColor;
    }

}
