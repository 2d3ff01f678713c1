/*
 * Static helpers that set a title or attach a left back-button click handler on either QMUI top
 * bar type. The click helpers do nothing if the bar or the listener is null, but the title setters
 * check neither.
 */
package com.cydarex.kingapputils.ui.view.bindingadapter;

import android.view.View;

import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BindingAdapterQmuiTopBarLayout {
    public static void setTitle(QMUITopBarLayout layout, String title) {
        layout.setTitle(title);
    }

    public static void addLeftButtonClick(QMUITopBarLayout layout, View.OnClickListener listener) {
        if (layout != null && listener != null){
            // A back image button is added to the bar and gets the listener.
            layout.addLeftBackImageButton().setOnClickListener(listener);
        }
    }

    public static void addLeftButtonClick(QMUITopBar layout, View.OnClickListener listener) {
        if (layout != null && listener != null){
            layout.addLeftBackImageButton().setOnClickListener(listener);
        }
    }

    public static void setTitle(QMUITopBar layout, String title) {
        layout.setTitle(title);
    }
}
