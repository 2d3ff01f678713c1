package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for CalendarView (com.haibin:calendarview, not served here): a month of days in rows of
 * a week (Sunday first), each row a WeekView of the class the layout names in app:week_view. A tap
 * selects a day; a fling to the side turns the month. Days carry the schemes given with
 * setSchemeDate. The listeners hear of selections and month changes.
 */
public class CalendarView extends LinearLayout {

    private final Class<?> mWeekViewClass;
    private final GestureDetector mGestureDetector;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private Calendar mSelected;
    private int mShowYear;
    private int mShowMonth;
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Class<?> weekViewClass = DefaultWeekView.class;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
            String name = a.getString(R.styleable.CalendarView_week_view);
            a.recycle();
            if (name != null) {
                try {
                    weekViewClass = Class.forName(name);
                } catch (ClassNotFoundException e) {
                    throw new IllegalArgumentException("week_view class not found: " + name, e);
                }
            }
        }
        mWeekViewClass = weekViewClass;
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || Math.abs(velocityX) < Math.abs(velocityY)) {
                    return false;
                }
                turnMonth(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        mSelected = today();
        showMonth(mSelected.getYear(), mSelected.getMonth());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return mSelected;
    }

    /** Today's year. */
    public int getCurYear() {
        return today().getYear();
    }

    /** Today's month, 1 to 12. */
    public int getCurMonth() {
        return today().getMonth();
    }

    /** Today's day of the month. */
    public int getCurDay() {
        return today().getDay();
    }

    /** The marks of the days, keyed by each day's toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<>() : schemes;
        showMonth(mShowYear, mShowMonth);
    }

    /** Shows the month of that day and selects it. */
    public void scrollToCalendar(int year, int month, int day) {
        select(day(year, month, day), false);
    }

    void onDayClicked(Calendar day) {
        select(day(day.getYear(), day.getMonth(), day.getDay()), true);
    }

    private void turnMonth(int step) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mShowYear, mShowMonth - 1 + step, 1);
        Calendar today = today();
        Calendar first = day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, 1);
        // the month of today opens on today, another month on its first day
        boolean thisMonth = first.getYear() == today.getYear() && first.getMonth() == today.getMonth();
        select(thisMonth ? today : first, false);
    }

    private void select(Calendar calendar, boolean isClick) {
        boolean otherMonth = calendar.getYear() != mShowYear || calendar.getMonth() != mShowMonth;
        if (otherMonth && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(calendar.getYear(), calendar.getMonth());
        }
        mShowYear = calendar.getYear();
        mShowMonth = calendar.getMonth();
        mSelected = day(calendar.getYear(), calendar.getMonth(), calendar.getDay());
        showMonth(mShowYear, mShowMonth);
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
    }

    /** Lays out the weeks of that month, with the days of the neighbouring months that fill them. */
    private void showMonth(int year, int month) {
        mShowYear = year;
        mShowMonth = month;
        removeAllViews();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        Calendar selected = mSelected;
        do {
            List<Calendar> week = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                week.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                        c.get(java.util.Calendar.DAY_OF_MONTH)));
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);
            }
            WeekView row = newWeekView();
            row.setup(this, week, selected);
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } while (c.get(java.util.Calendar.MONTH) + 1 == month);
    }

    private WeekView newWeekView() {
        try {
            return (WeekView) mWeekViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + mWeekViewClass.getName(), e);
        }
    }

    /** A day as the view shows it: flags for the shown month and today, and its schemes. */
    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setCurrentMonth(year == mShowYear && month == mShowMonth);
        calendar.setCurrentDay(calendar.equals(today()));
        calendar.copySchemes(mSchemes.get(calendar.toString()));
        return calendar;
    }

    private static Calendar today() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.setYear(now.get(java.util.Calendar.YEAR));
        calendar.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentDay(true);
        calendar.setCurrentMonth(true);
        return calendar;
    }

    public interface OnCalendarSelectListener {
        /** A day outside the range that can be picked was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        /** @param month 1 to 12 */
        void onMonthChange(int year, int month);
    }
}
