/*
 * RecyclerView subclass that holds touch-down coordinates, a settable intercept flag and a stick
 * flag. It adds a helper that sorts a drag delta into one of four direction codes.
 */
package com.cydarex.state.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class OutRecyclerView extends RecyclerView {
    // 滑动方向
    private static final int DIRECTION_RIGHT = 114;
    private static final int DIRECTION_LEFT = 108;
    private static final int DIRECTION_DOWN = 98;
    private static final int DIRECTION_UP = 116;

    private float downX;
    private float downY;
    private boolean isNeedIntercept = false;
    boolean isStick = false;

    public OutRecyclerView(Context context) {
        super(context);
    }

    public OutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setNeedIntercept(boolean needIntercept) {
        this.isNeedIntercept = needIntercept;
    }

    /**
     * Compares absolute deltas, and a tie counts as vertical: dx = 10, dy = -10 yields
     * DIRECTION_UP, while dx = 12, dy = 3 yields DIRECTION_RIGHT.
     */
    private int getOrientation(float dx, float dy) {
        if (Math.abs(dx) > Math.abs(dy)) {
            //X轴移动
            return dx > 0 ? DIRECTION_RIGHT : DIRECTION_LEFT;
        } else {
            //Y轴移动
            return dy > 0 ? DIRECTION_DOWN : DIRECTION_UP;
        }
    }
}
