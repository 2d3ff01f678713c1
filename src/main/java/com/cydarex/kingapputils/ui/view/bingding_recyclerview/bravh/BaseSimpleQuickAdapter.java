/*
 * Base RecyclerView adapter in which every row is a DataBindingHolder inflated from the one layout
 * resource given at construction, so subclasses only bind items. Both constructors just record
 * that layout id, and onCreateViewHolder ignores viewType, so all rows share that single layout.
 */
package com.cydarex.kingapputils.ui.view.bingding_recyclerview.bravh;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.DataBindingHolder;

public abstract class BaseSimpleQuickAdapter<T, VB extends ViewDataBinding> extends BaseQuickAdapter<T, DataBindingHolder<VB>> {
    
    @LayoutRes
    private final int layoutId;

    protected BaseSimpleQuickAdapter(int layoutId, @NonNull DiffUtil.ItemCallback<T> diffCallback) {
        // BaseQuickAdapter 4.x takes no DiffUtil callback: submitList replaces the list whole.
        super();
        this.layoutId = layoutId;
    }

    protected BaseSimpleQuickAdapter(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected DataBindingHolder<VB> onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new DataBindingHolder<>(layoutId, parent);
    }
}
