/*
 * A horizontal row with two text views: the left one shows a name and the right one, aligned to
 * its end, shows a value.
 */
package com.cydarex.caculatecost.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 电费明细中的一格：左边是名称，右边是值。
 */
public class KCostItemView extends LinearLayout {

    TextView leftText;

    TextView rightText;

    public KCostItemView(Context context) {
        this(context, null);
    }

    public KCostItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        leftText = new TextView(context);
        rightText = new TextView(context);
        rightText.setGravity(Gravity.END);
        // Width 0 with weight 1 on both children splits the row width equally between name and
        // value.
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setValue(String left, String right) {
        leftText.setText(left);
        // Both texts are replaced on every call.
        rightText.setText(right);
    }
}
