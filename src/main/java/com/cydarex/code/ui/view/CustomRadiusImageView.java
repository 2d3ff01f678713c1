/*
 * Subclasses QMUI's radius image view with no added behaviour; each constructor passes code
 * creation, XML inflation or a default style straight to the parent.
 */
package com.cydarex.code.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class CustomRadiusImageView extends QMUIRadiusImageView {

    public CustomRadiusImageView(Context context) {
        super(context);
    }

    public CustomRadiusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRadiusImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
