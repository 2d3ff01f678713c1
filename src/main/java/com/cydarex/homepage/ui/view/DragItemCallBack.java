/*
 * Drives drag-to-reorder and swipe-to-delete for a RecyclerView by turning ItemTouchHelper
 * callbacks into calls on a BaseDragItemAdapter. The layout manager decides which drag directions
 * are allowed. onMove forwards each accepted hop to the adapter's notifyItemToMoved, and onSwiped
 * forwards to delete. onSelectedChanged and clearView form a pair: one scales narrow items up
 * while they are held, the other scales them back to 1 when the gesture ends.
 */
package com.cydarex.homepage.ui.view;

import android.util.Log;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DragItemCallBack extends ItemTouchHelper.Callback {
    private static final String TAG = "DragItemCallBack";
    private BaseDragItemAdapter mDragAdapter;

    public DragItemCallBack(BaseDragItemAdapter adapter) {
        mDragAdapter = adapter;
    }

    /**
     * 设置滑动类型
     *
     * @param recyclerView
     * @param viewHolder
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // GridLayoutManager is a subclass of LinearLayoutManager, so it must be tested first;
        // otherwise grids would only get up/down dragging. Any other layout manager returns 0,
        // which means items cannot move at all.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int dragFlags =
                    ItemTouchHelper.UP | ItemTouchHelper.DOWN
                            | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (layoutManager instanceof LinearLayoutManager) {
            // item 拖拽时只上下两个方向，可根据自己的需求改
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            // 左右滑动可以不需要开启
            int swipeFlags = 0;

            return makeMovementFlags(dragFlags, swipeFlags);
        }
        return 0;

    }


    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Items of different view types never swap places, so a drag only reorders among items of
        // the same kind.
        if (viewHolder.getItemViewType() != target.getItemViewType())
            return false;

        // Both positions come from the binding adapter, so the callback moves one step at a time
        // (for example 2 to 3), and the adapter updates its list on each step.
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = target.getBindingAdapterPosition();
        mDragAdapter.notifyItemToMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        if (i == ItemTouchHelper.START) {
            Log.i(TAG, "START--->向左滑");
        } else {
            Log.i(TAG, "END--->向右滑");
        }
        // The swipe direction is only logged; either direction deletes the item at this position.
        int layoutPosition = viewHolder.getAdapterPosition();
        mDragAdapter.delete(layoutPosition);
    }

    /**
     * 处于移动状态，放大item
     *
     * @param viewHolder
     * @param actionState
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            // Only items narrower than 500 px are enlarged, so wide rows are not scaled past the
            // screen; a 300 px tile is shown at 390 px while held.
            if (viewHolder.itemView.getWidth() < 500) {
                ViewCompat.animate(viewHolder.itemView)
                        .setDuration(200)
                        .scaleX(1.3f)
                        .scaleY(1.3f)
                        .start();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 移动结束
     *
     * @param recyclerView
     * @param viewHolder
     */
    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The scale is reset to 1 for LinearLayoutManager and its subclass GridLayoutManager.
        if (layoutManager instanceof LinearLayoutManager) {
            // This resets the 1.3 scale from onSelectedChanged for both list and grid managers,
            // including items that were never enlarged.
            ViewCompat.animate(viewHolder.itemView)
                    .setDuration(200)
                    .scaleX(1)
                    .scaleY(1)
                    .start();
        }
        super.clearView(recyclerView, viewHolder);

    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Because long-press drag is off, a drag only starts when code calls
        // ItemTouchHelper.startDrag on a view holder.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return super.isItemViewSwipeEnabled();
    }


}
