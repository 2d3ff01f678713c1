package com.cydarex.kingapputils.ui.view.bindingemptyview;

import android.view.View;

import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

/**
 * Binding adapters of the list screens: the empty view's state and tap action, and the QMUI
 * pull-to-refresh layout's refresh strike and refresh state.
 */
public class EmptyViewBindingAdapter {

    /** Called when the user pulls a QMUIPullRefreshLayout to refresh. */
    public interface QMUIPullRefreshStrike {
        void onRefresh();
    }

    public static void setAdapter(KEmptyView view, int state) {
        view.setState(state);
    }

    public static void setTapAction(KEmptyView view, View.OnClickListener listener) {
        view.setOnTapListener(listener);
    }

    public static void setAdapter(QMUIPullRefreshLayout layout, QMUIPullRefreshStrike strike) {
        layout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {
            }

            @Override
            public void onMoveRefreshView(int offset) {
            }

            @Override
            public void onRefresh() {
                if (strike != null) {
                    strike.onRefresh();
                }
            }
        });
    }

    /**
     * true starts a refresh (the strike then runs, which is how a screen asks for a reload) unless
     * one is running; false or null ends a running one.
     */
    public static void setAdapter(QMUIPullRefreshLayout layout, Boolean refreshing) {
        if (Boolean.TRUE.equals(refreshing)) {
            if (!layout.isRefreshing()) {
                layout.setToRefreshDirectly();
            }
        } else {
            layout.finishRefresh();
        }
    }
}
