package com.cydarex.kingapputils.ui.view.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydarex.kingapputils.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Segmented control: a row of tabs (app:tcv_items) of which one is selected. A tap on another tab
 * selects it and tells the listener the old and the new tab text.
 */
public class TabControlView extends LinearLayout {

    public interface OnTabSelectionChangedListener {
        void newSelection(String oldValue, String newValue);
    }

    private static final int SELECTED_COLOR = Color.rgb(0x2E, 0x9C, 0xF3);
    private final List<String> mItems = new ArrayList<>();
    private int mSelected = -1;
    private OnTabSelectionChangedListener mListener;

    public TabControlView(Context context) {
        this(context, null);
    }

    public TabControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabControlView);
        CharSequence[] items = a.getTextArray(R.styleable.TabControlView_tcv_items);
        int selection = a.getInt(R.styleable.TabControlView_tcv_defaultSelection, 0);
        a.recycle();
        if (items != null) {
            List<String> texts = new ArrayList<>();
            for (CharSequence item : items) {
                texts.add(item.toString());
            }
            setItems(texts, selection);
        }
    }

    public void setItems(List<String> items, int selection) {
        removeAllViews();
        mItems.clear();
        mItems.addAll(items);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(items.get(i));
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (6 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(v -> select(index, true));
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mSelected = -1;
        if (selection >= 0 && selection < items.size()) {
            select(selection, false);
        }
    }

    public void setItems(String... items) {
        setItems(Arrays.asList(items), 0);
    }

    public void setOnTabSelectionChangedListener(OnTabSelectionChangedListener listener) {
        mListener = listener;
    }

    /** Selects the tab with this text; notify tells whether the listener hears the change. */
    public void setSelection(String value, boolean notify) {
        int index = mItems.indexOf(value);
        if (index >= 0) {
            select(index, notify);
        }
    }

    public String getSelection() {
        return mSelected < 0 ? null : mItems.get(mSelected);
    }

    private void select(int index, boolean notify) {
        if (index == mSelected) {
            return;
        }
        String old = getSelection();
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setBackgroundColor(i == index ? SELECTED_COLOR : Color.TRANSPARENT);
            tab.setTextColor(i == index ? Color.WHITE : SELECTED_COLOR);
        }
        if (notify && mListener != null) {
            mListener.newSelection(old, mItems.get(index));
        }
    }
}
