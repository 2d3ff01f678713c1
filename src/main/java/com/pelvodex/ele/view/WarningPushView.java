/*
 * A banner that inflates a layout with a text and a button. setText fills the text and shows the
 * banner's root, and a tap on the root area hides it again. The button's action is left to the
 * caller through setButtonListener.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelvodex.ele_manager.R;

/**
 * 提示推送布局，设置内容后显示，点击布局后隐藏
 */
public class WarningPushView extends RelativeLayout {

    private Button lookButton;
    private TextView contentTv;
    private RelativeLayout mRootRelativeLayout;

    public WarningPushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WarningPushView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        View v = LayoutInflater.from(context).inflate(
                R.layout.layout_warning_push, this);
        mRootRelativeLayout = v
                .findViewById(R.id.layout_warning_push_root_rl);
        lookButton = v
                .findViewById(R.id.layout_warning_push_btn);
        contentTv = v
                .findViewById(R.id.layout_warning_push_textView);
        // Installs the hide-on-tap listener; the root's starting visibility comes from the layout,
        // since nothing here hides it at construction.
        setRelativeGone();
    }

    /**
     * 设置内容
     *
     * @param content
     */
    public void setText(String content) {
        contentTv.setText(content);
        // Each call shows the banner again, even after a tap has hidden it.
        mRootRelativeLayout.setVisibility(View.VISIBLE);
    }

    public void setButtonListener(OnClickListener Listener) {
        lookButton.setOnClickListener(Listener);
    }

    /**
     * 当没有点击事件时点击布局其他部分，消失
     */
    public void setRelativeGone() {
        // A tap on the button goes to the button's own listener, so only taps elsewhere on the
        // root hide the banner.
        mRootRelativeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mRootRelativeLayout.setVisibility(View.GONE);
            }
        });
    }
}
