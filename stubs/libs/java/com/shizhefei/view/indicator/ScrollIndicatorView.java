/*
 * Tabs sit in an equal-width row inside a horizontal scroll view. setCurrentItem restyles every
 * tab through the transition listener and scrolls the chosen tab to the centre. dispatchDraw
 * paints the bar between two tabs, placed by mScrollPosition.
 */
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.List;

/**
 * Stand-in for ViewPagerIndicator's ScrollIndicatorView (com.shizhefei:ViewPagerIndicator, not
 * served here): a row of tabs that scrolls sideways when it is wider than the view. The current
 * tab gets the transition listener's selected style and the scroll bar under it; a tap on a tab
 * reports its position.
 */
public class ScrollIndicatorView extends HorizontalScrollView {

    private final LinearLayout mTabs;
    private final Paint mBarPaint = new Paint();
    private OnTransitionTextListener mTransitionListener;
    private ColorBar mScrollBar;
    private OnItemSelectedListener mOnItemSelectedListener;
    private int mCurrentItem;
    // where the bar is between tabs while the pager is dragged
    private float mScrollPosition;

    interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public ScrollIndicatorView(Context context) {
        this(context, null);
    }

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabs = new LinearLayout(context);
        mTabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setOnTransitionListener(OnTransitionTextListener listener) {
        mTransitionListener = listener;
        updateTabs();
    }

    public void setScrollBar(ColorBar scrollBar) {
        mScrollBar = scrollBar;
        invalidate();
    }

    void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    /** Puts the tab views in the row, each the same share of the width. */
    void setTabs(List<View> tabs) {
        mTabs.removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            View tab = tabs.get(i);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(position);
                }
            });
            mTabs.addView(tab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        setCurrentItem(Math.min(mCurrentItem, Math.max(0, tabs.size() - 1)));
    }

    void setCurrentItem(int position) {
        mCurrentItem = position;
        mScrollPosition = position;
        updateTabs();
        View tab = mTabs.getChildAt(position);
        if (tab != null) {
            smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
        }
        invalidate();
    }

    /**
     * Only the bar follows a drag in this stub, and tab colours and sizes switch only at
     * setCurrentItem; in the library the transition listener blends them as the pager moves.
     */
    void onPageScrolled(int position, float positionOffset) {
        mScrollPosition = position + positionOffset;
        invalidate();
    }

    private void updateTabs() {
        if (mTransitionListener == null) {
            return;
        }
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            mTransitionListener.onTransition(mTabs.getChildAt(i), i == mCurrentItem);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = mTabs.getChildCount();
        if (mScrollBar == null || count == 0) {
            return;
        }
        int index = Math.min((int) mScrollPosition, count - 1);
        View tab = mTabs.getChildAt(index);
        View next = mTabs.getChildAt(Math.min(index + 1, count - 1));
        float fraction = mScrollPosition - index;
        float left = tab.getLeft() + (next.getLeft() - tab.getLeft()) * fraction;
        float right = tab.getRight() + (next.getRight() - tab.getRight()) * fraction;
        mBarPaint.setColor(mScrollBar.getColor());
        canvas.drawRect(left, getHeight() - mScrollBar.getHeight(), right, getHeight(), mBarPaint);
    }
}
