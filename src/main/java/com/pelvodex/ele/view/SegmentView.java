/*
 * Builds a two-option toggle from two equal-width text labels added to this LinearLayout, with the
 * right label selected at start. Each label's click handler selects it, unselects the other, then
 * reports index 0 or 1 to the registered listener. Clicking the label that is already selected
 * does nothing. Text color comes from a color state list, so the selected state drives how each
 * label looks. setSegmentText and setSegmentTextSize restyle the labels after construction.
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

/**
 * 两段式切换控件，左右两个选项互斥选中
 */
public class SegmentView extends LinearLayout {
    private TextView textView1;
    private TextView textView2;
    /**
     * May stay null; clicks still toggle the selection, they just report to no one.
     */
    private onSegmentViewClickListener listener;
    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SegmentView(Context context) {
        super(context);
        init();
    }

    private void init() {
        textView1 = new TextView(getContext());
        textView2 =  new TextView(getContext());
        // Width 0 with weight 1 on both labels splits the row's width evenly between them.
        textView1.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT,1f));
        textView2.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT,1f));
        textView1.setText("列表");
        textView2.setText("图像");

        // The selector is parsed into a ColorStateList so text color follows each label's selected
        // state. If parsing throws, the labels keep their default color. The finally block closes
        // the parser either way.
        XmlResourceParser xrp = getResources().getXml(R.drawable.seg_text_color_selector);
        try {
            ColorStateList csl = ColorStateList.createFromXml(getResources(),xrp);
            textView1.setTextColor(csl);
            textView2.setTextColor(csl);
        } catch (Exception  e) {
        } finally {
            xrp.close();
        }
        textView1.setGravity(Gravity.CENTER);
        textView2.setGravity(Gravity.CENTER);
        textView1.setPadding(3,6,3,6);
        textView2.setPadding(3,6,3,6);

        setSegmentTextSize(18);
        textView1.setBackgroundResource(R.drawable.seg_left);
        textView2.setBackgroundResource(R.drawable.seg_right);
        // The right label (index 1) starts active, and no callback fires for this initial state.
        textView2.setSelected(true);

        // Clearing first ensures the layout holds exactly these two children, left at index 0 and
        // right at index 1.
        removeAllViews();
        addView(textView1);
        addView(textView2);
        invalidate();

        textView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The early return keeps repeated taps on the active label from firing the
                // listener again.
                if(textView1.isSelected()){
                    return;
                }
                textView1.setSelected(true);
                textView2.setSelected(false);
                if(listener != null){
                    listener.onSegmentViewClick(textView1,0);
                }
            }
        });
        textView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(textView2.isSelected()){
                    return;
                }
                textView2.setSelected(true);
                textView1.setSelected(false);
                if(listener != null){
                    listener.onSegmentViewClick(textView2,1);
                }
            }
        });
    }

    /**
     * The value is applied in dip units to both labels, so both always share one size.
     */
    public void setSegmentTextSize(int sp){
        textView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, sp);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,sp);
    }

    private static int dp2Px(Context context, float dipValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    public void setOnSegmentViewClickListener(onSegmentViewClickListener listener){
        this.listener = listener;
    }

    /**
     * Only index 0 (left) or 1 (right) changes anything; any other index is ignored.
     */
    public void setSegmentText(CharSequence charSequence,int index){
        if(index == 0){
            textView1.setText(charSequence);
        }
        if(index == 1){
            textView2.setText(charSequence);
        }
    }

    /**
     * Receives the clicked label and its index, 0 for left and 1 for right, only when the
     * selection actually changes.
     */
    public interface onSegmentViewClickListener {
        public void onSegmentViewClick(View view,int index);
    }

}
