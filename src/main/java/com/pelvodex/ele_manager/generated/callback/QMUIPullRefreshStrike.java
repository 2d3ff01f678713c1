package com.pelvodex.ele_manager.generated.callback;

/**
 * Data binding callback: hands EmptyViewBindingAdapter.QMUIPullRefreshStrike.onRefresh on to the binding that created it,
 * with the source id that tells that binding's callbacks apart.
 */
public final class QMUIPullRefreshStrike implements com.cydarex.kingapputils.ui.view.bindingemptyview.EmptyViewBindingAdapter.QMUIPullRefreshStrike {
    final Listener mListener;
    final int mSourceId;

    public QMUIPullRefreshStrike(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh1(mSourceId );
    }

    public interface Listener {
        void _internalCallbackOnRefresh1(int sourceId );
    }
}
