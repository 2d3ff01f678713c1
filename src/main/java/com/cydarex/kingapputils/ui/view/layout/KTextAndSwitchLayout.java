/*
 * Shows a title next to a switch by inflating a shared layout into this ConstraintLayout subclass.
 * The attribute constructors read the title, its color and the initial checked state from styled
 * attributes into fields, and then setView copies those fields onto the inflated views. The static
 * methods give data binding a way to set the checked state, read it and be told when it changes.
 * Unlike the base contract, getValue always returns null and setLayoutValue ignores its argument,
 * so the switch state is reachable only through setSelect and the static methods.
 */
package com.cydarex.kingapputils.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.ui.view.widget.button.SwitchButton;
import com.cydarex.kingapputils.utils.ResUtils;

public class KTextAndSwitchLayout extends KTextBaseLayout {

    private TextView titleText;
    private SwitchButton switchButton;
    private String title;
    private int titleTextColor;
    private boolean switchValue;

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public void setLayoutValue(String value) {
        // Do nothing
    }

    public KTextAndSwitchLayout(Context context) {
        // No attributes are read here, so title stays null, titleTextColor takes its default and
        // the switch stays unchecked.
        super(context);
        // setView reads this field, so the color has to be set before it runs; otherwise the title
        // would get the int default of 0.
        titleTextColor = ResUtils.getColor(context, R.color.sub_text_color);
        setView();
    }

    public KTextAndSwitchLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attributes are read before inflation so that setView finds the fields already filled.
        initConfig(context, attributeSet);
    }

    public KTextAndSwitchLayout(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initConfig(context, attributeSet);
    }

    private void initConfig(Context context, AttributeSet attributeSet) {
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attributeSet,
                R.styleable.TextAndSwitchLayout,
                0,
                0);

        title = typedArray.getString(R.styleable.TextAndSwitchLayout_title);
        titleTextColor = typedArray.getColor(R.styleable.TextAndSwitchLayout_titleColor, ResUtils.getColor(context, R.color.sub_text_color));
        // A missing attribute leaves the switch unchecked.
        switchValue = typedArray.getBoolean(R.styleable.TextAndSwitchLayout_switchValue, false);

        // Values are copied into fields first, so the TypedArray can be released before any view
        // work.
        typedArray.recycle();
        setView();
    }

    private void setView() {
        // Passing this as the root attaches the inflated children to this layout, so the returned
        // view is this layout and both lookups search its children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.frame_text_and_swicth_layout, this);

        titleText = view.findViewById(R.id.frame_title);
        switchButton = view.findViewById(R.id.frame_switch);

        titleText.setText(title);
        titleText.setTextColor(titleTextColor);
        switchButton.setChecked(switchValue);
    }

    @Override
    public void setTextTitle(String title) {
        titleText.setText(title);
    }

    @Override
    public void setEnable(boolean enable) {
        // This override does not call the base version, so viewInterfaceEnabled stays unchanged
        // and only the switch itself is enabled or disabled.
        switchButton.setEnabled(enable);
    }

    public void setSelect(boolean isSelect) {
        switchButton.setChecked(isSelect);
    }

    public void setOnSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        switchButton.setOnCheckedChangeListener(listener);
    }

    public static void setTextContent(KTextAndSwitchLayout layoutText, boolean isSelect) {
        layoutText.setSelect(isSelect);
    }

    public static boolean getTextContent(KTextAndSwitchLayout layoutText) {
        // Reads the live switch rather than switchValue, which holds only the initial attribute
        // value.
        return layoutText.switchButton.isChecked();
    }

    public static void setChangeListener(KTextAndSwitchLayout textLayout, final InverseBindingListener listener) {
        // The lambda ignores the new state and only signals the change, so the binding layer reads
        // it back through getTextContent; a null listener yields a callback that does nothing.
        textLayout.setOnSwitchListener((buttonView, isChecked) -> {
            if (listener != null) {
                listener.onChange();
            }
        });
    }
}
