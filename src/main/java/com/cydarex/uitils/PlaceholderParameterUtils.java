/*
 * Builds a placeholder parameter for one view, backed by a new rounded drawable on each call, so
 * corner sizes are not shared between views.
 */
package com.cydarex.uitils;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import me.samlss.broccoli.PlaceholderParameter;

/**
 * 加载中占位: 数据到来前以浅灰圆角块盖住控件.
 */
public class PlaceholderParameterUtils {

    /**
     * Parsed once, when the class loads.
     */
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#DDDDDD");

    /**
     * @param radius 圆角(dp)
     */
    public static PlaceholderParameter createGradientPlaceholder(View view, int radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(PLACEHOLDER_COLOR);
        // Converts dp to px with the view's display density. For example, radius 4 at density 2.75
        // gives 11 px.
        drawable.setCornerRadius(radius * view.getResources().getDisplayMetrics().density);
        return new PlaceholderParameter.Builder().setView(view).setDrawable(drawable).build();
    }
}
