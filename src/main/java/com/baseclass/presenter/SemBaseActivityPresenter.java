/*
 * Abstract activity presenter that only passes its Context up to BaseActivityPresenter.
 */
package com.baseclass.presenter;

import android.content.Context;

import com.pelvodex.vqc.presenter.BaseActivityPresenter;

public abstract class SemBaseActivityPresenter extends BaseActivityPresenter {
    public SemBaseActivityPresenter(Context context) {
        super(context);
    }
}
