/*
 * Shows a separate "out" header over a nested scroll view only when scrolling has come to rest
 * past the in-page header, and hides it while the user scrolls. Touch events track finger
 * velocity. A slow release marks scrolling as ended at once; a fling is checked every 50 ms until
 * the offset stops changing. Each scroll change, move and check calls showOutHeadView. That method
 * animates the out header in or out, and uses isOffset so each animation runs only when the state
 * changes. attachOutHeaderView must be called first, and a view with id head_view must exist in
 * the root view; otherwise nothing is shown.
 */
package com.cydarex.homepage.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.core.widget.NestedScrollView;

import com.pelvodex.ele_manager.R;

public class HeadScrollView extends NestedScrollView {

    /**
     * Offset used by checkScroll as the reference value; scrolling counts as stopped when
     * getScrollY still matches it.
     */
    private int lastScrollY = 0;
    private ViewGroup headerView;
    /**
     * Measured height of the in-page header, read once on the first lookup; it is both the scroll
     * threshold and how far the out header slides up.
     */
    private int headerHeight;
    private ViewGroup outHeaderView;
    private boolean isScrollEnd = false;
    /**
     * True while the out header is slid up and faded out, so hide and show animations are not
     * restarted on every scroll event.
     */
    private boolean isOffset;


    public HeadScrollView(Context context) {
        this(context, null);
    }

    public HeadScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {


    }


    public void attachOutHeaderView(ViewGroup outHeaderView) {
        this.outHeaderView = outHeaderView;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Keeps the latest offset; a fling release replaces it with the release offset before checkScroll runs.
        lastScrollY = t;
        showOutHeadView();
    }


    private VelocityTracker velocityTracker;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            // The tracker is created lazily and recycled on ACTION_UP, so each gesture starts with
            // fresh velocity data.
            velocityTracker = VelocityTracker.obtain();
        }
        //加入VelocityTracker管理
        velocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Any finger movement means scrolling is not finished, so the out header is
                // hidden.
                isScrollEnd = false;
                showOutHeadView();
                break;
            case MotionEvent.ACTION_UP:
                //计算手指抬起时的速度，velocityTracker.getYVelocity()上滑是负，下滑是正
                velocityTracker.computeCurrentVelocity(1000);
                // A release faster than 500 px/s is treated as a fling. After 50 ms, scrolling
                // counts as ended only if getScrollY still equals the offset at release; else the
                // check repeats every 50 ms.
                if (Math.abs(velocityTracker.getYVelocity()) > 500.0f) {
                    postDelayed(new Runnable() {
                        // The offset is captured when the runnable is created, which is at release
                        // time, and compared after the 50 ms delay.
                        private int releaseScrollY = getScrollY();

                        @Override
                        public void run() {
                            lastScrollY = releaseScrollY;
                            isScrollEnd = checkScroll();
                            showOutHeadView();
                            // Still moving: checks again after 50 ms against the offset now.
                            if (!isScrollEnd) {
                                releaseScrollY = getScrollY();
                                postDelayed(this, 50);
                            }
                        }
                    }, 50);
                } else {
                    // A slow release means the content stops with the finger, so the out header
                    // may show at once if scrolled past the header.
                    isScrollEnd = true;
                    showOutHeadView();
                }

                //回收资源
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void showOutHeadView() {
        if (outHeaderView == null || getHeaderView() == null) return;
        outHeaderView.setVisibility(VISIBLE);
        // Shows only when scrolling has ended beyond the header. With headerHeight 300 and scrollY
        // 450 at rest, it slides to 0 and fades in; with scrollY 200 it slides to -300 and fades
        // out.
        if (isScrollEnd && getScrollY() > headerHeight) {
            if (isOffset) {
                outHeaderView.animate().translationY(0).alpha(1).setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
                isOffset = false;
            }

        } else if (!isOffset) {
            float hiddenTranslationY = -headerHeight;
            outHeaderView.animate().translationY(hiddenTranslationY).alpha(0).setDuration(200).setInterpolator(new DecelerateInterpolator()).start();
            isOffset = true;
        }

    }


    private boolean checkScroll() {
        if (getScrollY() == lastScrollY) {
            //滚动停止了
            return true;
        }
        return false;
    }

    private ViewGroup getHeaderView() {
        if (headerView == null) {
            // The header is found through the root view, so it may sit outside this scroll view;
            // its height is cached together with the view.
            headerView = getRootView().findViewById(R.id.head_view);
            headerHeight = headerView.getMeasuredHeight();

        }
        return headerView;
    }
}
