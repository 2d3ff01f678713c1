/*
 * Presenter that fetches company info through FirstPageServices, which it also installs as the
 * base class's service.
 */
package com.cydarex.warn.presenter;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.SemBaseActivityPresenter;
import com.cydarex.homepage.services.FirstPageServices;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;

import java.util.List;

public class SemWarnHomePresenter extends SemBaseActivityPresenter {
    private FirstPageServices services;
    public SemWarnHomePresenter(Context context) {
        super(context);
        services =  new FirstPageServices(context);
        baseService = services;
    }

    /**
     * Any exception thrown while starting the query is reported to the caller as a DATAERROR
     * response with a null result instead of propagating.
     */
    public void getCompanyServiceData(List<Long> companyIDs, TaskResponse response){
        try {
            services.queryCompanyInfoData(companyIDs, response);
        } catch (Exception e) {
            response.response(null, ErrorResponse.ErrorType.DATAERROR);
            e.printStackTrace();
        }
    }
}
