/*
 * Base for location tasks. It keeps the application, user id and upload callback passed at
 * construction for subclasses to use, and holds static ip and port values that every instance
 * shares.
 */
package com.cydarex.location.serveice;

import android.content.Context;

import com.baseclass.service.BaseTask;
import com.cydarex.location.service.UpLoadLocationTaskCallBack;
import com.pelvodex.app.App;

public abstract class LocationBaseTask<T, Q, P> extends BaseTask<T, Q, P> {

    public static String ip = "203.0.113.10";
    public static int port = 4403;
    public App app;
    public UpLoadLocationTaskCallBack callBack;

    public String usrID;

    public LocationBaseTask(Context mContext, App app, String usrId, UpLoadLocationTaskCallBack callBack) {
        super(mContext);
        this.app= app;
        this.usrID=usrId;
        this.callBack=callBack;
    }

}
