/*
 * Abstract activity presenter that only passes its context on to the BaseActivityPresenter
 * constructor.
 */
package com.evteRel.presenter;

import android.content.Context;

import com.pelvodex.vqc.presenter.BaseActivityPresenter;

public abstract class SemBaseActivityPresenter extends BaseActivityPresenter {
    public SemBaseActivityPresenter(Context context) {
        super(context);
    }
}
