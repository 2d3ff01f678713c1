package com.cydarex.kingapputils.ui.view.swipe_recycleview.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter-side callbacks for drag reordering and swipe dismissal; the item positions come from the
 * holders passed in.
 */
public interface OnItemMoveListener {
    /**
     * 当一个item已经滑动到另外一个item的位置的处理操作。
     * @param srcHolder  提供给Adapter的ViewHolder 用来从mItems集合中获取源数据
     * @param targetHolder  提供给Adapter的ViewHolder 用来获取目标位置
     */
    boolean onItemMove(RecyclerView.ViewHolder srcHolder,RecyclerView.ViewHolder targetHolder);

    /**
     * 当item被滑动删除的处理操作
     * @param holder  提供给Adapter的ViewHolder 用来从mItems集合中删除指定位置的数据
     * */
    void onItemDismiss(RecyclerView.ViewHolder holder);
}
