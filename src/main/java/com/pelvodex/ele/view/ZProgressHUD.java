/*
 * A title-less dialog built in code: a rounded, translucent dark panel with a spinner above a
 * white message. show() brings the spinner back and cancels any dismiss still pending.
 * dismissWithSuccess hides the spinner, shows its text and posts dismiss one second later, so
 * showing the same dialog again within that second keeps it open.
 */
package com.pelvodex.ele.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 通讯中的加载提示框：转圈 + 文字。dismissWithSuccess 先显示结果文字，稍后自动关闭。
 */
public class ZProgressHUD extends Dialog {
    private static final long SUCCESS_DISMISS_DELAY_MS = 1000;
    private final TextView messageView;
    private final ProgressBar progressBar;
    /**
     * Bound to the main looper, so the delayed dismiss runs on the UI thread whichever thread
     * posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ZProgressHUD(Context context) {
        super(context);
        // This must come before setContentView; requesting a window feature after content is added
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        int padding = dp(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.argb(0xCC, 0x20, 0x20, 0x20));
        background.setCornerRadius(dp(context, 8));
        content.setBackground(background);
        progressBar = new ProgressBar(context);
        content.addView(progressBar);
        messageView = new TextView(context);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(context, 10), 0, 0);
        content.addView(messageView);
        setContentView(content);
        if (getWindow() != null) {
            // A transparent window background lets only the rounded panel show, instead of the
            // default dialog frame.
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    @Override
    public void show() {
        handler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(ProgressBar.VISIBLE);
        super.show();
    }

    /**
     * 停止转圈并显示 message，稍后关闭
     */
    public void dismissWithSuccess(String message) {
        progressBar.setVisibility(ProgressBar.GONE);
        messageView.setText(message);
        handler.postDelayed(this::dismiss, SUCCESS_DISMISS_DELAY_MS);
    }

    private static int dp(Context context, int value) {
        // Converts dp to pixels with the display density and truncates the result: 20 dp at
        // density 2.0 gives 40 px, and 8 dp at 1.5 gives 12.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
