/*
 * Extends SwipeRefreshLayout so that it stops intercepting a gesture once the finger has moved
 * sideways past the system touch slop. Horizontally scrolling children then keep the touch instead
 * of starting a pull-to-refresh. The x-position of each down event is kept and compared with every
 * move.
 */
package com.pelvodex.ele.view.HomePage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeToRefresh extends SwipeRefreshLayout {
    private float mPrevX;
    // 该值代表系统认为可以被认定为滑动的点击事件滑动距离
    private int mTouchSlop;

    public CustomSwipeToRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The slop is scaled to screen density, so it is in pixels, the same unit as getX().
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }
    //解决水平滑动时上下晃动问题
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = MotionEvent.obtain(event).getX();
                break;

            case MotionEvent.ACTION_MOVE:
                float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);

                //只有当X轴的滑动距离超过系统规定值时才进行水平滑动
                //这样子就能解决大部分时候的水平滑动时，上下晃动的问题了
                if (xDiff > mTouchSlop)
                    return false;
                break;
        }
        // Down events, and moves that stay within the slop, fall through to the normal refresh
        // interception.
        return super.onInterceptTouchEvent(event);
    }

}
