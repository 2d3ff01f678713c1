/*
 * Android service whose onBind returns null, so binding gives callers no IBinder.
 */
package com.cydarex.location.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class LocationForceService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
