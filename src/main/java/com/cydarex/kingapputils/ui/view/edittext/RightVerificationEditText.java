package com.cydarex.kingapputils.ui.view.edittext;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.MutableLiveData;

import com.cydarex.kingapputils.R;

/**
 * Verification code field with a "get code" button on its right. When the button's callback
 * answers true (a code was requested), the button stays disabled for a minute and counts down.
 */
public class RightVerificationEditText extends LeftEditText {

    /** Asks for a code; true when the request went out. */
    public interface VerifyCodeClick {
        Boolean onClick(View view);
    }

    private static final long WAIT_MILLIS = 60_000;
    private final Button mButton;
    private CountDownTimer mTimer;
    private long mDeadline;

    public RightVerificationEditText(Context context) {
        this(context, null);
    }

    public RightVerificationEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        mEditText.setHint(R.string.k_verify_code_hint);
        mButton = new Button(context);
        mButton.setText(R.string.k_get_verify_code);
        addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public static void setContent(RightVerificationEditText view, MutableLiveData<String> content) {
        view.bind(content);
    }

    public static void verifyClick(RightVerificationEditText view, VerifyCodeClick click) {
        view.mButton.setOnClickListener(click == null ? null : v -> {
            if (Boolean.TRUE.equals(click.onClick(v))) {
                view.startCountdown(WAIT_MILLIS);
            }
        });
    }

    private void startCountdown(long millis) {
        mButton.setEnabled(false);
        mDeadline = SystemClock.elapsedRealtime() + millis;
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButton.setText(getContext().getString(R.string.k_verify_code_countdown, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                mButton.setEnabled(true);
                mButton.setText(R.string.k_get_verify_code);
            }
        }.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown cancelled at detach goes on with the time left, or ends if that has run out.
        if (mTimer != null && !mButton.isEnabled()) {
            long left = mDeadline - SystemClock.elapsedRealtime();
            if (left > 0) {
                startCountdown(left);
            } else {
                mTimer.onFinish();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
