package com.cydarex.moudlepublic.utils.stacklayout;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical layout manager that shows the items as a stack of cards: the front card at full size
 * and up to maxStackCount - 1 cards behind it, each smaller and set off by config.space toward
 * the stack's side (config.align). Scrolling moves the front card away and brings the next forward.
 * At the start, the front card is the one initialStackCount places from the end.
 */
public class StackLayoutManager extends RecyclerView.LayoutManager {

    private final StackLayoutConfig mConfig;
    private int mScroll = -1;
    private int mUnit;

    public StackLayoutManager(StackLayoutConfig config) {
        mConfig = config;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (state.getItemCount() == 0) {
            return;
        }
        if (mUnit == 0) {
            View first = recycler.getViewForPosition(0);
            measureChildWithMargins(first, 0, 0);
            mUnit = Math.max(1, getDecoratedMeasuredHeight(first));
            recycler.recycleView(first);
        }
        if (mScroll < 0) {
            int front = Math.max(0, state.getItemCount() - 1 - mConfig.initialStackCount);
            mScroll = front * mUnit;
        }
        mScroll = Math.min(mScroll, maxScroll(state.getItemCount()));
        fill(recycler, state.getItemCount());
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mUnit == 0) {
            return 0;
        }
        int target = Math.max(0, Math.min(maxScroll(state.getItemCount()), mScroll + dy));
        int consumed = target - mScroll;
        mScroll = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler, state.getItemCount());
        return consumed;
    }

    private int maxScroll(int count) {
        return Math.max(0, (count - 1) * mUnit);
    }

    /** Lays out the cards from the back of the stack to the front, so the front one is on top. */
    private void fill(RecyclerView.Recycler recycler, int count) {
        int front = mScroll / mUnit;
        float moved = (mScroll % mUnit) / (float) mUnit;
        int last = Math.min(count - 1, front + Math.max(1, mConfig.maxStackCount) - 1);
        boolean top = mConfig.align == StackLayoutAlign.TOP;
        for (int position = last; position >= front; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int depth = position - front;
            float scale = depth == 0 ? 1f : mConfig.secondaryScale * (float) Math.pow(1 - mConfig.scaleRatio, depth - 1);
            // Deeper cards sit further toward the stack's side and peek out past the front card.
            int offset = (last - front - depth) * mConfig.space;
            int y = top ? getPaddingTop() + offset : getHeight() - getPaddingBottom() - height - offset;
            if (depth == 0) {
                // The front card slides out as it scrolls away.
                y += (int) ((top ? -1 : 1) * moved * height);
            }
            layoutDecoratedWithMargins(view, getPaddingLeft(), y, getPaddingLeft() + width, y + height);
            view.setPivotY(top ? 0 : height);
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
    }
}
