/*
 * Presenter for the order home screen that adds no behaviour of its own, passing its Context
 * straight to SemBaseActivityPresenter; OrderHomeActivity creates it in initPresenter.
 */
package com.dorvizo.homePgae.presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.dorvizo.homePgae.contract.OrderHomeContract;

public class OrderHomePresenter extends SemBaseActivityPresenter implements OrderHomeContract.Presenter {
    public OrderHomePresenter(Context context) {
        super(context);
    }
}
