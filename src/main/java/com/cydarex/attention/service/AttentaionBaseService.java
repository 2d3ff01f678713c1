/*
 * Service base for the attention package that only passes the Context on to BaseService.
 */
package com.cydarex.attention.service;

import android.content.Context;

import com.baseclass.service.BaseService;

public class AttentaionBaseService extends BaseService {
    public AttentaionBaseService(Context context) {
        super(context);
    }
}
