package com.cydarex.kingapputils.ui.view.swipe_recycleview;

/**
 * Hears a tap on a swipe menu button; position is the row's position in its own adapter.
 */
public interface OnItemMenuClickListener {
    void onItemClick(SwipeMenuBridge menuBridge, int position);
}
