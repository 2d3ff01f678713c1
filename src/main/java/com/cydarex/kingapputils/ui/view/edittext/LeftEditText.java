/*
 * Keeps an EditText and a MutableLiveData<String> in step in both directions. bind, reached
 * through the static setContent binding adapter, stores the live data and pushes its value into
 * the field, and a text watcher pushes each edit back. Each direction first compares the two
 * values, so a write that echoes back through the other direction stops there instead of looping.
 */
package com.cydarex.kingapputils.ui.view.edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.lifecycle.MutableLiveData;

import com.cydarex.kingapputils.R;

import java.util.Objects;

/**
 * Phone number field bound both ways to a MutableLiveData: setContent shows its value, and what
 * the user types is written back to it.
 */
public class LeftEditText extends LinearLayout {

    /**
     * Protected so subclasses can change the input type and hint and add views beside the field.
     */
    protected final EditText mEditText;
    private MutableLiveData<String> mContent;

    public LeftEditText(Context context) {
        this(context, null);
    }

    public LeftEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mEditText = new EditText(context);
        mEditText.setSingleLine(true);
        mEditText.setInputType(InputType.TYPE_CLASS_PHONE);
        mEditText.setHint(R.string.k_phone_hint);
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skipped before bind, and when the live data already holds this text.
                if (mContent != null && !Objects.equals(mContent.getValue(), s.toString())) {
                    mContent.setValue(s.toString());
                }
            }
        });
    }

    public EditText getEditText() {
        return mEditText;
    }

    public static void setContent(LeftEditText view, MutableLiveData<String> content) {
        view.bind(content);
    }

    void bind(MutableLiveData<String> content) {
        mContent = content;
        // A null live data or null value leaves the field's text as it is; an equal value skips
        // setText so the text is not replaced by itself.
        String value = content == null ? null : content.getValue();
        if (value != null && !value.equals(mEditText.getText().toString())) {
            mEditText.setText(value);
        }
    }
}
