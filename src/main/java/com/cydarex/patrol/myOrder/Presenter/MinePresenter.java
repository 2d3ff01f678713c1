/*
 * Presenter for the order activity; it only hands its context to the base activity presenter.
 */
package com.cydarex.patrol.myOrder.Presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;

public class MinePresenter extends SemBaseActivityPresenter {
    public MinePresenter(Context context) {
        super(context);
    }
}
