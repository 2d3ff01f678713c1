package com.pelvodex.ele_manager.generated.callback;

/**
 * Data binding callback: hands DeviceSelectorTreeAdapter.OnItemClickListener.onItemClick on to the binding that created it,
 * with the source id that tells that binding's callbacks apart.
 */
public final class OnItemClickListener1 implements com.baseclass.view.deviceSeletor.DeviceSelectorTreeAdapter.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnItemClickListener1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClick(int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2) {
        mListener._internalCallbackOnItemClick1(mSourceId , callbackArg_0, callbackArg_1, callbackArg_2);
    }

    public interface Listener {
        void _internalCallbackOnItemClick1(int sourceId , int callbackArg_0, java.lang.Object callbackArg_1, int callbackArg_2);
    }
}
