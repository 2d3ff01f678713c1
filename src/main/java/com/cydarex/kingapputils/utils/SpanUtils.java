package com.cydarex.kingapputils.utils;

import android.text.SpannableStringBuilder;

/**
 * Builds styled text; each call is handed on to AndroidUtilCode's SpanUtils, where a style applies
 * to the text appended last.
 */
public class SpanUtils {

    private final com.blankj.utilcode.util.SpanUtils span = new com.blankj.utilcode.util.SpanUtils();

    public SpanUtils append(CharSequence text) {
        span.append(text);
        return this;
    }

    public SpanUtils setForegroundColor(int color) {
        span.setForegroundColor(color);
        return this;
    }

    public SpannableStringBuilder create() {
        return span.create();
    }
}
