package com.cydarex.kingapputils.ui.view.bingding_recyclerview;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Data-binding list adapter with one row layout for every item.
 */
public abstract class SimpleDataBindingAdapter<M, B extends ViewDataBinding> extends BaseDataBindingAdapter<M, B> {

    private final int layout;

    public SimpleDataBindingAdapter(Context context, int layout, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(context, diffCallback);
        this.layout = layout;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return layout;
    }

    /** Whether position names an item of the current list. */
    protected boolean checkPosition(int position) {
        return position >= 0 && position < getItemCount();
    }
}
