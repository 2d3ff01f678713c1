package com.shizhefei.view.indicator.slidebar;

import android.content.Context;

/**
 * Stand-in for ViewPagerIndicator's ColorBar (com.shizhefei:ViewPagerIndicator, not served here):
 * the bar of one colour and height (px) that a ScrollIndicatorView draws under its current tab.
 */
public class ColorBar {

    private final int color;
    private final int height;

    public ColorBar(Context context, int color, int height) {
        this.color = color;
        this.height = height;
    }

    public int getColor() {
        return color;
    }

    public int getHeight() {
        return height;
    }
}
