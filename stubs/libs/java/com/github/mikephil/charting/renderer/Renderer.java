// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// the base of every renderer: the chart's view port.
package com.github.mikephil.charting.renderer;

import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Renderer {

    protected ViewPortHandler mViewPortHandler;

    public Renderer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }
}
