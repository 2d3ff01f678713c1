/*
 * Extends the data-binding list adapter so the first and last elements of the submitted list can
 * be drawn as a header and a footer, each with its own layout and binding type. The header and
 * footer are not extra rows: each element is a BaseMultiTypeAdapterData, and getItemViewType,
 * onBindViewHolder and onCreateViewHolder apply the same position rule to send position 0 and the
 * last position to the header or footer path. Middle rows go through the base class and
 * onBindItem. Header and footer rows call the overridable onBindHeaderItem and onBindFooterItem
 * with the element's header or footer data.
 */
package com.cydarex.kingapputils.ui.view.bingding_recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.kingapputils.ui.view.bingding_recyclerview.entity.AdapterDataDiff;
import com.cydarex.kingapputils.ui.view.bingding_recyclerview.entity.BaseMultiTypeAdapterData;

public abstract class HeaderAndFooterDataBindingAdapter<HD extends AdapterDataDiff, FD extends AdapterDataDiff, DD extends AdapterDataDiff, B extends ViewDataBinding, H extends ViewDataBinding, F extends ViewDataBinding>
        extends BaseDataBindingAdapter<BaseMultiTypeAdapterData<HD, FD, DD>, B> {

    private final int layout;


    private final int headerLayout;

    private final int footerLayout;

    /**
     * When false, position 0 is treated as a common row and is bound through onBindItem.
     */
    private final boolean headerEnable;

    private final boolean footerEnable;

    protected static final int TYPE_HEADER = 0;
    protected static final int TYPE_COMMON = 1;
    protected static final int TYPE_FOOTER = 2;

    public HeaderAndFooterDataBindingAdapter(Context context, int layout,
                                             int headerLayout,
                                             boolean headerEnable,
                                             int footerLayout,
                                             boolean footerEnable,
                                             @NonNull DiffUtil.ItemCallback<BaseMultiTypeAdapterData<HD, FD, DD>> diffCallback) {
        super(context, diffCallback);
        this.layout = layout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.headerEnable = headerEnable;
        this.footerEnable = footerEnable;
    }


    /**
     * Any view type other than header or footer, including an unknown one, maps to the common
     * layout.
     */
    @Override
    protected int getLayoutResId(int viewType) {
        return switch (viewType) {
            case TYPE_HEADER -> headerLayout;
            case TYPE_FOOTER -> footerLayout;
            default -> layout;
        };
    }

    /**
     * The header test comes first, so with both flags on and a one-item list, the only row is a
     * header. With five items and both flags on, position 0 is the header, position 4 is the
     * footer and positions 1 to 3 are common rows.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerEnable && position == 0) {
            return TYPE_HEADER;
        } else if (footerEnable && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_COMMON;
    }

    /**
     * Returns true for indexes 0 to size minus 1 of the current list; header and footer elements
     * count as positions like any other.
     */
    public boolean checkPosition(int position) {
        return position >= 0 && position < getCurrentList().size();
    }

    /**
     * Must route positions exactly as getItemViewType does, or a header or footer holder would be
     * bound through onBindItem with the wrong binding type.
     */
    @CallSuper
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (headerEnable && position == 0) {
            bindHeaderViewHolder(holder, position);
        } else if (footerEnable && position == getItemCount() - 1) {
            bindFooterViewHolder(holder, position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * A null header payload skips the hook, but pending bindings still run. The binding is typed
     * as H only by type inference, with no runtime check.
     */
    private void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewDataBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
        if (getItem(position).getHeaderData() != null) {
            onBindHeaderItem(DataBindingUtil.getBinding(holder.itemView),
                    getItem(position).getHeaderData(), holder);
        }
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }
    }


    private void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewDataBinding dataBinding = DataBindingUtil.getBinding(holder.itemView);
        if (getItem(position).getFooterData() != null) {
            onBindFooterItem(DataBindingUtil.getBinding(holder.itemView),
                    getItem(position).getFooterData(), holder);
        }
        if (dataBinding != null) {
            dataBinding.executePendingBindings();
        }
    }

    @NonNull
    @CallSuper
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return switch (viewType) {
            case TYPE_COMMON -> super.onCreateViewHolder(parent, viewType);
            default -> getHeaderFooterViewHolder(parent, viewType);
        };
    }


    /**
     * Uses the same inflation and click wiring as the base class, but for the header and footer
     * layouts. The listeners receive the whole list element at that position, not only its header
     * or footer data.
     */
    private BaseBindingViewHolder getHeaderFooterViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        final BaseBindingViewHolder holder = new BaseBindingViewHolder(binding.getRoot());
        holder.itemView.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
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
                    mOnItemLongClickListener.onItemLongClick(holder.itemView.getId(),
                            getItem(position), position);
                }
                return true;
            }
            return false;
        });
        return holder;
    }


    /**
     * Does nothing by default; override it to fill the header binding.
     */
    protected void onBindHeaderItem(H binding, HD data, RecyclerView.ViewHolder holder) {
    }

    protected void onBindFooterItem(F binding, FD data, RecyclerView.ViewHolder holder) {
    }


}
