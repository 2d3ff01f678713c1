/*
 * Presenter for the cost-list contract whose methods do nothing: setDate and queryData ignore
 * their input and getSelectedDevice returns null, so callers must handle a null device list.
 */
package com.cydarex.caculatecost.presenter;

import android.content.Context;

import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.caculatecost.contract.KCaculateCostContract;

import java.util.Date;
import java.util.List;

public class KCaculateCostPresenter extends SemBaseActivityPresenter implements KCaculateCostContract.Presenter {

    public KCaculateCostPresenter(Context context) {
        super(context);
    }

    @Override
    public void setDate(Date dateStart, Date dateEnd) {

    }

    @Override
    public void queryData() {

    }

    @Override
    public List<Long> getSelectedDevice() {
        return null;
    }
}
