package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (com.contrarywind:Android-PickerView, not served
 * here): wheels for the fields that setType turned on (year, month, day, hour, minute, second); the
 * confirmed time, kept within the range, goes to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    // one wheel per Calendar field below, null when that field is off
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];
    // the time last set; the fields without a wheel keep its values
    private Calendar current = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean isDialog, boolean[] type,
                          Calendar date, Calendar start, Calendar end) {
        super(context, isDialog);
        this.listener = listener;
        this.start = start;
        this.end = end;
        int minYear = start != null ? start.get(Calendar.YEAR) : 1900;
        int maxYear = end != null ? end.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            if (type == null || (i < type.length && type[i])) {
                pickers[i] = addWheel(ranges[i][0], ranges[i][1]);
            }
        }
        NumberPicker.OnValueChangeListener dayBound = (picker, oldVal, newVal) -> fitDays();
        if (pickers[0] != null) pickers[0].setOnValueChangedListener(dayBound);
        if (pickers[1] != null) pickers[1].setOnValueChangedListener(dayBound);
        setDate(date != null ? date : Calendar.getInstance());
    }

    /** Puts the wheels on the given time. */
    public void setDate(Calendar date) {
        Calendar c = clamp((Calendar) date.clone());
        current = c;
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null) {
                int value = c.get(FIELDS[i]) + (FIELDS[i] == Calendar.MONTH ? 1 : 0);
                pickers[i].setValue(value);
            }
        }
        fitDays();
        if (pickers[2] != null) {
            pickers[2].setValue(c.get(Calendar.DAY_OF_MONTH));
        }
    }

    /** The day wheel ends at the last day of the chosen month. */
    private void fitDays() {
        if (pickers[2] == null) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0] != null ? pickers[0].getValue() : c.get(Calendar.YEAR),
                pickers[1] != null ? pickers[1].getValue() - 1 : 0, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    private Calendar clamp(Calendar c) {
        if (start != null && c.before(start)) return (Calendar) start.clone();
        if (end != null && c.after(end)) return (Calendar) end.clone();
        return c;
    }

    @Override
    protected void onConfirm(View clickView) {
        Calendar c = (Calendar) current.clone();
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (pickers[i] != null && FIELDS[i] != Calendar.DAY_OF_MONTH) {
                c.set(FIELDS[i], pickers[i].getValue() - (FIELDS[i] == Calendar.MONTH ? 1 : 0));
            }
        }
        if (pickers[2] != null) {
            day = pickers[2].getValue();
        }
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (listener != null) {
            listener.onTimeSelect(clamp(c).getTime(), clickView);
        }
    }
}
