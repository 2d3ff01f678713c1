package com.pelvodex.ele_manager.generated.callback;

/**
 * Data binding callback: hands KNoPowerDeviceAdapter.OnItemClickListener.onItemClick on to the binding that created it,
 * with the source id that tells that binding's callbacks apart.
 */
public final class OnItemClickListener12 implements com.cydarex.nopower.ui.view.KNoPowerDeviceAdapter.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnItemClickListener12(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onItemClick(int callbackArg_0, int callbackArg_1) {
        mListener._internalCallbackOnItemClick12(mSourceId , callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnItemClick12(int sourceId , int callbackArg_0, int callbackArg_1);
    }
}
