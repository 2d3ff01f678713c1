// Stand-in for SmartTable 2.2.0 (com.bin.david.form), which no registry serves:
// dp to pixel conversion.
package com.bin.david.form.utils;

import android.content.Context;

public class DensityUtils {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
