/*
 * Presenter for the order list fragment; it only hands its context to the base fragment presenter.
 */
package com.cydarex.patrol.myOrder.Presenter;

import android.content.Context;

import com.baseclass.presenter.BaseFragmentPresenter;

public class PatrolAllOrderPrensenter extends BaseFragmentPresenter {
    public PatrolAllOrderPrensenter(Context context) {
        super(context);
    }
}
