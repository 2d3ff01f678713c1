/*
 * Edit text that reports a released touch over its right compound drawable to a listener and
 * consumes that touch. Every other touch, and any touch when no listener or no right drawable is
 * set, gets the normal edit text handling.
 */
package com.cydarex.login.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 右侧图标可点击的输入框: 点在右侧图标上时回调 OnDrawableRightListener (登录页用它弹出已保存的账号)
 */
public class DrawableEditText extends AppCompatEditText {

    public interface OnDrawableRightListener {
        void onDrawableRightClick();
    }

    private OnDrawableRightListener onDrawableRightListener;

    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnDrawableRightListener(OnDrawableRightListener listener) {
        this.onDrawableRightListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && onDrawableRightListener != null) {
            Drawable right = getCompoundDrawables()[2];
            // The hit area runs from the drawable's left edge to the view's right edge, padding
            // included; with zero-width bounds only the padding strip counts.
            if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
                onDrawableRightListener.onDrawableRightClick();
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
