/*
 * Bit flags (UP, DOWN, LEFT, RIGHT, combinable with OR, INVALID for none) that implementers return
 * to allow item drag and swipe directions.
 */
package com.cydarex.kingapputils.ui.view.swipe_recycleview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemMovementListener {
    int INVALID = 0;
    int UP = 1 << 0;
    int DOWN = 1 << 1;
    int LEFT = 1 << 2;
    int RIGHT = 1 << 3;

    /**
     * 构建拖拽的标记
     */
    int onDragFlags(RecyclerView recyclerView,RecyclerView.ViewHolder holder);

    /**
     * 构建滑动的标记
     */
    int onSwipeFlags(RecyclerView recyclerView,RecyclerView.ViewHolder holder);
}
