package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for JPush's JCommonService (the SDK's long-running connection service, not rebuilt): a
 * service that does nothing.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
