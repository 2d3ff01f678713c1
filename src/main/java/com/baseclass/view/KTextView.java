/*
 * An AppCompatTextView subclass that adds no behavior; its three constructors pass context,
 * attributes and default style straight to the superclass.
 */
package com.baseclass.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class KTextView extends AppCompatTextView {
    public KTextView(Context context) {
        super(context);
    }

    public KTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
