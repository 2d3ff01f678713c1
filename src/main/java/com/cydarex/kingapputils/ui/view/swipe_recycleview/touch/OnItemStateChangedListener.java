/*
 * Callback for when an item's touch state changes among idle, swipe and drag.
 */
package com.cydarex.kingapputils.ui.view.swipe_recycleview.touch;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemStateChangedListener {
    int ACTION_STATE_IDLE = 0;
    int ACTION_STATE_SWIPE = 1;
    int ACTION_STATE_DRAG = 2;

    /**
     * 当item状态改变时回调
     */
    void onSelectedChanged(RecyclerView.ViewHolder holder,int actionState);
}
