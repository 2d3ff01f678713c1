/*
 * AppCompatTextView subclass adding no behaviour; its three constructors pass context, XML
 * attributes and default style straight to the parent.
 */
package com.evteRel.view;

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
