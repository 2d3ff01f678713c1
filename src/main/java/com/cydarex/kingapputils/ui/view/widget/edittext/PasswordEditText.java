package com.cydarex.kingapputils.ui.view.widget.edittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password field; a long press shows the password as plain text and a second one hides it again.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int HIDDEN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    private static final int SHOWN = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setOnLongClickListener(v -> {
            setPasswordVisible(getInputType() != SHOWN);
            return true;
        });
    }

    public void setPasswordVisible(boolean visible) {
        int selection = getSelectionEnd();
        setInputType(visible ? SHOWN : HIDDEN);
        if (selection >= 0 && getText() != null && selection <= getText().length()) {
            setSelection(selection);
        }
    }
}
