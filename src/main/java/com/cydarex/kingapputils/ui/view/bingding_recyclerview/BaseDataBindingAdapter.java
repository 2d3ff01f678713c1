/*
 * Base RecyclerView list adapter that inflates each row through data binding and hands the
 * binding, the item and the holder to subclasses. Subclasses pick a layout per view type in
 * getLayoutResId and fill rows in onBindItem. onCreateViewHolder inflates that layout and attaches
 * click handlers that look up the row's position at click time, and onBindViewHolder fetches the
 * binding back from the row view. The listener fields are read on every event, so they can be set
 * before or after rows exist.
 */
package com.cydarex.kingapputils.ui.view.bingding_recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataBindingAdapter<M, B extends ViewDataBinding> extends ListAdapter<M, RecyclerView.ViewHolder> {

    protected OnItemClickListener<M> mOnItemClickListener;
    protected OnItemLongClickListener<M> mOnItemLongClickListener;
    protected Context mContext;

    public void setOnItemClickListener(BaseDataBindingAdapter.OnItemClickListener<M> onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(BaseDataBindingAdapter.OnItemLongClickListener<M> onItemLongClickListener) {
        this.mOnItemLongClickListener = onItemLongClickListener;
    }

    public BaseDataBindingAdapter(Context context, @NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
        this.mContext = context;
    }


    /**
     * ListAdapter skips diffing when the same list instance is submitted again. Once the first
     * diff commits, a fresh copy becomes the current list, so a later submit of the caller's own
     * list, even one changed in place, is diffed. A null list clears the adapter and is followed
     * by an empty copy.
     */
    @Override
    public void submitList(@Nullable List<M> list) {
        // Submits the list, then resubmits a copy once the diff has been applied
        super.submitList(list, () -> super.submitList(list == null ? new ArrayList<>() : new ArrayList<>(list)));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        final BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // getBindingAdapterPosition returns -1 (NO_POSITION) while the row is detached or
                // waiting for a layout update, so the range check drops such clicks instead of
                // calling getItem with a bad index.
                int position = holder.getBindingAdapterPosition();
                if (position < getItemCount() && position >= 0) {
                    mOnItemClickListener.onItemClick(holder.itemView.getId(), getItem(position), position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            if (mOnItemLongClickListener != null) {
                int position = holder.getBindingAdapterPosition();
                if (position < getItemCount() && position >= 0) {
                    mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(), getItem(position), position);
                }
                // The long click counts as consumed whenever a listener is set, even if the
                // position check failed; with no listener, false lets the view fall back to its
                // default handling.
                return true;
            }
            return false;
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The binding was attached to the root view when DataBindingUtil.inflate created it in
        // onCreateViewHolder. The cast to B is unchecked, so getLayoutResId must return layouts
        // whose generated binding class is B.
        final ViewDataBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
        onBindItem((B) dataBinding, getItem(position), holder);
        if (dataBinding != null) {
            // Applies the values set in onBindItem now rather than on the next frame, so a
            // recycled row does not keep showing the previous item's data.
            dataBinding.executePendingBindings();
        }
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, M data, RecyclerView.ViewHolder holder);

    public static class BaseBindingViewHolder extends RecyclerView.ViewHolder {

        BaseBindingViewHolder(View view) {
            super(view);
        }
    }

    public interface OnItemClickListener<M> {
        void onItemClick(int id, M data, int position);
    }

    public interface OnItemLongClickListener<M> {
        void onItemLongClick(int id, M data, int position);
    }

    public interface OnItemViewListener<M> {
        void onItemViewClick(int id, M data, int position);
    }
}
