/*
 * A legend entry that inflates view_line_legend into itself and exposes its colour swatch, its
 * label and a clickable row; setColorAndText paints the swatch background and the label text with
 * the same colour.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvodex.ele_manager.R;

public class LineLegendView extends RelativeLayout {

    private LinearLayout mLinearLayout;

    private ImageView mImageView;

    private TextView mTextView;

    private View inflate;

    public LineLegendView(Context context) {
        super(context);
        initView(context);
    }

    public LineLegendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LineLegendView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){
        // Passing this as the root attaches the inflated children directly to this view, so
        // inflate is this view and the lookups search its own subtree.
        inflate = LayoutInflater.from(context).inflate(com.pelvodex.ele_manager.R.layout.view_line_legend,this);
        mLinearLayout = (LinearLayout)inflate.findViewById(com.pelvodex.ele_manager.R.id.legend_ll);
        mImageView = (ImageView)inflate.findViewById(com.pelvodex.ele_manager.R.id.legend_iv);
        mTextView = (TextView)inflate.findViewById(com.pelvodex.ele_manager.R.id.legend_tv);
    }
    /**
     * set color and text for view
     */
    public void setColorAndText(int color,String text){
        mImageView.setBackgroundColor(color);
        mTextView.setTextColor(color);
        mTextView.setText(text);
    }

    public void setText(String text){
        mTextView.setText(text);
    }

    /**
     * Differs in case from View.setOnClickListener, so it is a separate method: the listener goes
     * on the inner legend_ll row, while setOnClickListener would attach to this outer layout.
     */
    public void setOnclickListener(OnClickListener onClickListener){
        mLinearLayout.setOnClickListener(onClickListener);
    }
}
