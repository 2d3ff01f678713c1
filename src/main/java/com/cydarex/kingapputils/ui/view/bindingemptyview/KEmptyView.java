package com.cydarex.kingapputils.ui.view.bindingemptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cydarex.kingapputils.R;

/**
 * State view of a list screen, driven by the view model's emptyViewState:
 * 0 content, 1 loading, 2 load failed, 3 no data, 4 network failure.
 * In state 0 the content children show (with none the view is gone); in the others a state
 * panel replaces them, and a tap on it in states 2 to 4 runs the tap action (a retry).
 */
public class KEmptyView extends FrameLayout {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_NO_NET = 4;

    private final LinearLayout mStatePanel;
    private final ProgressBar mProgressBar;
    private final TextView mStateText;
    private int mState = STATE_CONTENT;
    private OnClickListener mTapListener;

    public KEmptyView(Context context) {
        this(context, null);
    }

    public KEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mStatePanel = new LinearLayout(context);
        mStatePanel.setOrientation(LinearLayout.VERTICAL);
        mStatePanel.setGravity(Gravity.CENTER);
        mProgressBar = new ProgressBar(context);
        mStateText = new TextView(context);
        mStateText.setGravity(Gravity.CENTER);
        mStatePanel.addView(mProgressBar);
        mStatePanel.addView(mStateText);
        mStatePanel.setOnClickListener(v -> {
            if (mTapListener != null && mState != STATE_LOADING) {
                mTapListener.onClick(this);
            }
        });
        addView(mStatePanel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setState(STATE_CONTENT);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Content children from the layout are added after the constructor.
        setState(mState);
    }

    public int getState() {
        return mState;
    }

    public void setState(int state) {
        mState = state;
        boolean content = state == STATE_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility((child == mStatePanel) != content ? VISIBLE : GONE);
        }
        setVisibility(content && getChildCount() == 1 ? GONE : VISIBLE);
        mProgressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        switch (state) {
            case STATE_LOADING:
                mStateText.setText(R.string.k_empty_loading);
                break;
            case STATE_ERROR:
                mStateText.setText(R.string.k_empty_error);
                break;
            case STATE_EMPTY:
                mStateText.setText(R.string.k_empty_no_data);
                break;
            case STATE_NO_NET:
                mStateText.setText(R.string.k_empty_no_net);
                break;
            default:
                mStateText.setText(null);
                break;
        }
    }

    public String getStateText() {
        return mStateText.getText().toString();
    }

    public void setOnTapListener(OnClickListener listener) {
        mTapListener = listener;
    }
}
