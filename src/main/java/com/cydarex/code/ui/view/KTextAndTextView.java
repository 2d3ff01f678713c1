/*
 * Provides a ConstraintLayout compound view that inflates a title and value pair of TextViews. The
 * XML constructors read title, title colour, value and value gravity from the
 * KCodeTextAndTextLayoutValue attributes before inflating, so setView can apply them. The
 * one-argument constructor skips the attributes, which leaves a white title, no preset text and
 * gravity 0. The setters ignore null input, and setTitle also ignores empty input. When attached
 * inside a QMUIFloatLayout, the view widens itself to match its parent.
 */
package com.cydarex.code.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.qmuiteam.qmui.widget.QMUIFloatLayout;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.CharSequenceUtil;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.pelvodex.ele_manager.R;

public class KTextAndTextView extends ConstraintLayout {

    private TextView titleText;
    private TextView valueText;

    /**
     * White is only the default for the code-only constructor; the attribute path falls back to
     * sub_text_color instead.
     */
    private int titleColor = Color.WHITE;
    private String title;
    private String value;
    /**
     * Stays 0, which is Gravity.NO_GRAVITY, when the code-only constructor is used; the XML path
     * defaults to Gravity.END.
     */
    private int valueGravity;

    public KTextAndTextView(Context context) {
        super(context);
        setView();
    }

    public KTextAndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    public KTextAndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context, attrs);
    }

    private void initConfig(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.KCodeTextAndTextLayoutValue, 0, 0);
        title = typedArray.getString(R.styleable.KCodeTextAndTextLayoutValue_title);
        titleColor = typedArray.getColor(R.styleable.KCodeTextAndTextLayoutValue_titleColor, ResUtils.getColor(R.color.sub_text_color));
        value = typedArray.getString(R.styleable.KCodeTextAndTextLayoutValue_value);
        valueGravity = typedArray.getInt(R.styleable.KCodeTextAndTextLayoutValue_valueGravity, Gravity.END);
        // The TypedArray must be recycled once all attributes are read, and before inflation
        // starts.
        typedArray.recycle();
        setView();
    }

    private void setView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout inside this view and returns this view, so the
        // lookups search the inflated children.
        View mView = inflater.inflate(R.layout.frame_text_and_text_layout, this);
        titleText = mView.findViewById(R.id.frame_title);
        valueText = mView.findViewById(R.id.frame_text);
        titleText.setTextColor(titleColor);
        // A blank title or value leaves whatever text the inflated layout already contains.
        if (CharSequenceUtil.isNotBlank(title)) {
            titleText.setText(title);
        }
        if (CharSequenceUtil.isNotBlank(value)) {
            valueText.setText(value);
        }
        valueText.setGravity(valueGravity);
    }


    public void setText(String context) {
        // A null value is ignored, but an empty string clears the value text.
        if (context != null)
            valueText.setText(context);
    }

    public void setContentWeight(float weight) {
        ViewGroup.LayoutParams layoutParams = valueText.getLayoutParams();
        // The weight is applied only when the value view's params are ConstraintLayout params;
        // otherwise the call does nothing.
        if (layoutParams instanceof LayoutParams) {
            LayoutParams constraintLayout = (LayoutParams) layoutParams;
            constraintLayout.horizontalWeight = weight;
            valueText.setLayoutParams(constraintLayout);
        }

    }

    public void setTitle(String context) {
        if (!StringUtils.isEmpty(context))
            titleText.setText(context);
    }

    public String getText() {
        return valueText.getText().toString();
    }

    public void setValueTextColor(int color) {
        valueText.setTextColor(color);
    }

    /**
     * Skips the update when the text is null or equal to the current value, so repeated binding of
     * the same text leaves the view untouched.
     */
    public static void setTextContent(KTextAndTextView textView, String text) {
        if (text == null) return;
        if (!text.equals(textView.getText())) {
            textView.setText(text);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Inside a QMUIFloatLayout the width is forced to MATCH_PARENT. If the view has no layout
        // params yet, new ones are created with wrap-content height.
        if (getParent() instanceof QMUIFloatLayout) {
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            if (layoutParams == null || layoutParams.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                if (null == layoutParams) {
                    layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                setLayoutParams(layoutParams);
            }
        }
    }
}
