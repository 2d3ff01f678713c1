/*
 * Wraps a round button inflated from a layout that shows a title and carries an integer id. A
 * click flips its selected state and passes the new state and the id to the registered handler.
 * Only the first two constructors inflate the button, so the select helpers need an instance built
 * by one of those.
 */
package com.cydarex.state.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.pelvodex.ele_manager.R;

/**
 * 定制带有选中状态的button
 */

public class StateTreeButton extends LinearLayout {
    private Context mContext;
    private String title;
    private int buttonId;
    private QMUIRoundButton btn;

    private SateTreeButtonClick clickHandler;

    public void setOnclickListen(SateTreeButtonClick clickHandler) {
        this.clickHandler = clickHandler;
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.state_tree_custom_button, this, true);
        btn = (QMUIRoundButton) view.findViewById(R.id.button);
        btn.setText(title);
        // The toggle happens only when a handler is set, so without one a click changes nothing;
        // an unselected button that is clicked reports ButtonClick(true, id).
        btn.setOnClickListener(v -> {
            if (clickHandler != null) {
                btn.setSelected(!btn.isSelected());
                clickHandler.ButtonClick(btn.isSelected(), buttonId);
            }
        });
    }

    public void setButtonSelected() {
        btn.setSelected(true);
    }

    public void dismissButtonSelected() {
        btn.setSelected(false);
    }

    /**
     * Id given at construction; it is 0 for the context-only constructor.
     */
    public int getButtonId() {
        return this.buttonId;
    }

    public interface SateTreeButtonClick {
        void ButtonClick(boolean isSelected, int buttonId);
    }

    public StateTreeButton(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public StateTreeButton(Context context, String title, int buttonId) {
        super(context);
        mContext = context;
        this.title = title;
        this.buttonId = buttonId;
        initView();
    }

    public StateTreeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateTreeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
