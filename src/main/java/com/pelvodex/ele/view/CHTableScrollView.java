/*
 * A HorizontalScrollView that keeps its context cast to MainActivity; building it with any other
 * context throws ClassCastException.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.cydarex.login.ui.MainActivity;

public class CHTableScrollView extends HorizontalScrollView {

    MainActivity activity;

    public CHTableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        activity = (MainActivity) context;
    }
}
