/*
 * A view that shows a title text and a value text, both taken from an inflated layout and styled
 * from XML attributes. initConfig reads each text's string, color and size, falling back to theme
 * colors and to 16sp and 18sp, then hands off to setView, which inflates the children and applies
 * those values. After construction the value can be changed through setText, setLayoutValue,
 * setTextColor or the "textContent" binding adapter. Both setText and the adapter ignore empty
 * input, so the value can be replaced but never cleared.
 */
package com.cydarex.kingapputils.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.databinding.BindingAdapter;

import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;

public class DoubleTextVerticalLayout extends KTextBaseLayout {
    private String title,value;
    private float titleSize,valueSize;
    private int titleTextColor, valueTextColor;
    private TextView titleText,valueText;

    public DoubleTextVerticalLayout(Context context) {
        super(context);
        // With a null attribute set no attribute is found, so the titles and values start as null
        // and every color and size takes its default.
        initConfig(context, null);
    }

    public DoubleTextVerticalLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    public DoubleTextVerticalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context, attrs);
    }

    private void initConfig(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DoubleTextVerticalLayout, 0, 0);
        title = array.getString(R.styleable.DoubleTextVerticalLayout_title);
        titleTextColor = array.getColor(R.styleable.DoubleTextVerticalLayout_titleColor, ResUtils.getColor(context,R.color.sub_text_color));
        // getDimension returns pixels, and the fallback is converted to pixels the same way: at a
        // scaledDensity of 2.0 the 16sp default becomes 32px.
        titleSize = array.getDimension(R.styleable.DoubleTextVerticalLayout_titleSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, context.getResources().getDisplayMetrics()));
        value = array.getString(R.styleable.DoubleTextVerticalLayout_value);
        valueTextColor = array.getColor(R.styleable.DoubleTextVerticalLayout_valueColor, ResUtils.getColor(context,R.color.black_gray));
        valueSize = array.getDimension(R.styleable.DoubleTextVerticalLayout_valueSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));

        // Everything needed has been copied into fields, so the array can be returned before the
        // views are built.
        array.recycle();
        setView();
    }
    private void setView() {
        // Inflating with this as root attaches the children to this layout, so the lookups below
        // search this layout's own subtree.
        View mainView = LayoutInflater.from(getContext()).inflate(R.layout.frame_text_and_text_vertical_layout, this);
        titleText = mainView.findViewById(R.id.title);
        valueText = mainView.findViewById(R.id.content);
        titleText.setText(title);
        titleText.setTextColor(titleTextColor);
        // The stored sizes are already pixels, so PX is used to avoid scaling them a second time.
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        valueText.setText(value);
        valueText.setTextColor(valueTextColor);
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueSize);
    }

    @Override
    public void setTextTitle(String text) {
        // Unlike setText, the title is written without an emptiness check, so it can be cleared.
        titleText.setText(text);
    }

    @Override
    public void setLayoutValue(String text) {
        setText(text);
    }

    public void setText(String text) {
        // Input that StringUtils.isEmpty reports as empty leaves the current value unchanged.
        if (!StringUtils.isEmpty(text)) {
            valueText.setText(text);
        }
    }

    public void setTextColor(@ColorInt int colorId){
        // valueText is assigned in setView during construction; before that the call does nothing.
        if (valueText!=null){
            valueText.setTextColor(colorId);
        }
    }

    @Override
    public void setEnable(boolean isEnabled) {

    }

    @Override
    public String getValue() {
        return null;
    }


    /*-------------------------------------------------------------------------------------*/
    /**
     * 数据绑定接口
     */
    @BindingAdapter(value = "textContent")
    public static void setTextContent(DoubleTextVerticalLayout textLayout,
                                      String str) {
        // The empty check is repeated inside setText, so an empty binding value never reaches the
        // TextView.
        if (!StringUtils.isEmpty(str)) {
            textLayout.setText(str);
        }
    }


}
