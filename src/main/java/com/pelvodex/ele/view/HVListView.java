/*
 * Scrolls a header and one child of each visible row to the same horizontal offset as the list is
 * dragged. ACTION_DOWN records the finger x and the header's offset, and each ACTION_MOVE derives
 * a clamped offset from the drag distance; the event then still reaches ListView for vertical
 * scrolling.
 */
package com.pelvodex.ele.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * 可横向滑动的表格列表：表头 mListHead 与每行下标为 startScrollList 的子布局一同横向滚动，
 * 列宽 itemWidth 为屏宽的四分之一。
 */
public class HVListView extends ListView {

    /** 每列宽度(px) */
    public int itemWidth;

    /** 表头，由使用者设置 */
    public LinearLayout mListHead;

    /** 行内随表头横向滚动的子布局下标 */
    public int startScrollList = 2;

    private float downX;
    private int downScrollX;

    public HVListView(Context context) {
        this(context, null);
    }

    public HVListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four columns per screen width, so a 1080 px display gives 270 px columns.
        itemWidth = context.getResources().getDisplayMetrics().widthPixels / 4;
    }

    public int getHeadScrollX() {
        return mListHead == null ? 0 : mListHead.getScrollX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mListHead != null) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downScrollX = getHeadScrollX();
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                // This is how far the columns overflow the header. For example, 6 columns of 270
                // px in a 1080 px header give 540, and fewer columns than fit give 0.
                int range = Math.max(0, mListHead.getChildCount() * itemWidth - mListHead.getWidth());
                // Dragging left raises the offset. Starting from offset 100, moving the finger
                // from 500 to 300 gives 300, capped at range and floored at 0.
                int x = Math.max(0, Math.min(range, downScrollX + (int) (downX - ev.getX())));
                mListHead.scrollTo(x, 0);
                for (int i = 0; i < getChildCount(); i++) {
                    // Each row must be a ViewGroup; rows with no child at that index are skipped.
                    View row = ((ViewGroup) getChildAt(i)).getChildAt(startScrollList);
                    if (row != null) {
                        row.scrollTo(x, 0);
                    }
                }
            }
        }
        return super.onTouchEvent(ev);
    }
}
