/*
 * Presenter for OrderDealActivity; it only passes its context to the base class.
 */
package com.cydarex.patrol.InitiatingOrder.Presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;

public class OrderDealPresenter extends SemBaseActivityPresenter {
    public OrderDealPresenter(Context context) {
        super(context);
    }
}
