/*
 * Presenter for a radar page: it hands a list of ids and a callback to
 * FirstPageServices.queryRadarData, and reports any exception thrown while starting that query to
 * the callback as DATAERROR with null data.
 */
package com.cydarex.homepage.presenter;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.BaseFragmentPresenter;
import com.cydarex.homepage.services.FirstPageServices;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;

import java.util.List;

public class SemRadarFragmentPresenter extends BaseFragmentPresenter {
    private FirstPageServices services;

    public SemRadarFragmentPresenter(Context context) {
        super(context);
        services = new FirstPageServices(context);
        // Registered as baseService so the base presenter shares this service instance.
        baseService = services;
    }

    public void getRadarData(List<Long> dataList, TaskResponse response) {
        try {
            services.queryRadarData(dataList, response);
        } catch (Exception e) {
            response.response(null, ErrorResponse.ErrorType.DATAERROR);
            e.printStackTrace();
        }
    }


}
