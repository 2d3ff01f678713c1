/*
 * Compound view that fills itself from the k_capcitor_info_view layout as soon as it is built,
 * whichever of the three constructors code or the XML inflater calls.
 */
package com.cydarex.nopower.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.pelvodex.ele_manager.R;

public class KCapacitorInfoView extends LinearLayout {

    public KCapacitorInfoView(Context context) {
        super(context);
        initView();
    }

    public KCapacitorInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public KCapacitorInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the inflated content becomes a child of this view at once and
        // needs no separate addView call.
        layoutInflater.inflate(R.layout.k_capcitor_info_view, this, true);
    }
}
