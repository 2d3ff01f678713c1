/*
 * Presenter for RecieveOrderActivity; it only passes its context to the base presenter class.
 */
package com.cydarex.patrol.InitiatingOrder.Presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;

public class RecieveOrderPresenter extends SemBaseActivityPresenter {
    public RecieveOrderPresenter(Context context) {
        super(context);
    }
}
