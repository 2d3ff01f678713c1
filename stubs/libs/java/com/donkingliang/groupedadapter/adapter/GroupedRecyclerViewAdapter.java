package com.donkingliang.groupedadapter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Stand-in for GroupedRecyclerViewAdapter (com.github.donkingliang, not served here): a
 * RecyclerView adapter over groups, each an optional header, its children and an optional footer,
 * laid out one after the other. Subclasses give the counts, layouts and binds; the adapter maps
 * adapter positions to groups and children, and reports clicks on headers, footers and children.
 */
public abstract class GroupedRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_FOOTER = 2;
    public static final int TYPE_CHILD = 3;

    protected Context mContext;
    private final boolean useBinding;
    private OnHeaderClickListener mOnHeaderClickListener;
    private OnFooterClickListener mOnFooterClickListener;
    private OnChildClickListener mOnChildClickListener;

    public GroupedRecyclerViewAdapter(Context context) {
        this(context, false);
    }

    /** With useBinding the rows are inflated through data binding, and holders carry the binding. */
    public GroupedRecyclerViewAdapter(Context context, boolean useBinding) {
        mContext = context;
        this.useBinding = useBinding;
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    public abstract void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition);

    /** The number of rows of a group: header, children, footer. */
    public int countGroupItem(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return 0;
        }
        return (hasHeader(groupPosition) ? 1 : 0) + getChildrenCount(groupPosition)
                + (hasFooter(groupPosition) ? 1 : 0);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0, n = getGroupCount(); i < n; i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /** The adapter position of the group's first row. */
    public int getPositionForGroup(int groupPosition) {
        int count = 0;
        for (int i = 0; i < groupPosition && i < getGroupCount(); i++) {
            count += countGroupItem(i);
        }
        return count;
    }

    /** The group the row at that adapter position belongs to, or -1. */
    public int getGroupPositionForPosition(int position) {
        int count = 0;
        for (int i = 0, n = getGroupCount(); i < n; i++) {
            count += countGroupItem(i);
            if (position < count) {
                return i;
            }
        }
        return -1;
    }

    /** The child index of the row at that adapter position, or -1 for a header, footer or none. */
    public int getChildPositionForPosition(int groupPosition, int position) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return -1;
        }
        int index = position - getPositionForGroup(groupPosition) - (hasHeader(groupPosition) ? 1 : 0);
        return index >= 0 && index < getChildrenCount(groupPosition) ? index : -1;
    }

    /** TYPE_HEADER, TYPE_FOOTER or TYPE_CHILD for the row at that adapter position. */
    public int judgeType(int position) {
        int group = getGroupPositionForPosition(position);
        if (group < 0) {
            return TYPE_CHILD;
        }
        int offset = position - getPositionForGroup(group);
        if (hasHeader(group) && offset == 0) {
            return TYPE_HEADER;
        }
        if (hasFooter(group) && offset == countGroupItem(group) - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public int getItemViewType(int position) {
        return judgeType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layoutId = viewType == TYPE_HEADER ? getHeaderLayout(viewType)
                : viewType == TYPE_FOOTER ? getFooterLayout(viewType) : getChildLayout(viewType);
        LayoutInflater inflater = LayoutInflater.from(mContext != null ? mContext : parent.getContext());
        if (useBinding) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
            if (binding != null) {
                return new BaseViewHolder(binding);
            }
        }
        return new BaseViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        int type = judgeType(position);
        int group = getGroupPositionForPosition(position);
        // the listeners read the positions at click time, so moved rows report where they are now
        if (type == TYPE_HEADER) {
            holder.itemView.setOnClickListener(mOnHeaderClickListener == null ? null : v -> {
                int g = getGroupPositionForPosition(holder.getAbsoluteAdapterPosition());
                if (g >= 0) mOnHeaderClickListener.onHeaderClick(this, holder, g);
            });
            onBindHeaderViewHolder(holder, group);
        } else if (type == TYPE_FOOTER) {
            holder.itemView.setOnClickListener(mOnFooterClickListener == null ? null : v -> {
                int g = getGroupPositionForPosition(holder.getAbsoluteAdapterPosition());
                if (g >= 0) mOnFooterClickListener.onFooterClick(this, holder, g);
            });
            onBindFooterViewHolder(holder, group);
        } else {
            holder.itemView.setOnClickListener(mOnChildClickListener == null ? null : v -> {
                int p = holder.getAbsoluteAdapterPosition();
                int g = getGroupPositionForPosition(p);
                int c = getChildPositionForPosition(g, p);
                if (c >= 0) mOnChildClickListener.onChildClick(this, holder, g, c);
            });
            onBindChildViewHolder(holder, group, getChildPositionForPosition(group, position));
        }
    }

    /** Everything changed. */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** The group's rows changed, and so may their number. */
    public void notifyGroupChanged(int groupPosition) {
        // the group's row count may have changed, so every row is laid out again
        notifyDataSetChanged();
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mOnHeaderClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnFooterClickListener(OnFooterClickListener listener) {
        mOnFooterClickListener = listener;
        notifyDataSetChanged();
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
        notifyDataSetChanged();
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnFooterClickListener {
        void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition);
    }

    public interface OnChildClickListener {
        void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition);
    }
}
