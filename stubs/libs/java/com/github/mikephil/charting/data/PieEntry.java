// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// one slice: its value and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }

    public float getValue() {
        return getY();
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
