/*
 * Presenter for the cost comparison screen that only passes its context to the shared base
 * presenter.
 */
package com.cydarex.caculatecost.presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;

public class KCaculateCostComAnalysisPresenter extends SemBaseActivityPresenter {

    public KCaculateCostComAnalysisPresenter(Context context) {
        super(context);
    }

}
