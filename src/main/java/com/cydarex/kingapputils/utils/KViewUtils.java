package com.cydarex.kingapputils.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class KViewUtils {

    /** Which corners are rounded. */
    public enum CornerType {
        ALL, TOP
    }

    /** Clips the view to rounded corners of radius pixels. */
    public static void setViewCorners(View view, CornerType type, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                int width = v.getWidth();
                int height = v.getHeight();
                if (type == CornerType.TOP) {
                    // the bottom corners fall outside the view, so only the top ones show
                    outline.setRoundRect(0, 0, width, height + (int) Math.ceil(radius), radius);
                } else {
                    outline.setRoundRect(0, 0, width, height, radius);
                }
            }
        });
        view.setClipToOutline(true);
    }
}
