/*
 * Subclasses JPush's JCommonService, adding nothing but a class-name tag field.
 */
package com.pelvodex.ele.service;

import cn.jpush.android.service.JCommonService;

public class PushIntentService extends JCommonService {

    private String TAG = PushIntentService.class.getSimpleName();


}
