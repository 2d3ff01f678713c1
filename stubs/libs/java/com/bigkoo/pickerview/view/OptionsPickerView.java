package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (com.contrarywind:Android-PickerView, not
 * served here): one wheel over the items (shown by their toString()); the confirmed position goes
 * to the OnOptionsSelectListener as options1.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private int selected;
    private int count;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context, false);
        this.listener = listener;
        wheel = addWheel(0, 0);
        wheel.setWrapSelectorWheel(false);
    }

    /** The items of the wheel. */
    public void setPicker(List<T> items) {
        count = items == null ? 0 : items.size();
        String[] names = new String[Math.max(count, 1)];
        names[0] = "";
        for (int i = 0; i < count; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        setSelectOptions(selected);
    }

    /** Puts the wheel on the given position. */
    public void setSelectOptions(int option1) {
        selected = Math.max(0, Math.min(option1, wheel.getMaxValue()));
        wheel.setValue(selected);
    }

    @Override
    protected void onConfirm(View clickView) {
        // with no items there is nothing to pick
        if (listener != null && count > 0) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
        }
    }
}
