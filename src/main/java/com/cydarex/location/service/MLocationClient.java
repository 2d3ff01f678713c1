/*
 * Process-wide singleton around the location LocationClient. Construction configures the client
 * and registers a listener that rebroadcasts every usable fix. requestLocation starts the client
 * only on its first call. getUpAlarmManagerWorkOnReceiver schedules a single exact wake-up alarm
 * one minute ahead, so each further tick needs another call.
 */
package com.cydarex.location.service;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.cydarex.location.serveice.LocationForceServeice;
import com.cydarex.location.serveice.LocationReceiever;
import com.cydarex.location.serveice.LocationUtils;

/*
* 定位客户端
* */
public class MLocationClient {
    /**
     * Must equal the action text that the receiver checks in onReceive.
     */
    private static final String AlarmIntent = "com.cydarex.Location.Serveice.LocationReceiever_location";
    private static MLocationClient instance;

    private final Context context;
    private final LocationClient client;
    private boolean started;

    private MLocationClient(Context context) {
        // The singleton outlives any caller, so it keeps the application context rather than the
        // caller's context.
        this.context = context.getApplicationContext();
        client = new LocationClient(this.context);
        new LocationUtils(this.context).initLocaction(client, this.context);
        // Each fix goes out as the same broadcast LocationForceServeice sends.
        client.registerLocationListener(new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Null fixes and fixes that report a server error are dropped without any
                // broadcast.
                if (bdLocation == null || bdLocation.getLocType() == BDLocation.TypeServerError) {
                    return;
                }
                Intent intent = new Intent(LocationForceServeice.AlarmIntent_Location);
                // The fix travels as an extra whose key is the action string itself, so receivers
                // read it back with that same string.
                intent.putExtra(LocationForceServeice.AlarmIntent_Location, bdLocation);
                MLocationClient.this.context.sendBroadcast(intent);
            }
        });
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. The context passed to
     * any later call is ignored.
     */
    public static synchronized MLocationClient getInstance(Context context) {
        if (instance == null) {
            instance = new MLocationClient(context);
        }
        return instance;
    }

    /**
     * Arms the next one-minute alarm, delivered to LocationReceiever.
     */
    public void getUpAlarmManagerWorkOnReceiver() {
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, LocationReceiever.class).setAction(AlarmIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so
        // setting the alarm again replaces the pending one instead of adding a second.
        PendingIntent pendSender = PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // RTC_WAKEUP uses wall-clock time and wakes the device. The alarm fires 60000 ms after the
        // current time, even in idle mode.
        am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 60 * 1000, pendSender);
    }

    /**
     * Starts locating; the client reports a fix at once and then every scan span.
     */
    public void requestLocation() {
        // The started flag stops client.start() from being called a second time.
        if (!started) {
            started = true;
            client.start();
        }
    }
}
