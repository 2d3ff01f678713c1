// Stand-in for MPAndroidChart (com.github.mikephil.charting, v3.1.0 API), not served here:
// the static helpers the callers use.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.os.Build;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class Utils {

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** The number with digitCount decimals, grouped by thousands when asked. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digitCount > 0) {
            pattern.append('.');
            for (int i = 0; i < digitCount; i++) {
                pattern.append('0');
            }
        }
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US)).format(number);
    }

    /** Writes to outputPoint the point at distance dist from center, at angle degrees (clockwise from 3 o'clock). */
    public static void getPosition(MPPointF center, float dist, float angle, MPPointF outputPoint) {
        outputPoint.x = (float) (center.x + dist * Math.cos(Math.toRadians(angle)));
        outputPoint.y = (float) (center.y + dist * Math.sin(Math.toRadians(angle)));
    }
}
