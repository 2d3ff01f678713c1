/*
 * Draws each day cell of a week row for the calendar library's WeekView as a rounded rectangle
 * with the day number above a second line of text. The library calls onPreviewHook before drawing,
 * then, per cell, onDrawSelected or onDrawScheme for the background and onDrawText for the labels.
 * All cells share the library's paint objects, so any colour changed for one cell is set back or
 * set again before the next cell uses it. Sizes come from dipToPx, so they scale with screen
 * density.
 */
package com.cydarex.kingapputils.ui.calendarview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.cydarex.kingapputils.R;
import com.cydarex.kingapputils.utils.ResUtils;

import java.util.List;
import java.util.Optional;

public class UsageWeekView extends WeekView {
    private Paint mTextPaint = new Paint();
    private Paint mPointPaint = new Paint();
    private Paint mCurrentDayPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    private float mSchemeBaseLine;

    private int mRadius;
    private float mPointRadius;
    private float mCircleRadius;
    private int mPadding;

    public UsageWeekView(Context context) {
        super(context);

        mTextPaint.setTextSize(dipToPx(context, 12));
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setFakeBoldText(true);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);
        mSchemeBasicPaint.setColor(Color.WHITE);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);
        mPointPaint.setTextAlign(Paint.Align.CENTER);
        mPointPaint.setColor(Color.RED);

        mCurrentDayPaint.setAntiAlias(true);
        mCurrentDayPaint.setStyle(Paint.Style.FILL);
        mCurrentDayPaint.setColor(-1381654);

        // Pixel sizes are taken once here; each is rounded to an int, so a density change later is
        // not reflected.
        mCircleRadius = dipToPx(getContext(), 7);
        mPadding = dipToPx(getContext(), 3);
        mPointRadius = dipToPx(context, 2);

        Paint.FontMetrics metrics = mSchemeBasicPaint.getFontMetrics();
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);
    }

    @Override
    protected void onPreviewHook() {
        // Integer division happens before the multiply, e.g. min 110 gives 110/11*5 = 50, but min
        // 100 gives 9*5 = 45 rather than 45.45.
        mRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = mItemWidth / 2;
        int cy = mItemHeight / 2;
        // While the selected cell is being pressed, its rectangle is inset a further 4dp on every
        // side as touch feedback; otherwise it fills the cell minus mPadding.
        if (isTouchDown && mCurrentItem == mItems.indexOf(getIndex())) {
            float top = dipToPx(getContext(), 4);
            canvas.drawRoundRect(x + mPadding + top, mPadding + top, x + mItemWidth - mPadding - top, mItemHeight - mPadding - top, 10, 10, mSelectedPaint);
        } else {
            canvas.drawRoundRect(x + mPadding, mPadding, x + mItemWidth - mPadding, mItemHeight - mPadding, 10, 10, mSelectedPaint);
        }
        // Under the WeekView contract, returning true lets the library still run onDrawScheme for
        // a selected cell.
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        List<Calendar.Scheme> list = calendar.getSchemes();
        if (null != list) {
            // Only the first scheme of type 1 paints a background; a null list, or a list with no
            // type-1 entry, draws nothing.
            Optional<Calendar.Scheme> optional = list.stream().filter(s -> s.getType() == 1).findFirst();
            optional.ifPresent(sc -> {
                // mSelectedPaint is shared with selection drawing, so its colour is saved here and
                // restored after the fill.
                int color = mSelectedPaint.getColor();
                mSelectedPaint.setColor(optional.get().getShcemeColor());
                canvas.drawRoundRect(x + mPadding, mPadding, x + mItemWidth - mPadding, mItemHeight - mPadding, 10, 10, mSelectedPaint);
                mSelectedPaint.setColor(color);
            });
        }
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Lifts the day number by a sixth of the cell height, e.g. -10 px for a 60 px cell.
        int top = -mItemHeight / 6;
        // Today gets a grey background only when not selected, so the selection fill from
        // onDrawSelected is not covered.
        if (calendar.isCurrentDay() && !isSelected) {
            int color = mSelectedPaint.getColor();
            mSelectedPaint.setColor(ResUtils.getColor(R.color.qmui_config_color_gray_9));
            canvas.drawRoundRect(x + mPadding, mPadding, x + mItemWidth - mPadding, mItemHeight - mPadding, 10, 10, mSelectedPaint);
            mSelectedPaint.setColor(color);
        }
        // Colours are set again for every cell because the paints are shared; without the else
        // branch a weekend colour would leak into the following weekday cells.
        if (calendar.isWeekend() && calendar.isCurrentMonth()) {
            mCurMonthTextPaint.setColor(-12018177);
            mCurMonthLunarTextPaint.setColor(-12018177);
            mSchemeTextPaint.setColor(-12018177);
            mSchemeLunarTextPaint.setColor(-12018177);
            mOtherMonthLunarTextPaint.setColor(-12018177);
            mOtherMonthTextPaint.setColor(-12018177);
        } else {
            mCurMonthTextPaint.setColor(-13421773);
            mCurMonthLunarTextPaint.setColor(-3158065);
            mSchemeTextPaint.setColor(-13421773);
            mSchemeLunarTextPaint.setColor(-3158065);
            mOtherMonthTextPaint.setColor(-1973791);
            mOtherMonthLunarTextPaint.setColor(-1973791);
        }
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
        if (hasScheme) {
            // Scheme text goes mItemHeight/10 plus 10 px below the baseline, e.g. 16 px lower for
            // a 60 px cell; without a scheme, the calendar's getLunar text takes that place.
            canvas.drawText(calendar.getScheme(), cx, mTextBaseLine + mItemHeight / 10 + 10, mTextPaint);
        } else {
            if (isSelected) {
                canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSelectedLunarTextPaint);
            } else {
                canvas.drawText(calendar.getLunar(), cx, mTextBaseLine + mItemHeight / 10, mSchemeLunarTextPaint);
            }
        }
    }

    private static int dipToPx(Context context, float dip) {
        // Adds 0.5 before truncating to round to the nearest pixel, e.g. 7dp at density 3 gives
        // 21.5, so 21.
        return (int)(dip * context.getResources().getDisplayMetrics().density + 0.5F);
    }
}
