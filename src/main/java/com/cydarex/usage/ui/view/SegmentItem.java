/*
 * A bare View holding two touch-index fields that start at -1, plus a listener interface for
 * reporting the current segment index; it overrides nothing from View.
 */
package com.cydarex.usage.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SegmentItem extends View {

    private int preTouchedIndex = -1;
    private int curTouchedIndex = -1;

    public SegmentItem(Context context) {
        super(context);
    }

    public SegmentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SegmentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnSegmentChangedListener {
        void onSegmentChanged(int curIndex);
    }

}
