/*
 * Keeps the Context it was built with in a final field.
 */
package com.cydarex.location.service;

import android.content.Context;

public class LocationUtils {

    private final Context mContext;

    public LocationUtils(Context context){
        this.mContext=context;
    }
}
