/*
 * Application subclass that holds one shared VQCLineIpSetActivity.connectACtion callback field.
 */
package com.pelvodex.app;

import android.app.Application;

import com.pelvodex.vqc.activity.VQCLineIpSetActivity;

public class BaseAppcation extends Application {

    public VQCLineIpSetActivity.connectACtion callback;
}
