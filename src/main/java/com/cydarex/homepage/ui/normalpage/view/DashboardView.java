/*
 * A View that draws a gauge: a grey 240-degree track, a coloured arc sized by an animated reading,
 * the reading with two decimals in the centre, a label below and an optional name above. New
 * readings come through setCreditValueWithAnim or the value binding adapter, which animate
 * shownValue toward the target. onDraw only reads the fields.
 */
package com.cydarex.homepage.ui.normalpage.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.databinding.BindingAdapter;

import java.util.Locale;

/**
 * 功率因数仪表盘：0~1 的读数画成 240° 的圆弧，中间是读数，下面是设备名与时段(本月/当天)。
 * 读数低于 0.9 时弧为橙色，否则为绿色。
 */
public class DashboardView extends View {

    /**
     * Android measures arc angles clockwise from three o'clock, so starting at 150 and sweeping
     * 240 runs from lower left over the top to lower right, which leaves the bottom open.
     */
    private static final float START_ANGLE = 150f;
    private static final float SWEEP_ANGLE = 240f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private float value;
    /**
     * The value actually drawn. It trails value while the animator runs, and both the arc length
     * and the centre text use it.
     */
    private float shownValue;
    private String name = "";
    private String label = "";
    private float valueTextSize;
    private ValueAnimator animator;

    public DashboardView(Context context) {
        this(context, null);
    }

    public DashboardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(8 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        valueTextSize = 20 * density;
    }

    /**
     * 数据绑定用：字符串是数字时动画显示该读数，否则保持原读数。
     */
    @BindingAdapter("value")
    public static void setValue(DashboardView view, String value) {
        if (value == null) {
            return;
        }
        try {
            // Passes the view's current name and label back in, so a bound reading changes only
            // the number.
            view.setCreditValueWithAnim(Float.parseFloat(value.trim()), view.name, view.label);
        } catch (NumberFormatException ignored) {
            // 非数字("--"等)不改变仪表
        }
    }

    /**
     * 读数文字大小，单位 sp。
     */
    public void setValuePx(int sizeSp) {
        // Converts sp to pixels; for example, 18 sp at a scaled density of 3 gives 54 pixels.
        valueTextSize = sizeSp * getResources().getDisplayMetrics().scaledDensity;
        invalidate();
    }

    /**
     * 从当前显示的读数动画到 value，同时换上设备名与时段文字。
     */
    public void setCreditValueWithAnim(float value, String name, String label) {
        this.value = value;
        this.name = name == null ? "" : name;
        this.label = label == null ? "" : label;
        if (animator != null) {
            animator.cancel();
        }
        // Starting from shownValue rather than the old target lets a reading that arrives
        // mid-animation continue from the arc currently on screen.
        animator = ValueAnimator.ofFloat(shownValue, value);
        animator.setDuration(600);
        animator.addUpdateListener(a -> {
            shownValue = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        arcRect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        arcPaint.setColor(Color.LTGRAY);
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE, false, arcPaint);
        // Clamped to 0..1 only for the arc, so 0.75 sweeps 180 degrees, while a reading above 1
        // fills the arc but still prints its own number.
        float ratio = Math.max(0f, Math.min(1f, shownValue));
        // The colour follows the target value, not the animated one, so it switches at once when a
        // new reading crosses 0.9.
        arcPaint.setColor(value < 0.9f ? Color.rgb(0xF5, 0x8B, 0x1F) : Color.rgb(0x2E, 0xA0, 0x4F));
        canvas.drawArc(arcRect, START_ANGLE, SWEEP_ANGLE * ratio, false, arcPaint);

        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextSize(valueTextSize);
        canvas.drawText(String.format(Locale.getDefault(), "%.2f", shownValue), cx, cy + valueTextSize / 3, textPaint);
        textPaint.setTextSize(valueTextSize * 0.6f);
        canvas.drawText(label, cx, cy + valueTextSize * 1.3f, textPaint);
        if (!name.isEmpty()) {
            canvas.drawText(name, cx, cy - valueTextSize, textPaint);
        }
    }
}
