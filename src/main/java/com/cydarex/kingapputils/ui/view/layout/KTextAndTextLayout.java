/*
 * Shows a title next to a read-only value text, both inflated from a shared layout into this
 * ConstraintLayout subclass. The constructors resolve the text and colors, either from styled
 * attributes or from defaults, and then setView pushes them onto the views. Later updates go
 * through setText, and setLayoutValue and the static binding method both route to it. Because
 * setText drops empty input, none of these paths can clear a value once it is shown. getValue
 * returns null and setEnable does nothing here.
 */
package com.cydarex.kingapputils.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;

public class KTextAndTextLayout extends KTextBaseLayout {

    private TextView titleText;
    private TextView valueText;
    private String title;
    private int titleTextColor;
    private String value;
    private int valueTextColor;

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setEnable(boolean enable) {
        // Do nothing
    }

    public KTextAndTextLayout(Context context) {
        // No attributes are read here, so title and value stay null and both text colors use their defaults.
        super(context);
        titleTextColor = ResUtils.getColor(context, R.color.sub_text_color);
        // setView reads both color fields, so they must be assigned before the call below.
        valueTextColor = ResUtils.getColor(context, R.color.black_gray);
        setView();
    }

    public KTextAndTextLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initConfig(context, attributeSet);
    }

    public KTextAndTextLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initConfig(context, attributeSet);
    }

    private void initConfig(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.KTextAndTextLayout, 0, 0);

        title = typedArray.getString(R.styleable.KTextAndTextLayout_title);
        titleTextColor = typedArray.getColor(
                R.styleable.KTextAndTextLayout_titleColor,
                ResUtils.getColor(context, R.color.sub_text_color));

        // An absent attribute leaves value null, so the value view starts empty.
        value = typedArray.getString(R.styleable.KTextAndTextLayout_value);
        valueTextColor = typedArray.getColor(
                R.styleable.KTextAndTextLayout_valueColor,
                ResUtils.getColor(context, R.color.black_gray));

        typedArray.recycle();
        setView();
    }

    private void setView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.frame_text_and_text_layout, this);

        titleText = view.findViewById(R.id.frame_title);
        valueText = view.findViewById(R.id.frame_text);

        titleText.setText(title);
        titleText.setTextColor(titleTextColor);

        valueText.setText(value);
        valueText.setTextColor(valueTextColor);
    }

    @Override
    public void setTextTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setLayoutValue(String s) {
        // Because this goes through setText, an empty string is ignored instead of clearing the
        // view.
        setText(s);
    }

    public void setText(String text) {
        // For example, if the view shows "abc", setText("") or setText(null) returns here and
        // "abc" stays on screen.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        valueText.setText(text);
    }

    public void setTextColor(int color) {
        // valueText is assigned only in setView, so the check skips the call if that has not
        // happened yet.
        if (valueText != null) {
            valueText.setTextColor(color);
        }
    }

    public static void setTextContent(KTextAndTextLayout layoutText, String text) {
        // Empty text returns early here as well as in setText, so binding an empty or null string
        // keeps the current value.
        if (StringUtils.isEmpty(text)) {
            return;
        }
        layoutText.setText(text);
    }
}
