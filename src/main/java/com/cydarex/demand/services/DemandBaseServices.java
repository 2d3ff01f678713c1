/*
 * Common base for the demand services, each tagged with its runtime class name.
 */
package com.cydarex.demand.services;

import android.content.Context;

import com.baseclass.service.BaseService;

/**
 * 需量任务基类
 */

public class DemandBaseServices extends BaseService {
    public String TAG = getClass().getName();
    public DemandBaseServices(Context context) {
        super(context);
    }
}
