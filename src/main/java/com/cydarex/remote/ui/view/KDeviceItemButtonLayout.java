/*
 * Wraps one rounded button, inflated from a layout, and passes its taps to a listener as a
 * selected state plus a stored id. The button flips its own state only when a listener is set and
 * then reports the new state. setButtonSelected lets a parent change the state without any report.
 */
package com.cydarex.remote.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.pelvodex.ele_manager.R;

public class KDeviceItemButtonLayout extends LinearLayout {

    private Context mContext;
    private String title;
    /**
     * Set only by the three-argument constructor; otherwise it stays 0, and that 0 is what every
     * tap reports as buttonPosition.
     */
    private int buttonId;
    private QMUIRoundButton btn;
    private SateTreeButtonClick clickHandler;

    public KDeviceItemButtonLayout(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public KDeviceItemButtonLayout(Context context, String title, int buttonId) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.buttonId = buttonId;
        initView();
    }

    public KDeviceItemButtonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KDeviceItemButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setText(String text) {
        btn.setText(text);
    }

    public void setOnclickListen(SateTreeButtonClick clickHandler) {
        this.clickHandler = clickHandler;
    }


    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View layout = inflater.inflate(R.layout.remote_content_device_custom_button, this, true);
        btn = layout.findViewById(R.id.button);
        btn.setText(title);
        btn.setOnClickListener(event -> {
            if (clickHandler != null) {
                // The state is flipped before the call, so the listener gets the state after the
                // tap: true means the button was just turned on.
                btn.setSelected(!btn.isSelected());
                clickHandler.ButtonClick(btn.isSelected(), buttonId);
            }
        });

    }

    public void setButtonSelected(Boolean isSelect) {
        btn.setSelected(isSelect);
    }


    public interface SateTreeButtonClick {
        void ButtonClick(boolean buttonClickState, int buttonPosition);
    }
}
