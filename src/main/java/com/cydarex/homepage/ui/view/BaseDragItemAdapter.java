package com.cydarex.homepage.ui.view;

import java.util.List;

/**
 * Operations DragItemCallBack calls on the adapter during drag and swipe. M is the list element
 * type.
 */
public interface BaseDragItemAdapter<M> {

    List<?> getData();

    /**
     * 判断item是否固定
     *
     * @param position
     * @return
     */
    boolean checkIsFixed(int position);


    /**
     * 通知item已经移动
     *
     * @param fromPosition
     * @param toPosition
     */
    void notifyItemToMoved(int fromPosition, int toPosition);


    /**
     * 删除item
     *
     * @param position
     */
    boolean delete(int position);

    void submitListData(List<M> list);
}
