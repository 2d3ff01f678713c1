/*
 * Base presenter that holds an optional BaseService. cancelTask forwards cancellation to it and
 * logs, but only when a subclass has set baseService.
 */
package com.evteRel.presenter;

import com.evteRel.service.BaseService;
import com.pelvodex.ele.utils.Mlog;

/**
 * Presenter基类
 */
public class BasePresenter {
    protected BaseService baseService;

    private final String Tag = getClass().getName();

    public void cancelTask() {
        if (baseService != null) {
            baseService.cancelTask();
            Mlog.loge(Tag,"CancelTak");
        }
    }
}
