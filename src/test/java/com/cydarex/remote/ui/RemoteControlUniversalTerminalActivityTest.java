/*
 * Tests the terminal remote-control screen under Robolectric after logging in through LoggedIn,
 * checking toasts and the replies the station recorded. Each test builds the activity from an
 * Intent on the logged-in main activity. The station opened by LoggedIn.as is closed after every
 * test. The unlock helper reuses a password dialog that is still showing, or opens one with the
 * lock button.
 */
package com.cydarex.remote.ui;

import static com.cydarex.testsupport.LoggedIn.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele_manager.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import masterstation.WarnRemoteReplies;

/** A terminal is switched only after the operator's password unlocks the screen. */
@RunWith(RobolectricTestRunner.class)
public class RemoteControlUniversalTerminalActivityTest {

    /**
     * Set by each test so that close can shut the station that test started; it stays null if
     * LoggedIn.as throws.
     */
    private LoggedIn in;

    @After
    public void close() throws Exception {
        if (in != null) {
            in.station.close();
        }
    }

    @Test
    public void tripsTheTerminalOnceUnlockedWithThePassword() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        RemoteControlUniversalTerminalActivity remote = Robolectric.buildActivity(RemoteControlUniversalTerminalActivity.class,
                new Intent(in.main, RemoteControlUniversalTerminalActivity.class)).setup().get();
        // The sibling test's find asserts that the view exists, so a missing terminal fails here
        // with its name rather than as a null tap.
        tap(RemoteUniversalDeviceJobsTest.find(remote.findViewById(R.id.deviceContent), "1号集中器"));

        tap(remote.findViewById(R.id.remoteStop));
        // While the screen is locked, the stop button only shows this toast.
        assertEquals("请先解锁", String.valueOf(ShadowToast.getTextOfLatestToast()));

        unlock(remote, "wrong");
        // A wrong password leaves the dialog open, so the next unlock call types into that same
        // dialog instead of tapping the lock button again.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        unlock(remote, "admin123");

        tap(remote.findViewById(R.id.remoteStop));
        // The reply comes back asynchronously, so the toast is polled until it appears.
        assertTrue(LoggedIn.waitUntil(() -> "遥控成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals("1", WarnRemoteReplies.field(in.station, "terminal", 4001, "round1"));
        // Only round1 of terminal 4001 is recorded; no round2 field exists, so the tap sent a
        // single round.
        assertNull(WarnRemoteReplies.field(in.station, "terminal", 4001, "round2"));
    }

    /** A terminal tapped in the second company's tab leaves the first company's tab as it was. */
    @Test
    public void aTappedTerminalLeavesTheFirstCompanysTabAsItWas() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        RemoteControlUniversalTerminalActivity remote = Robolectric.buildActivity(RemoteControlUniversalTerminalActivity.class,
                new Intent(in.main, RemoteControlUniversalTerminalActivity.class)).setup().get();
        QMUITabSegment tabs = remote.findViewById(R.id.topSelectedItem);
        tabs.selectTab(1); // 能源站
        // Idling lets the tab switch reload the device list before it is searched.
        LoggedIn.idle();
        tap(RemoteUniversalDeviceJobsTest.find(remote.findViewById(R.id.deviceContent), "2号集中器"));

        tabs.selectTab(0); // 示范园区
        LoggedIn.idle();
        RemoteUniversalDeviceJobsTest.find(remote.findViewById(R.id.deviceContent), "1号集中器");
        // LoggedIn.find returns null instead of failing, which lets this assert that the other
        // company's terminal is gone.
        assertNull(LoggedIn.find(remote.findViewById(R.id.deviceContent), "2号集中器"));
    }

    /** the lock button's password dialog: type the password and press 执行 */
    private static void unlock(RemoteControlUniversalTerminalActivity remote, String password) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Either no dialog has been shown yet, or the last one was dismissed, for example after a
        // correct password.
        if (dialog == null || !dialog.isShowing()) {
            tap(remote.findViewById(R.id.remoteLock));
            LoggedIn.idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        ((EditText) dialog.findViewById(R.id.pass_edit)).setText(password);
        tap(dialog.findViewById(R.id.excute));
        LoggedIn.idle();
    }
}
