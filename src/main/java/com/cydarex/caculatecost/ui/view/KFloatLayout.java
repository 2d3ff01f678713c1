package com.cydarex.caculatecost.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * Forwards the standard view constructors to QMUIFloatLayout: child views flow left to right
 * and wrap onto new lines. Its measure moves each new line down by the tallest child of all lines
 * so far, where its layout moves it by the tallest of the line above, so a tall first child left
 * a blank below the last line: the height is taken from where its layout puts the children.
 */
public class KFloatLayout extends QMUIFloatLayout {

    public KFloatLayout(Context context) {
        super(context);
    }

    public KFloatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            onLayout(false, 0, 0, getMeasuredWidth(), getMeasuredHeight());
            int bottom = getPaddingTop();
            for (int i = 0; i < getChildCount(); i++) {
                bottom = Math.max(bottom, getChildAt(i).getBottom());
            }
            setMeasuredDimension(getMeasuredWidth(), Math.min(bottom + getPaddingBottom(), getMeasuredHeight()));
        }
    }
}
