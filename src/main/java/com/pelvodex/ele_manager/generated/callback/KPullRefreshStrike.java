package com.pelvodex.ele_manager.generated.callback;

/**
 * Data binding callback: hands KRefreshLayout.KPullRefreshStrike.onRefresh on to the binding that created it,
 * with the source id that tells that binding's callbacks apart.
 */
public final class KPullRefreshStrike implements com.cydarex.kingapputils.ui.view.widget.KRefreshLayout.KPullRefreshStrike {
    final Listener mListener;
    final int mSourceId;

    public KPullRefreshStrike(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
