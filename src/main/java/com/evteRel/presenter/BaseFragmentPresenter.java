/*
 * Presenter that keeps the Context given by its fragment. onDestroy clears that reference, so any
 * use of context after onDestroy sees null.
 */
package com.evteRel.presenter;

import android.content.Context;

/**
 * 基本Fragment Presenter
 */
public class BaseFragmentPresenter extends BasePresenter {

    public Context context;

    public BaseFragmentPresenter(Context context) {
        this.context = context;
    }

    public void onDestroy() {
        context = null;
    }
}
