/*
 * Presenter base that cancels the attached BaseService's task, if one is set, and logs the
 * cancellation under the class name.
 */
package com.baseclass.presenter;

import com.baseclass.service.BaseService;
import com.pelvodex.ele.utils.Mlog;

public class BasePresenter {
    protected BaseService baseService;
    private final String Tag=getClass().getName();

    public void cancelTask(){
        if(baseService!=null){
            baseService.cancelTask();
            Mlog.loge(Tag,"CancelTak");
        }
    }
}
