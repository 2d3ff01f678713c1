/*
 * A horizontal two-segment toggle built from two equal-width TextViews. At most one segment is
 * selected, and the second starts selected. Text colors come from a state selector resource and
 * backgrounds from left/right drawables, so the selected state drives the look. Clicking the
 * unselected segment swaps selection and notifies the listener with index 0 or 1; clicking the
 * selected one does nothing.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvodex.ele_manager.R;

public class ButtonSelectorView extends LinearLayout {
    private TextView textView1,textView2;
    /**
     * May be null, in which case clicks only change the selection.
     */
    private onSegmentViewClickListener listener;

    public ButtonSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonSelectorView(Context context) {
        super(context);
        init();
    }

    private void init() {
        textView1 = new TextView(getContext());
        textView2 = new TextView(getContext());
        // Zero width with weight 1 splits the row equally between the two segments.
        textView1.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        textView2.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        textView1.setText("列表");
        textView2.setText("图像");
        // If the color selector fails to parse, the exception is swallowed and default text colors
        // remain; the parser is closed either way.
        XmlResourceParser xrp = getResources().getXml(R.drawable.seg_text_color_selector);
        ColorStateList csl  = null;
        try {
            csl = ColorStateList.createFromXml(getResources(), xrp);
            textView1.setTextColor(csl);
            textView2.setTextColor(csl);
        } catch (Exception e) {
        } finally {
            xrp.close();
        }
        textView1.setGravity(Gravity.CENTER);
        textView2.setGravity(Gravity.CENTER);
        textView1.setPadding(3,6,3,6);
        textView2.setPadding(3,6,3,6);

        // Called after both TextViews exist, because setSegmentTextSize touches both.
        setSegmentTextSize(18);
        textView1.setBackgroundResource(R.drawable.seg_left);
        textView2.setBackgroundResource(R.drawable.seg_right);
        // The initial selection is set directly, so the listener is not told about it.
        textView2.setSelected(true);
        // Clearing first guarantees the two segments are the only children.
        removeAllViews();
        addView(textView1);
        addView(textView2);
        invalidate();
        textView1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Returning early on an already-selected segment prevents repeated callbacks for
                // the same choice.
                if (textView1.isSelected()) {
                    return;
                }
                textView1.setSelected(true);
                textView2.setSelected(false);
                if (listener!=null) {
                    listener.onSegmentViewClick(textView1, 0);
                }
            }
        });
        textView2.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (textView2.isSelected()) {
                    return;
                }
                textView2.setSelected(true);
                textView1.setSelected(false);
                if (listener!=null) {
                    listener.onSegmentViewClick(textView2, 1);
                }
            }
        });
    }

    /**
     * Despite the variable name, the size is applied in dip units, so it does not follow the
     * user's font-size setting.
     */
    public void setSegmentTextSize(int sizeDp){
        int spValue = sizeDp;
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, spValue);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, spValue);
    }

    private static int dp2Px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }



    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Indexes other than 0 and 1 are ignored.
     */
    public void setSegmentText(CharSequence text, int index) {
        if (index == 0) {
            textView1.setText(text);
        }
        if (index == 1) {
            textView2.setText(text);
        }
    }

    /**
     * position is 0 for the left segment and 1 for the right one.
     */
    public static interface onSegmentViewClickListener {
        void onSegmentViewClick(View v, int position);
    }
}
