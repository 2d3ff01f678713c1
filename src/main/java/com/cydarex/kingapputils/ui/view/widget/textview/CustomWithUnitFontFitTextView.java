package com.cydarex.kingapputils.ui.view.widget.textview;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

/**
 * Shows a value with its unit in a smaller size after it; the text shrinks to fit the width.
 */
public class CustomWithUnitFontFitTextView extends AppCompatTextView {

    public CustomWithUnitFontFitTextView(Context context) {
        this(context, null);
    }

    public CustomWithUnitFontFitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }

    public void setContent(String value, String unit) {
        String number = value == null ? "" : value;
        String suffix = unit == null ? "" : unit;
        SpannableString text = new SpannableString(number + suffix);
        text.setSpan(new RelativeSizeSpan(0.5f), number.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(text);
    }
}
