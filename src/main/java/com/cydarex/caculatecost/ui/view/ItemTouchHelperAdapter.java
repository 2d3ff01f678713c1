package com.cydarex.caculatecost.ui.view;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 此接口定义移动或移动项目时所涉及的方法
 *数据
 */
public interface ItemTouchHelperAdapter {
    /**
     * 当项目从位置已移至位置
     * @param fromPosition
     * @param toPosition
     */
    void onItemMove(RecyclerView.ViewHolder holder,int fromPosition, int toPosition);

    /**
     * 当项目被解雇
     * @param holder
     */
    void onItemDismiss(RecyclerView.ViewHolder holder);

    /**
     * 移动或滑动项目时调用此接口
     *调整其在视觉上和功能上的状态
     * @param holder
     */
    void onItemSelect(RecyclerView.ViewHolder holder);

    /**
     * 移动或滑动项目成功地完成了done方法
     * 调用它，以便您可以恢复物品的原始状态
     * @param holder
     */
    void onItemClear(RecyclerView.ViewHolder holder);
}
