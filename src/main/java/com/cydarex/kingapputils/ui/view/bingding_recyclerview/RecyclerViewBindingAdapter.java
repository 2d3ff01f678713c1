/*
 * Static data-binding adapters that let layout XML attach an adapter, a list, decorations, scroll
 * behaviour and click listeners to a RecyclerView. Each method reads the adapter already set on
 * the RecyclerView and casts it to one of the supported adapter families. The list, scroll and
 * click methods take effect only if an adapter is present when they run.
 */
package com.cydarex.kingapputils.ui.view.bingding_recyclerview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.cydarex.kingapputils.ui.view.widget.recycleview.DataBindingGroupedRecyclerViewAdapter;

import java.util.List;

public class RecyclerViewBindingAdapter {

    /**
     * Removes the item animator, so inserts, removals and changes appear without animation.
     */
    @BindingAdapter(value = "adapter")
    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(null);
    }


    /**
     * BaseDataBindingAdapter is itself a ListAdapter, so the first branch catches it, and the
     * virtual call still runs its overridden submitList. An adapter of none of the listed types
     * ignores the list.
     */
    @BindingAdapter(value = "databindingadapter_submitlist")
    public static void submitList(RecyclerView recyclerView, List list) {
        if (recyclerView.getAdapter() != null) {
            if (recyclerView.getAdapter() instanceof ListAdapter) {
                ((ListAdapter) recyclerView.getAdapter()).submitList(list);
            } else if (recyclerView.getAdapter() instanceof BaseDataBindingAdapter) {
                ((BaseDataBindingAdapter<?, ?>) recyclerView.getAdapter()).submitList(list);
            } else if (recyclerView.getAdapter() instanceof DataBindingGroupedRecyclerViewAdapter) {
                ((DataBindingGroupedRecyclerViewAdapter) recyclerView.getAdapter()).submitData(list);
            } else if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                ((BaseQuickAdapter<?, ?>) recyclerView.getAdapter()).submitList(list);
            }
        }
    }

    /**
     * Each non-null call adds one more decoration; nothing here removes a decoration added
     * earlier.
     */
    @BindingAdapter(value = "decoration")
    public static void setDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        if (decoration != null) {
            recyclerView.addItemDecoration(decoration);
        }
    }

    /**
     * The adapter must already be set, since getAdapter() is dereferenced without a null check;
     * false does nothing.
     */
    @BindingAdapter(value = "adapter_notify")
    public static void notifyCurrentListChanged(RecyclerView recyclerView, boolean isNeedNotify) {
        if (isNeedNotify) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }


    /**
     * An attribute left out defaults to false. Each call registers a new observer, and none is
     * unregistered here. Only insertions trigger a scroll, and top wins when both are true; with
     * 10 items after an insert, the bottom case scrolls to position 9.
     */
    @BindingAdapter(value = {"auto_scroll_to_top_when_insert", "auto_scroll_to_bottom_when_insert"}, requireAll = false)
    public static void autoScroll(RecyclerView recyclerView, boolean autoScrollToTopWhenInsert, boolean autoScrollToBottomWhenInsert) {

        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    if (autoScrollToTopWhenInsert) {
                        recyclerView.scrollToPosition(0);
                    } else if (autoScrollToBottomWhenInsert) {
                        // Scroll to the last item.
                        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
                    }
                }
            });
        }

    }


    /**
     * For a BaseQuickAdapter, the listener is wrapped so it receives the clicked view's id, the
     * adapter's item and the position, matching the base adapter's callback.
     */
    @BindingAdapter(value = {"grouped_on_item_click"}, requireAll = false)
    public static void setOnItemClickListener(RecyclerView recyclerView, BaseDataBindingAdapter.OnItemClickListener onItemClickListener) {
        if (recyclerView.getAdapter() != null) {
            if (recyclerView.getAdapter() instanceof BaseDataBindingAdapter) {
                ((BaseDataBindingAdapter<?, ?>) recyclerView.getAdapter()).setOnItemClickListener(onItemClickListener);
            } else if (recyclerView.getAdapter() instanceof BaseQuickAdapter) {
                ((BaseQuickAdapter<?, ?>) recyclerView.getAdapter()).setOnItemClickListener((adapter, view, position) -> {
                    onItemClickListener.onItemClick(view.getId(), adapter.getItem(position), position);
                });
            }
        }
    }

    /**
     * Routes child, header and footer clicks of a grouped adapter to one listener, passing the id
     * of the clicked holder's binding root. Children report the group and child positions; headers
     * and footers report only the group position.
     */
    @BindingAdapter(value = {"setOnChildItemClick"}, requireAll = false)
    public static void setGroupOnItemClickListener(RecyclerView recyclerView, DataBindingGroupedRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        if (recyclerView.getAdapter() != null) {
            if (recyclerView.getAdapter() instanceof DataBindingGroupedRecyclerViewAdapter) {
                final DataBindingGroupedRecyclerViewAdapter databindingAdapter = (DataBindingGroupedRecyclerViewAdapter) recyclerView.getAdapter();
                databindingAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
                    @Override
                    public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
                        onItemClickListener.onItemClick(holder.getBinding().getRoot().getId(), groupPosition, childPosition);
                    }
                });
                databindingAdapter.setOnHeaderClickListener(new GroupedRecyclerViewAdapter.OnHeaderClickListener() {
                    @Override
                    public void onHeaderClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                        onItemClickListener.onHeadClick(holder.getBinding().getRoot().getId(), groupPosition);
                    }
                });

                databindingAdapter.setOnFooterClickListener(new GroupedRecyclerViewAdapter.OnFooterClickListener() {
                    @Override
                    public void onFooterClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition) {
                        onItemClickListener.onFootClick(holder.getBinding().getRoot().getId(), groupPosition);
                    }
                });
            }

        }
    }


}
