/*
 * A Spinner subclass that adds no behavior; both constructors pass straight to Spinner, and the
 * two-argument one serves layout inflation.
 */
package com.pelvodex.ele.view.searchSpinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/**
 * 台账页的设备下拉框(布局里的 devicedSpinner)：一个普通的 Spinner。
 */
public class SearchableSpinner extends Spinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
