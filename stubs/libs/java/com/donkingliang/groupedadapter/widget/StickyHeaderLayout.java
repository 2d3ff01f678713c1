/*
 * Pins the header of the group whose row is first on screen in a frame laid over the RecyclerView,
 * the first RecyclerView child added. Scrolling, layout, setSticky and data changes all lead to
 * updateStickyView. Data changes arrive through an observer registered on the adapter the first
 * time updateStickyView sees it, and are posted so they run after the list settles.
 * updateStickyView hides the frame when sticking is off, the adapter is not grouped, or the group
 * has no header. Otherwise it rebinds its single header holder only when the group changes, and
 * shifts the frame up by the next group's header's overlap.
 */
package com.donkingliang.groupedadapter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

/**
 * Stand-in for GroupedRecyclerViewAdapter's StickyHeaderLayout (com.github.donkingliang, not served
 * here): a frame around a RecyclerView with a GroupedRecyclerViewAdapter that keeps the header of
 * the group at the top pinned over the list; the next group's header pushes it up as it arrives.
 */
public class StickyHeaderLayout extends FrameLayout {

    private RecyclerView mRecyclerView;
    private FrameLayout mStickyLayout;
    private BaseViewHolder mStickyHolder;
    private RecyclerView.Adapter<?> mAdapter;
    private int mStickyGroup = -1;
    private boolean mSticky = true;

    private final RecyclerView.AdapterDataObserver mObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            mStickyGroup = -1;
            post(StickyHeaderLayout.this::updateStickyView);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onChanged();
        }
    };

    public StickyHeaderLayout(Context context) {
        super(context);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (mRecyclerView == null && child instanceof RecyclerView) {
            mRecyclerView = (RecyclerView) child;
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    updateStickyView();
                }
            });
            mStickyLayout = new FrameLayout(getContext());
            super.addView(mStickyLayout, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        } else if (mStickyLayout != null && child != mStickyLayout) {
            // the pinned header stays above every other child
            mStickyLayout.bringToFront();
        }
    }

    /** Whether the header is pinned; true by default. */
    public void setSticky(boolean sticky) {
        mSticky = sticky;
        updateStickyView();
    }

    public boolean isSticky() {
        return mSticky;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateStickyView();
    }

    private void updateStickyView() {
        if (mRecyclerView == null) {
            return;
        }
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        if (adapter != mAdapter) {
            // another adapter: drop the old header view, and follow the new adapter's changes
            if (mAdapter != null) mAdapter.unregisterAdapterDataObserver(mObserver);
            if (adapter != null) adapter.registerAdapterDataObserver(mObserver);
            mAdapter = adapter;
            mStickyLayout.removeAllViews();
            mStickyHolder = null;
            mStickyGroup = -1;
        }
        View first = mRecyclerView.getChildCount() > 0 ? mRecyclerView.getChildAt(0) : null;
        int position = first == null ? RecyclerView.NO_POSITION : mRecyclerView.getChildAdapterPosition(first);
        if (!mSticky || !(adapter instanceof GroupedRecyclerViewAdapter) || position == RecyclerView.NO_POSITION) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        GroupedRecyclerViewAdapter grouped = (GroupedRecyclerViewAdapter) adapter;
        int group = grouped.getGroupPositionForPosition(position);
        if (group < 0 || !grouped.hasHeader(group)) {
            mStickyLayout.setVisibility(GONE);
            return;
        }
        if (mStickyHolder == null) {
            mStickyHolder = (BaseViewHolder) grouped.onCreateViewHolder(mStickyLayout, GroupedRecyclerViewAdapter.TYPE_HEADER);
            mStickyLayout.addView(mStickyHolder.itemView);
        }
        if (group != mStickyGroup) {
            grouped.onBindHeaderViewHolder(mStickyHolder, group);
            mStickyGroup = group;
        }
        // the first header of a later group on screen pushes the pinned one up
        float offset = 0;
        int height = mStickyLayout.getHeight();
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            int p = mRecyclerView.getChildAdapterPosition(child);
            if (p != RecyclerView.NO_POSITION && grouped.judgeType(p) == GroupedRecyclerViewAdapter.TYPE_HEADER
                    && grouped.getGroupPositionForPosition(p) > group) {
                offset = Math.min(0, child.getTop() - height);
                break;
            }
        }
        mStickyLayout.setTranslationY(offset);
        mStickyLayout.setVisibility(VISIBLE);
    }
}
