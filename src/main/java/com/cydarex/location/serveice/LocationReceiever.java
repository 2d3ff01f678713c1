/*
 * Handles the periodic location alarm broadcast. On the matching action it arms the alarm again
 * through the shared MLocationClient, then requests a fresh location.
 */
package com.cydarex.location.serveice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cydarex.location.service.MLocationClient;

public class LocationReceiever extends BroadcastReceiver {
    private static String AlarmIntent = "com.cydarex.Location.Serveice.LocationReceiever_location";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(AlarmIntent)) {
            //定时获取位置信息
            MLocationClient mLocationClient = MLocationClient.getInstance(context);

            // The next alarm is armed before the request, so the cycle continues even if the
            // request fails.
            mLocationClient.getUpAlarmManagerWorkOnReceiver();
            mLocationClient.requestLocation();
        }
    }
}
