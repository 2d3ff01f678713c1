/*
 * Presenter that forwards radar data requests for a list of ids to FirstPageServices, which it
 * also installs as the base presenter's baseService. An exception thrown while starting the
 * request is reported back through the caller's TaskResponse as null data with DATAERROR.
 */
package com.cydarex.homepage.presenter.normalpage;

import android.content.Context;

import com.baseclass.TaskResponse;
import com.baseclass.presenter.BaseFragmentPresenter;
import com.cydarex.homepage.services.FirstPageServices;
import com.cydarex.protocol.tsr376.tsr376Response.ErrorResponse;

import java.util.List;

public class SemRadarFragmentPresenter extends BaseFragmentPresenter {

  private FirstPageServices services;

  public SemRadarFragmentPresenter(Context mContext) {
    super(mContext);
    services = new FirstPageServices(mContext);
    baseService = services;
  }

  public void getRadarData(List<Long> ids, TaskResponse taskResponse) {
    try {
      services.queryRadarData(ids, taskResponse);
    } catch (Exception e) {
      taskResponse.response(null, ErrorResponse.ErrorType.DATAERROR);
      e.printStackTrace();
    }
  }
}
