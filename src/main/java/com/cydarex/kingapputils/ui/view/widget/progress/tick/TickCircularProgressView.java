package com.cydarex.kingapputils.ui.view.widget.progress.tick;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring of ticks; the share given to setProgress (0 to 1) is drawn in the progress colour,
 * starting at the top and going clockwise.
 */
public class TickCircularProgressView extends View {

    private static final int TICK_COUNT = 60;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mProgress;

    public TickCircularProgressView(Context context) {
        this(context, null);
    }

    public TickCircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float progress) {
        mProgress = Float.isNaN(progress) ? 0 : Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    public float getProgress() {
        return mProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy) - mPaint.getStrokeWidth();
        float inner = outer * 0.85f;
        int done = Math.round(mProgress * TICK_COUNT);
        for (int i = 0; i < TICK_COUNT; i++) {
            mPaint.setColor(i < done ? Color.rgb(0x2E, 0x9C, 0xF3) : Color.rgb(0xD8, 0xDE, 0xE6));
            canvas.save();
            canvas.rotate(360f * i / TICK_COUNT, cx, cy);
            canvas.drawLine(cx, cy - outer, cx, cy - inner, mPaint);
            canvas.restore();
        }
    }
}
