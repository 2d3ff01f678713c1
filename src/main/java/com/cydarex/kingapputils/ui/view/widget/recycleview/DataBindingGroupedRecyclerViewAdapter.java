package com.cydarex.kingapputils.ui.view.widget.recycleview;

import android.content.Context;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Grouped list adapter whose rows are inflated through data binding; one group per item of the
 * data list. Subclasses tell the header, child and footer layouts and bind them.
 */
public abstract class DataBindingGroupedRecyclerViewAdapter<T> extends GroupedRecyclerViewAdapter {

    /** Clicks on a child, a header or a footer; id is the clicked view's id. */
    public interface OnItemClickListener<T> {
        void onItemClick(int id, int groupPosition, int childPosition);

        void onHeadClick(int id, int groupPosition);

        void onFootClick(int id, int groupPosition);
    }

    private final List<T> mData = new ArrayList<>();
    protected OnItemClickListener<T> onItemClickListener;

    public DataBindingGroupedRecyclerViewAdapter(Context context) {
        super(context, true);
    }

    public List<T> getData() {
        return mData;
    }

    /** Replaces the groups; null clears them. */
    public void submitData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        notifyDataChanged();
    }

    @Override
    public int getGroupCount() {
        return mData.size();
    }

    /** The listener hears child, header and footer clicks with the id of the row's root view. */
    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
        setOnChildClickListener(listener == null ? null : (adapter, holder, group, child) ->
                listener.onItemClick(holder.itemView.getId(), group, child));
        setOnHeaderClickListener(listener == null ? null : (adapter, holder, group) ->
                listener.onHeadClick(holder.itemView.getId(), group));
        setOnFooterClickListener(listener == null ? null : (adapter, holder, group) ->
                listener.onFootClick(holder.itemView.getId(), group));
    }
}
