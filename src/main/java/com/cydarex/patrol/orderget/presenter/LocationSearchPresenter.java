package com.cydarex.patrol.orderget.presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;

/**
 * Presenter for PatrolLocationSearchActivity. It adds nothing beyond the base presenter.
 */
public class LocationSearchPresenter extends SemBaseActivityPresenter {
    public LocationSearchPresenter(Context context) {
        super(context);
    }
}
