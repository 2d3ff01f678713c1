package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView's OnTimeSelectListener (com.contrarywind:Android-PickerView, not
 * served here): told the picked time when the user confirms.
 */
public interface OnTimeSelectListener {
    /** @param v the view the picker was shown for (show(View)), or null */
    void onTimeSelect(Date date, View v);
}
