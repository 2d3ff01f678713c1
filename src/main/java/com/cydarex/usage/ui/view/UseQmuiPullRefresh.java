/*
 * A pull-to-refresh layout that keeps the refresh view it creates, so callers can recolor it or
 * swap it.
 */
package com.cydarex.usage.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public class UseQmuiPullRefresh extends QMUIPullRefreshLayout {
    protected RefreshView mRefreshView;
    /**
     * Needs createRefreshView to have run already; before that mRefreshView is null and this call
     * throws.
     */
    public static void setSchemeColors(UseQmuiPullRefresh uq,int color ){
       uq.mRefreshView.setColorSchemeColors(color);
    }

    public UseQmuiPullRefresh(Context context) {
        super(context);
    }

    public UseQmuiPullRefresh(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UseQmuiPullRefresh(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected View createRefreshView() {
        // Stored before returning so setSchemeColors and the getter reach the same instance the
        // layout uses.
        mRefreshView = new RefreshView(getContext());
        return mRefreshView;
    }

    public RefreshView getmRefreshView() {
        return mRefreshView;
    }

    public void setmRefreshView(RefreshView mRefreshView) {
        this.mRefreshView = mRefreshView;
    }
}
