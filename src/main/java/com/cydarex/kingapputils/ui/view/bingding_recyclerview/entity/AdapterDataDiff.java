package com.cydarex.kingapputils.ui.view.bingding_recyclerview.entity;

/**
 * Row data that can tell DiffUtil whether two entries are the same item and whether their content
 * changed.
 */
public interface AdapterDataDiff {
    /**
     * 判断身份是否相同
     * @param item 新数据
     */
    boolean areItemsTheSame(AdapterDataDiff item);

    /**
     * 判断item内容一样
     * @param item 新数据
     */
    default boolean areContentsTheSame(AdapterDataDiff item) {
        return this.getContentValue() == item.getContentValue();
    }

    int getContentValue();
}
