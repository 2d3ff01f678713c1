package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView's OnOptionsSelectListener (com.contrarywind:Android-PickerView,
 * not served here): told the picked positions when the user confirms.
 */
public interface OnOptionsSelectListener {
    /** @param v the view the picker was shown for (show(View)), or null */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
