package com.cydarex.kingapputils.ui.view.widget.smart.header;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Refresh header that shows a word (initWithString): it fades in as the list is pulled and
 * blinks while the refresh runs.
 */
public class StoreHouseHeader extends SimpleComponent implements RefreshHeader {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String mText = "";
    private float mPercent;
    private boolean mRefreshing;

    public StoreHouseHeader(Context context) {
        this(context, null);
    }

    public StoreHouseHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(24 * density);
        mPaint.setFakeBoldText(true);
        mPaint.setColor(Color.WHITE);
        setMinimumHeight((int) (60 * density));
        setWillNotDraw(false);
    }

    public StoreHouseHeader initWithString(String text) {
        mText = text == null ? "" : text;
        invalidate();
        return this;
    }

    public String getText() {
        return mText;
    }

    /** The first colour is the background, the second the text. */
    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mPaint.setColor(colors[1]);
        }
        invalidate();
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        mPercent = Math.min(1f, Math.max(0f, percent));
        invalidate();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        mRefreshing = true;
        invalidate();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        mRefreshing = false;
        invalidate();
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int alpha = (int) (255 * mPercent);
        if (mRefreshing) {
            // Blinks twice a second while refreshing.
            alpha = (System.currentTimeMillis() / 250) % 2 == 0 ? 255 : 96;
            postInvalidateDelayed(250);
        }
        int color = mPaint.getColor();
        mPaint.setAlpha(alpha);
        float y = getHeight() / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
        canvas.drawText(mText, getWidth() / 2f, y, mPaint);
        mPaint.setColor(color);
    }
}
