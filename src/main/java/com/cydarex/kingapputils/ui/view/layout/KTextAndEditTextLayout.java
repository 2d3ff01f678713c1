/*
 * A title label paired with an editable field. Its title, title color, input type and field weight
 * come from XML attributes, or from matching defaults in the one-argument constructor, before
 * setView inflates and applies them. It supports two-way data binding as text through
 * "textContent" or as a number through "textIntContent". Both inverse getters listen on the event
 * "contentAttrChanged", whose adapter adds a TextWatcher that calls onChange after every edit. The
 * binding setters write only when the new value differs from what the field already holds. This
 * keeps a value read back from the field from being written again, which would fire the watcher
 * once more.
 */
package com.cydarex.kingapputils.ui.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.utils.RegexUtils;
import com.cydarex.kingapputils.utils.ResUtils;

public class KTextAndEditTextLayout extends KTextBaseLayout {
    private String title;
    private int titleTextColor,contentWeight, inputType;
    private TextView titleText;
    private EditText editText;

    public KTextAndEditTextLayout(Context context) {
        super(context);
        // No attribute set is available here, so the fields get the same defaults initConfig falls
        // back to.
        titleTextColor = ResUtils.getColor(context,R.color.sub_text_color);
        contentWeight = 1;
        inputType = InputType.TYPE_CLASS_TEXT;
        setView();
    }

    public KTextAndEditTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig(context, attrs);
    }

    public KTextAndEditTextLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initConfig(context, attrs);
    }

    private void initConfig(Context context, AttributeSet attrs) {
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.KTextAndEditTextLayout, 0, 0);
        title = array.getString(R.styleable.KTextAndEditTextLayout_te_title);
        titleTextColor = array.getColor(R.styleable.KTextAndEditTextLayout_te_titleColor, ResUtils.getColor(context,R.color.sub_text_color));
        // contentWeight defaults to 1 and inputType defaults to plain text when the attributes are
        // absent.
        contentWeight = array.getInt(R.styleable.KTextAndEditTextLayout_te_content_weight,1);
        inputType = array.getInt(R.styleable.KTextAndEditTextLayout_te_input_type,InputType.TYPE_CLASS_TEXT);
        array.recycle();
        setView();
    }

    @Override
    public void setEnable(boolean isEnabled) {
        // Only the edit field is enabled or disabled; the title is not affected.
        editText.setEnabled(isEnabled);
    }

    private void setView() {
        View mainView = LayoutInflater.from(getContext()).inflate(R.layout.frame_text_and_edit_text_layout, this);
        titleText = mainView.findViewById(R.id.frame_title);
        titleText.setText(title);
        titleText.setTextColor(titleTextColor);
        editText = mainView.findViewById(R.id.frame_edit);
        editText.setInputType(inputType);
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        // horizontalWeight only applies when the edit field sits in a ConstraintLayout. With any
        // other parameter type the weight attribute is ignored. setLayoutParams makes the changed
        // parameters take effect.
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ((ConstraintLayout.LayoutParams) layoutParams).horizontalWeight = contentWeight;
            editText.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void setTextTitle(String text) {
        titleText.setText(text);
    }

    @Override
    public void setLayoutValue(String text) {
        setText(text);
    }

    @Override
    public String getValue() {
        return getText();
    }

    public void setText(String text) {
        // A null value is ignored, but an empty string is written and clears the field.
        if (text!=null) {
            editText.setText(text);
        }
    }

    public String getText() {
        // An EditText's Editable is never null, so this returns "" for an empty field.
        return editText.getText().toString();
    }


    public void setChangeListener(TextWatcher watcher) {
        // Each call adds one more watcher and none are removed, so repeated calls stack listeners.
        editText.addTextChangedListener(watcher);
    }

    /*-------------------------------------------------------------------------------------*/
    /**
     * 数据绑定接口
     */
    @BindingAdapter(value = "textContent")
    public static void setTextContent(KTextAndEditTextLayout textLayout,
                                      String str) {
        if (str ==null) {
            // A null binding value clears the field.
            textLayout.setText("");
        }else if (!str.equals(textLayout.getText())){
            textLayout.setText(str);
        }
    }
    @BindingAdapter(value = "textIntContent")
    public static void setTextIntContent(KTextAndEditTextLayout textLayout,
                                      int str) {
        // For a field holding "12", getTextInt gives 12, so a bound 12 writes nothing. If
        // RegexUtils.checkNumber rejects "abc", getTextInt gives 0, so a bound 0 leaves "abc" in
        // place.
        if (getTextInt(textLayout) != str) {
            textLayout.setText(String.valueOf(str));
        }
    }

    @InverseBindingAdapter(attribute = "textContent",event = "contentAttrChanged")
    public static String getText(KTextAndEditTextLayout textLayout) {
        return textLayout.getText();
    }

    @InverseBindingAdapter(attribute = "textIntContent",event = "contentAttrChanged")
    public static int getTextInt(KTextAndEditTextLayout textLayout) {
        // Text that RegexUtils.checkNumber does not accept is reported to the binding as 0.
        if (RegexUtils.checkNumber(textLayout.getText())) {
            return Integer.parseInt(textLayout.getText());
        }else {
            return 0;
        }
    }

    @BindingAdapter(value = "contentAttrChanged",requireAll =false)
    public static void setChangeListener(KTextAndEditTextLayout editTextLayout,
                                              final InverseBindingListener textAttrChanged) {
        // Binding calls this adapter to attach a watcher; every call adds another one.
        editTextLayout.setChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This tells data binding to read the inverse getters tied to contentAttrChanged
                // and push the result to the bound property.
                textAttrChanged.onChange();
            }
        });
    }

    /**
     * 设置输入格式
     * @see InputType
     * @param inputType
     */
    public void setInputType(int inputType) {
        // This changes the field directly; the inputType field keeps its value from construction.
        editText.setInputType(inputType);
    }


}
