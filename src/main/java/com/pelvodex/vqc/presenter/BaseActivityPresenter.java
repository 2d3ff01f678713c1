/*
 * Base for activity presenters: keeps the application context instead of the one passed in, and
 * sets it to null in onDestroy, after which subclasses must not use it.
 */
package com.pelvodex.vqc.presenter;

import android.content.Context;

import com.baseclass.presenter.BasePresenter;

/**
 * activity中的presenter实现基类
 */

public abstract class BaseActivityPresenter extends BasePresenter {

    protected Context context;
    public BaseActivityPresenter(Context context) {
        //使用ApplicationContext，避免持有Activity
        this.context = context.getApplicationContext();
    }

    public void onDestroy() {
        this.context = null;
    }
}
