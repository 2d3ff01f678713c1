/*
 * Horizontal row of three equal-width buttons built in code; each click is reported to a single
 * listener together with the ClickType fixed for that button.
 */
package com.cydarex.location.ui.View;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * The end-of-patrol result card (LocationHomeActivity): upload, close, or open the order.
 */
public class ResultView extends LinearLayout {
    public enum ClickType {Sure, Dismiss, GetDetail}

    public interface OnclickListen {
        void onClick(android.view.View view, ClickType type);
    }

    private OnclickListen listen;

    public ResultView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        addButton(context, "上传", ClickType.Sure);
        addButton(context, "详情", ClickType.GetDetail);
        addButton(context, "关闭", ClickType.Dismiss);
    }

    private void addButton(Context context, String text, ClickType type) {
        Button button = new Button(context);
        button.setText(text);
        // The listener is read at click time, so setting it after construction still takes effect;
        // with none set, clicks are ignored.
        button.setOnClickListener(v -> {
            if (listen != null) {
                listen.onClick(v, type);
            }
        });
        // Zero width with weight 1 splits the row into three equal parts, whatever the lengths of
        // the labels.
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnclickListen(OnclickListen listen) {
        this.listen = listen;
    }
}
