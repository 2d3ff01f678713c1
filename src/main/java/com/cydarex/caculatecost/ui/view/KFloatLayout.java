package com.cydarex.caculatecost.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * Only forwards the standard view constructors to QMUIFloatLayout: child views flow left to right
 * and wrap onto new lines.
 */
public class KFloatLayout extends QMUIFloatLayout {

    public KFloatLayout(Context context) {
        super(context);
    }

    public KFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
