package com.pelvodex.ele_manager.generated.callback;

/**
 * Data binding callback: hands KRefreshLayout.KPullLoadMoreRefreshStrike.onLoadMore on to the binding that created it,
 * with the source id that tells that binding's callbacks apart.
 */
public final class KPullLoadMoreRefreshStrike implements com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullLoadMoreRefreshStrike {
    final Listener mListener;
    final int mSourceId;

    public KPullLoadMoreRefreshStrike(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onLoadMore() {
        mListener._internalCallbackOnLoadMore(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnLoadMore(int sourceId );
    }
}
