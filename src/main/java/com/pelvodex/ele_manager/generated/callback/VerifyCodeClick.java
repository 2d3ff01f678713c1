package com.pelvodex.ele_manager.generated.callback;

/**
 * Data binding callback: hands RightVerificationEditText.VerifyCodeClick.onClick on to the binding that created it,
 * with the source id that tells that binding's callbacks apart.
 */
public final class VerifyCodeClick implements com.cydarex.kingapputils.ui.view.edittext.RightVerificationEditText.VerifyCodeClick {
    final Listener mListener;
    final int mSourceId;

    public VerifyCodeClick(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public java.lang.Boolean onClick(android.view.View callbackArg_0) {
        return mListener._internalCallbackOnClick1(mSourceId , callbackArg_0);
    }

    public interface Listener {
        java.lang.Boolean _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0);
    }
}
