package com.stx.xmarqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * Stand-in for XMarqueeView (com.github.xiaohaibin:XMarqueeView, not served here): the flipper
 * whose rows an XMarqueeViewAdapter makes.
 */
public class XMarqueeView extends ViewFlipper {

    public XMarqueeView(Context context) {
        super(context);
    }

    public XMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
