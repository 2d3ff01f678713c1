package com.cydarex.kingapputils.ui.view.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch: a rounded track with a round thumb, green and right when checked, grey and left
 * when not, faded when disabled. A tap toggles it; the CompoundButton listener hears each change.
 */
public class SwitchButton extends CompoundButton {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private final float mDensity;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        setButtonDrawable(null);
        setBackground(null);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (52 * mDensity), widthMeasureSpec),
                resolveSize((int) (30 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = Math.min(getHeight(), 30 * mDensity);
        float width = Math.min(getWidth(), 52 * mDensity);
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        mTrack.set(left, top, left + width, top + height);
        mPaint.setColor(isChecked() ? Color.rgb(0x4C, 0xD9, 0x64) : Color.rgb(0xC8, 0xC8, 0xC8));
        mPaint.setAlpha(isEnabled() ? 255 : 110);
        canvas.drawRoundRect(mTrack, height / 2f, height / 2f, mPaint);
        float radius = height / 2f - 2 * mDensity;
        float cx = isChecked() ? mTrack.right - height / 2f : mTrack.left + height / 2f;
        mPaint.setColor(Color.WHITE);
        mPaint.setAlpha(isEnabled() ? 255 : 160);
        canvas.drawCircle(cx, mTrack.centerY(), radius, mPaint);
    }
}
