/*
 * A LinearLayoutManager subclass whose constructors only pass their arguments to the matching
 * parent constructor, so it lays out items exactly as LinearLayoutManager does.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class KLineLayoutManager extends LinearLayoutManager {
    public KLineLayoutManager(Context context) {
        super(context);
    }

    public KLineLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Through the parent, this form reads orientation and related settings from XML attributes.
     */
    public KLineLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
