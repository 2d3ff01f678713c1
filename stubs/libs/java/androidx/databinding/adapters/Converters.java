package androidx.databinding.adapters;

import android.content.res.ColorStateList;

/**
 * Stand-in for androidx.databinding.adapters.Converters (data binding adapters, not served).
 */
public class Converters {
    private Converters() {
    }

    public static ColorStateList convertColorToColorStateList(int color) {
        return ColorStateList.valueOf(color);
    }
}
