/*
 * Abstract base for the location tasks. It keeps the app, a user ID string and the result callback
 * for subclasses, next to a static server address and port.
 */
package com.cydarex.location.service;

import android.content.Context;

import com.baseclass.service.BaseTask;
import com.pelvodex.app.App;

public abstract class LocationBaseTask<T, Q, P> extends BaseTask<T, Q, P> {
    public static String ip="203.0.113.10";
    public static int port=4403;
    public App app;
    public  UpLoadLocationTaskCallBack callBack;
    /**
     * UpLoadLocationTask compares this with "0" to choose between uploading and querying.
     */
    public String usrID;
    public LocationBaseTask(Context context, App app, String usrID, UpLoadLocationTaskCallBack callBack) {
        super(context);
        this.app=app;
        this.usrID=usrID;
        this.callBack=callBack;
    }
}
