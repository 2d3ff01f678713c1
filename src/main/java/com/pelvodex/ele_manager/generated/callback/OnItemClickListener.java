package com.pelvodex.ele_manager.generated.callback;

/**
 * Data binding callback: hands BaseDataBindingAdapter.OnItemClickListener.onItemClick on to the binding that created it,
 * with the source id that tells that binding's callbacks apart.
 */
public final class OnItemClickListener implements com.cydarex.kingapputils.ui.view.bingding_recyclerview.BaseDataBindingAdapter.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClick(int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2) {
        mListener._internalCallbackOnItemClick(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2);
    }
}
