/*
 * A horizontal row widget that inflates a layout holding a label and an editable field. Callers
 * fill both through setValue and read back what was typed through getText. Every constructor
 * stores the context first and then calls initView, because inflation needs mContext and the two
 * child fields stay null until it runs.
 */
package com.cydarex.upTableCode.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class MeterCodeUpItemView extends LinearLayout {

    private final Context mContext;
    TextView leftText;

    EditText rightText;


    public MeterCodeUpItemView(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public MeterCodeUpItemView(@NonNull Context context, String leftString) {
        super(context);
        mContext = context;
        initView();
        // The label can only be set here after initView, since leftText is null before inflation.
        leftText.setText(leftString);
    }


    public MeterCodeUpItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public MeterCodeUpItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Attaching to this view as root makes the returned view the row itself, so the lookups
        // below search its new children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.k_meter_code_up_item_view_layout, this, true);
        leftText = view.findViewById(R.id.leftText);
        rightText = view.findViewById(R.id.rightText);
    }

    public void setValue(String leftString, String rightValue) {
        leftText.setText(leftString);
        rightText.setText(rightValue);
    }

    /**
     * Only the editable field is read back; the label set through setValue is not returned.
     */
    public String getText() {
        return rightText.getText().toString();
    }
}
