package com.shizhefei.view.indicator.transition;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for ViewPagerIndicator's OnTransitionTextListener (com.shizhefei:ViewPagerIndicator,
 * not served here): gives a tab's text the selected or the unselected colour and size (sp).
 */
public class OnTransitionTextListener {

    private int selectColor = 0xFF000000;
    private int unSelectColor = 0xFF888888;
    private float selectSize = -1;
    private float unSelectSize = -1;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    /** Styles the tab view (a TextView) as selected or not. */
    public void onTransition(View tab, boolean selected) {
        if (!(tab instanceof TextView)) {
            return;
        }
        TextView text = (TextView) tab;
        text.setTextColor(selected ? selectColor : unSelectColor);
        float size = selected ? selectSize : unSelectSize;
        if (size > 0) {
            text.setTextSize(size);
        }
    }
}
