/*
 * Broadcast receiver that compares each intent's action with the same action text that
 * MLocationClient puts on its alarm intent.
 */
package com.cydarex.location.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocationReceiever extends BroadcastReceiver {
    private  static String AlarmIntent ="com.cydarex.Location.Serveice.LocationReceiever_location";
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(AlarmIntent)){

        }
    }
}
