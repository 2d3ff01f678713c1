package com.cydarex.kingapputils.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Pull-to-refresh layout over the SmartRefreshLayout kernel. Screens drive it through data
 * binding: a Boolean refresh state (true starts a refresh, false ends it), a refresh strike called
 * when a refresh starts, and for paged lists a load-more strike and load-more state.
 * The default header and initializer are the kernel's static ones (App sets them).
 */
public class KRefreshLayout extends SmartRefreshLayout {

    /** Result of one load-more request. */
    public enum LoadMoreState {
        LOAD_SUCCESS,
        LOAD_NO_MORE,
        LOAD_FAIL
    }

    /** Called when a refresh starts, by a pull or by a refresh state of true. */
    public interface KPullRefreshStrike {
        void onRefresh();
    }

    /** Called when the user pulls up for the next page. */
    public interface KPullLoadMoreRefreshStrike {
        void onLoadMore();
    }

    public KRefreshLayout(Context context) {
        super(context);
    }

    public KRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnKRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    public boolean autoRefreshK() {
        return autoRefresh();
    }

    public void finishKRefresh() {
        finishRefresh();
    }

    public void finishKRefresh(boolean success) {
        finishRefresh(success);
    }

    public static void setKRefreshStrike(KRefreshLayout layout, KPullRefreshStrike strike) {
        layout.setOnRefreshListener(strike == null ? null : refreshLayout -> strike.onRefresh());
    }

    /**
     * true starts a refresh (the strike then runs, which is how a screen asks for a reload) unless
     * one is running; false or null ends a running one.
     */
    public static void setKRefreshState(KRefreshLayout layout, Boolean refreshing) {
        if (Boolean.TRUE.equals(refreshing)) {
            if (!layout.getState().isOpening) {
                layout.autoRefresh();
            }
        } else {
            layout.finishRefresh();
        }
    }

    public static void setKLoadMoreRefreshStrike(KRefreshLayout layout, KPullLoadMoreRefreshStrike strike) {
        layout.setEnableLoadMore(strike != null);
        layout.setOnLoadMoreListener(strike == null ? null : refreshLayout -> strike.onLoadMore());
    }

    public static void setKRefreshLoadMoreState(KRefreshLayout layout, LoadMoreState state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case LOAD_SUCCESS:
                layout.finishLoadMore();
                break;
            case LOAD_NO_MORE:
                layout.finishLoadMoreWithNoMoreData();
                break;
            case LOAD_FAIL:
                layout.finishLoadMore(false);
                break;
        }
    }
}
