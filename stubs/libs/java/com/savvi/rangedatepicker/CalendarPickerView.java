/*
 * Builds one list row per calendar month from minDate's month up to maxDate and draws each row as
 * a grid. Taps go through onDayTapped into the shared selected list, which drawing and
 * getSelectedDates both read.
 */
package com.savvi.rangedatepicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Stand-in for the range date picker's CalendarPickerView (com.savvi.datepicker:rangepicker, not
 * served here): a scrolling list of months from the minimum date up to (not including) the maximum
 * date. In RANGE mode the first tap picks a start day and the second the end day (a third starts
 * over); in SINGLE mode each tap picks one day. The listener hears of every picked day.
 */
public class CalendarPickerView extends RecyclerView {

    public enum SelectionMode {SINGLE, MULTIPLE, RANGE}

    public interface OnDateSelectedListener {
        void onDateSelected(Date date);

        void onDateUnselected(Date date);
    }

    private final List<Calendar> months = new ArrayList<>();
    // the picked days, at midnight, in the order of the calendar
    private final List<Calendar> selected = new ArrayList<>();
    private Calendar minDate;
    private Calendar maxDate;
    private DateFormat monthNameFormat;
    private SelectionMode mode = SelectionMode.SINGLE;
    private OnDateSelectedListener listener;

    public CalendarPickerView(Context context) {
        this(context, null);
    }

    public CalendarPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                MonthView view = new MonthView(parent.getContext());
                view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                ((MonthView) holder.itemView).setMonth(months.get(position));
            }

            @Override
            public int getItemCount() {
                return months.size();
            }
        });
    }

    /** The days that can be picked: from minDate up to maxDate, not including it. */
    public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthNameFormat) {
        // Unlike the library, which rejects a null date or a minDate not before maxDate with
        // IllegalArgumentException, this stub checks neither: a null date fails with
        // NullPointerException inside Calendar.setTime, and an empty or reversed span just yields
        // no months.
        this.minDate = midnight(minDate);
        this.maxDate = midnight(maxDate);
        this.monthNameFormat = monthNameFormat;
        selected.clear();
        months.clear();
        Calendar month = (Calendar) this.minDate.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.before(this.maxDate)) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        getAdapter().notifyDataSetChanged();
        return new FluentInitializer();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** The picked days; in RANGE mode every day from the start to the end. */
    public List<Date> getSelectedDates() {
        List<Date> dates = new ArrayList<>();
        if (mode == SelectionMode.RANGE && selected.size() == 2) {
            Calendar day = (Calendar) selected.get(0).clone();
            while (!day.after(selected.get(1))) {
                dates.add(day.getTime());
                day.add(Calendar.DAY_OF_MONTH, 1);
            }
        } else {
            for (Calendar day : selected) {
                dates.add(day.getTime());
            }
        }
        return dates;
    }

    public class FluentInitializer {
        public FluentInitializer inMode(SelectionMode selectionMode) {
            mode = selectionMode;
            selected.clear();
            getAdapter().notifyDataSetChanged();
            return this;
        }

        /** Picks the day and scrolls to its month. */
        public FluentInitializer withSelectedDate(Date date) {
            Calendar day = midnight(date);
            // A date outside the span is ignored here without an error, where the library throws
            // IllegalArgumentException.
            if (selectable(day)) {
                selected.clear();
                selected.add(day);
                getAdapter().notifyDataSetChanged();
                for (int i = 0; i < months.size(); i++) {
                    if (sameMonth(months.get(i), day)) {
                        scrollToPosition(i);
                    }
                }
            }
            return this;
        }
    }

    private void onDayTapped(Calendar day) {
        if (!selectable(day)) {
            return;
        }
        if (mode == SelectionMode.RANGE && selected.size() == 1 && !day.before(selected.get(0))) {
            selected.add(day);
        } else if (mode == SelectionMode.MULTIPLE && selected.contains(day)) {
            selected.remove(day);
            getAdapter().notifyDataSetChanged();
            if (listener != null) listener.onDateUnselected(day.getTime());
            return;
        } else {
            if (mode != SelectionMode.MULTIPLE) selected.clear();
            selected.add(day);
        }
        getAdapter().notifyDataSetChanged();
        if (listener != null) listener.onDateSelected(day.getTime());
    }

    private boolean selectable(Calendar day) {
        return minDate != null && !day.before(minDate) && day.before(maxDate);
    }

    private boolean inSelection(Calendar day) {
        if (mode == SelectionMode.RANGE && selected.size() == 2) {
            return !day.before(selected.get(0)) && !day.after(selected.get(1));
        }
        return selected.contains(day);
    }

    private static boolean sameMonth(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    private static Calendar midnight(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    /** One month: its name, the weekday names, and its days in weeks (Sunday first). */
    private class MonthView extends View {
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float rowHeight;
        private final GestureDetector tap;
        private Calendar month;

        @SuppressLint("ClickableViewAccessibility")
        MonthView(Context context) {
            super(context);
            text.setTextAlign(Paint.Align.CENTER);
            text.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
            tap = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    Calendar day = dayAt(e.getX(), e.getY());
                    if (day != null) onDayTapped(day);
                    return true;
                }
            });
            setOnTouchListener((v, event) -> tap.onTouchEvent(event));
        }

        void setMonth(Calendar month) {
            this.month = month;
            requestLayout();
            invalidate();
        }

        private int leadingBlanks() {
            return month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        }

        private int weeks() {
            return (leadingBlanks() + month.getActualMaximum(Calendar.DAY_OF_MONTH) + 6) / 7;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int rows = month == null ? 0 : weeks() + 2;
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (rows * rowHeight));
        }

        private Calendar dayAt(float x, float y) {
            int row = (int) (y / rowHeight) - 2;
            int column = (int) (x / (getWidth() / 7f));
            int number = row * 7 + column - leadingBlanks() + 1;
            if (row < 0 || column > 6 || number < 1 || number > month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                return null;
            }
            Calendar day = (Calendar) month.clone();
            day.set(Calendar.DAY_OF_MONTH, number);
            return day;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (month == null) {
                return;
            }
            float cell = getWidth() / 7f;
            float baseline = rowHeight / 2 - (text.descent() + text.ascent()) / 2;
            text.setColor(0xFF333333);
            canvas.drawText(monthNameFormat != null ? monthNameFormat.format(month.getTime()) : "",
                    getWidth() / 2f, baseline, text);
            String[] weekdays = DateFormatSymbols.getInstance().getShortWeekdays();
            text.setColor(0xFF888888);
            for (int i = 0; i < 7; i++) {
                canvas.drawText(weekdays[Calendar.SUNDAY + i], cell * (i + 0.5f), rowHeight + baseline, text);
            }
            int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            Calendar day = (Calendar) month.clone();
            for (int number = 1; number <= days; number++) {
                day.set(Calendar.DAY_OF_MONTH, number);
                int index = leadingBlanks() + number - 1;
                float left = cell * (index % 7);
                float top = rowHeight * (index / 7 + 2);
                boolean picked = inSelection(day);
                if (picked) {
                    boolean end = selected.contains(day);
                    fill.setColor(end ? 0xFF2196F3 : 0xFFBBDEFB);
                    canvas.drawRect(left, top, left + cell, top + rowHeight, fill);
                }
                text.setColor(!selectable(day) ? 0xFFCCCCCC : picked && selected.contains(day) ? 0xFFFFFFFF : 0xFF333333);
                canvas.drawText(String.valueOf(number), left + cell / 2, top + baseline, text);
            }
        }
    }
}
