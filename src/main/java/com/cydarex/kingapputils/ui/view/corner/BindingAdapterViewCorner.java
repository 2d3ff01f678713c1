/*
 * Data binding adapters that let layout XML set corners on any View through the cornerAll and
 * cornerTop attributes, each passing its float value to KViewUtils.setViewCorners with the
 * matching corner type.
 */
package com.cydarex.kingapputils.ui.view.corner;

import android.view.View;

import androidx.databinding.BindingAdapter;

import com.cydarex.kingapputils.utils.KViewUtils;

public class BindingAdapterViewCorner {

    @BindingAdapter(value = {"cornerAll"})
    public static void setCornerAll(View view, float corners) {
        KViewUtils.setViewCorners(view, KViewUtils.CornerType.ALL, corners);
    }

    @BindingAdapter(value = {"cornerTop"})
    public static void setCornerTop(View view, float corners) {
        KViewUtils.setViewCorners(view, KViewUtils.CornerType.TOP, corners);
    }

}
