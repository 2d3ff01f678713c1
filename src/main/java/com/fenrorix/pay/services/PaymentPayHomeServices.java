/*
 * Thin service wrapper: the constructor creates a KPayUserPayInfoRepo that reports page errors to
 * the given callback, and query hands the device id and result callback straight to its
 * getRemainInfo.
 */
package com.fenrorix.pay.services;

import android.content.Context;

import com.baseclass.service.BaseService;
import com.kunminx.architecture.ui.callback.UnPeekLiveData;
import com.fenrorix.pay.model.PayHomeItemBaseModel;
import com.cydarex.kingapputils.data.response.DataResult;
import com.cydarex.kingapputils.http.ApiException;
import com.cydarex.protocol.tsr376.services.DataService;

import java.util.List;

public class PaymentPayHomeServices extends BaseService {

    private KPayUserPayInfoRepo repo;
    protected DataService dataService;

    public PaymentPayHomeServices(Context context, UnPeekLiveData<ApiException> callback) {
        super(context);
        repo = new KPayUserPayInfoRepo(callback);
    }

    public void query(Long id, DataResult.Result<List<PayHomeItemBaseModel>> result) {
        repo.getRemainInfo(id, result);
    }
}
