package com.cydarex.kingapputils.utils;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class KeyboardUtils {

    public static void hideSoftInput(View view) {
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(view);
    }

    /** Hides the keyboard and takes the focus off the view. */
    public static void clearFocus(View view) {
        hideSoftInput(view);
        view.clearFocus();
    }

    /**
     * A touch down outside the dialog's focused EditText hides the keyboard and clears that focus.
     */
    public static void dispatchTouchEvent(MotionEvent event, Dialog dialog) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) {
            return;
        }
        View focus = dialog.getCurrentFocus();
        if (focus instanceof EditText) {
            Rect rect = new Rect();
            focus.getGlobalVisibleRect(rect);
            if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                clearFocus(focus);
            }
        }
    }
}
