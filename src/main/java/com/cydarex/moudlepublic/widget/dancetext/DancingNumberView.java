package com.cydarex.moudlepublic.widget.dancetext;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;

/**
 * Text view whose number counts up from zero to the value it is given, keeping the value's
 * decimals. A value that is not a number is shown as it is.
 */
public class DancingNumberView extends AppCompatTextView {

    private static final long DURATION = 800;
    private ValueAnimator mAnimator;

    public DancingNumberView(Context context) {
        super(context);
    }

    public DancingNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setValue(DancingNumberView view, String value) {
        view.dance(value);
    }

    public void dance(String value) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        BigDecimal target;
        try {
            target = new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            setText(value);
            return;
        }
        int scale = Math.max(target.scale(), 0);
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(DURATION);
        mAnimator.addUpdateListener(animation -> {
            float fraction = animation.getAnimatedFraction();
            BigDecimal shown = fraction >= 1f ? target
                    : target.multiply(BigDecimal.valueOf(fraction)).setScale(scale, BigDecimal.ROUND_HALF_UP);
            setText(shown.toPlainString());
        });
        mAnimator.start();
    }
}
