// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// a y value with the caller's own data object.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {

    private float y;
    private Object mData;

    public BaseEntry(float y) {
        this.y = y;
    }

    public BaseEntry(float y, Object data) {
        this.y = y;
        this.mData = data;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        this.mData = data;
    }
}
