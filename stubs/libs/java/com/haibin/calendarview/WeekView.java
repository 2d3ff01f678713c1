/*
 * Draws one row of seven day cells and turns a tap into a day click. setup hands in the days, the
 * selected one and the owning CalendarView. onDraw sizes each cell as a seventh of the width and
 * calls the subclass hooks once per cell. A lifted finger picks the cell under it and reports it
 * through onDayClicked.
 */
package com.haibin.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for CalendarView's WeekView (com.haibin:calendarview, not served here): one row of seven
 * days of a CalendarView. Subclasses draw each cell through onDrawSelected, onDrawScheme and
 * onDrawText with the paints and sizes kept here; a tap on a cell selects its day.
 */
public abstract class WeekView extends View {

    protected final Paint mCurMonthTextPaint = textPaint(0xFF111111, 16);
    protected final Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1, 16);
    protected final Paint mCurMonthLunarTextPaint = textPaint(0xFFCFCFCF, 10);
    protected final Paint mOtherMonthLunarTextPaint = textPaint(0xFFE1E1E1, 10);
    protected final Paint mSchemeTextPaint = textPaint(0xFF111111, 16);
    protected final Paint mSchemeLunarTextPaint = textPaint(0xFFCFCFCF, 10);
    protected final Paint mSchemePaint = fillPaint(0xFFEFEFEF);
    protected final Paint mSelectedPaint = fillPaint(0xFF046CEA);
    protected final Paint mSelectTextPaint = textPaint(0xFFFFFFFF, 16);
    protected final Paint mSelectedLunarTextPaint = textPaint(0xFFFFFFFF, 10);
    protected final Paint mCurDayTextPaint = textPaint(0xFFFF0000, 16);

    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /** The seven days of the row. */
    protected List<Calendar> mItems = new ArrayList<>();
    /** The index of the selected day in mItems, or -1. */
    protected int mCurrentItem = -1;
    /** Whether a finger is down on the row. */
    protected boolean isTouchDown;

    private CalendarView mCalendarView;
    private float mTouchX;

    public WeekView(Context context) {
        super(context);
    }

    private Paint textPaint(int color, int sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                getContext().getResources().getDisplayMetrics()));
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        return paint;
    }

    void setup(CalendarView calendarView, List<Calendar> days, Calendar selected) {
        mCalendarView = calendarView;
        mItems = days;
        mCurrentItem = days.indexOf(selected);
        invalidate();
    }

    /** The day under the finger. */
    protected Calendar getIndex() {
        if (mItems.isEmpty() || mItemWidth <= 0) {
            return null;
        }
        int index = Math.max(0, Math.min(mItems.size() - 1, (int) (mTouchX / mItemWidth)));
        return mItems.get(index);
    }

    /** Called before each draw, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /** Draws the selected cell's background; returns whether the scheme should be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // In this stub the row is always 56dp tall, where the library takes the row height from
        // the CalendarView's own settings.
        int height = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mItems.isEmpty()) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = i == mCurrentItem;
            if (isSelected) {
                boolean drawScheme = onDrawSelected(canvas, calendar, x, hasScheme);
                if (hasScheme && drawScheme) {
                    onDrawScheme(canvas, calendar, x);
                }
            } else if (hasScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchX = event.getX();
                isTouchDown = true;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                mTouchX = event.getX();
                isTouchDown = false;
                Calendar day = getIndex();
                if (day != null && mCalendarView != null) {
                    mCalendarView.onDayClicked(day);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                isTouchDown = false;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
