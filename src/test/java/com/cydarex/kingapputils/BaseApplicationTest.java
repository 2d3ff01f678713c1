/*
 * Checks three parts of BaseApplication under Robolectric: the order of its start hooks, the
 * activity registry that finishAllActivity uses, and the login-timeout broadcast. RecordingApp is
 * configured as the test application, so Robolectric builds it and runs onCreate before each test.
 * Its overridden hooks log their names instead of doing real work. The other two tests drive
 * KActivityManager and AppRunUtils directly and check what they did to real activities and to a
 * registered receiver.
 */
package com.cydarex.kingapputils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.cydarex.kingapputils.check.KActivityManager;
import com.cydarex.kingapputils.utils.AppRunUtils;
import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The application start hooks, the activity registry behind "log out" and the login-timeout notice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplicationTest.RecordingApp.class)
public class BaseApplicationTest {

    public static class RecordingApp extends BaseApplication {
        final List<String> calls = new ArrayList<>();

        @Override
        protected void initPara() {
            calls.add("initPara");
        }

        @Override
        protected void initSafeSDK() {
            calls.add("initSafeSDK");
        }

        @Override
        protected void initSDK() {
            calls.add("initSDK");
        }
    }

    @Test
    public void onCreateRunsTheHooksInOrder() {
        // The list is filled by onCreate before the test body runs, so only the order needs
        // checking: initPara, then initSafeSDK, then initSDK.
        RecordingApp app = (RecordingApp) RuntimeEnvironment.getApplication();
        assertEquals(List.of("initPara", "initSafeSDK", "initSDK"), app.calls);
    }

    @Test
    public void finishAllActivityClosesEveryOpenScreen() {
        // setup() takes each activity through create, start and resume, so both are live screens
        // when the registry is asked to close them.
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();

        KActivityManager.getInstance().finishAllActivity();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
    }

    @Test
    public void loginTimeoutReachesTheInAppReceiver() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> received = new ArrayList<>();
        // Registered as not exported, so the test also checks that the in-app notice still reaches
        // a receiver limited to this app.
        BroadCastReceiverUtils.registerNotExported(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getAction());
            }
        }, new IntentFilter("com.pelvodex.broadcast.LoginOverdueBroastcast"));

        AppRunUtils.sendLoginTimeout(app);
        // Broadcasts are delivered on the main looper, so it must be idled before anything reaches
        // the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        // Comparing the whole list proves the notice arrived exactly once, with this action.
        assertEquals(List.of("com.pelvodex.broadcast.LoginOverdueBroastcast"), received);
    }
}
