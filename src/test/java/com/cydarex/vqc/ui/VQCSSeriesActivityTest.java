package com.cydarex.vqc.ui;

import static com.cydarex.testsupport.LoggedIn.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydarex.vqc.S2V4DeviceRule;
import com.pelvodex.ele_manager.R;
import com.pelvodex.vqc.elementView.CElemBreaker;
import com.pelvodex.vqc.elementView.S2V4ElementView.CapacityGroup;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Device info and run data of an S2V4-series VQC and a manual switch from the breaker popup,
 * both against the S2V4 device stand-in; then the screen with no device listening.
 */
@RunWith(RobolectricTestRunner.class)
public class VQCSSeriesActivityTest {

    /**
     * Four groups: the layout shows group views one to four and hides group five once the device
     * info has arrived.
     */
    @Rule
    public final S2V4DeviceRule vqc = new S2V4DeviceRule(4);
    /**
     * Kept so tearDown can end the screen; it stays null when a test never opened it.
     */
    private ActivityController<VQCSSeriesActivity> screen;

    @After
    public void tearDown() {
        if (screen != null) {
            // The screen ends through the full lifecycle, so anything it started on resume gets
            // the matching callbacks before the next test's rule closes the device.
            screen.pause().stop().destroy();
        }
    }

    /** as the menu tile opens it: the home screen, which starts the series screen at once */
    private VQCSSeriesActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VQCSeriesHomeActivity.class);
        VQCSeriesHomeActivity home = Robolectric.buildActivity(VQCSeriesHomeActivity.class, intent).setup().get();
        // The home screen has already started the series screen, and building from that intent
        // keeps whatever extras the home screen put into it.
        Intent next = shadowOf(home).getNextStartedActivity();
        screen = Robolectric.buildActivity(VQCSSeriesActivity.class, next).setup();
        return screen.get();
    }

    /** draws the view once; returns the canvas it drew on */
    private static Canvas drawn(View view) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888));
        // The view is laid out to the canvas's 400 by 200 before drawing, so it has bounds even
        // when the window has not measured it.
        view.layout(0, 0, 400, 200);
        view.draw(canvas);
        return canvas;
    }

    private static List<String> textsDrawn(Canvas canvas) {
        List<String> texts = new ArrayList<>();
        org.robolectric.shadows.ShadowCanvas shadow = shadowOf(canvas);
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    private static List<?> groupTable(VQCSSeriesActivity a, int id) {
        // Only the values of the group's inner table are returned, in the order that table holds
        // them.
        return ((CapacityGroup) a.findViewById(id)).getS2v4tableviewLayout().getDataValues();
    }

    private static CElemBreaker.CElemBreakerSate breaker(View parent, int id) {
        return ((CElemBreaker) parent.findViewById(id)).getBreakerSate();
    }

    private VQCSSeriesActivity openWithRunData() {
        VQCSSeriesActivity a = open();
        // connected is set only after this wait succeeds, so a test that timed out leaves the
        // shared link alone.
        assertTrue(waitUntil(() -> a.getDeviceInfo() != null));
        vqc.connected = true;
        a.findViewById(R.id.opreate_controller).performClick(); // manual refresh: the refresh button shows
        a.findViewById(R.id.opreateion_refresh).performClick();
        // The run-data reply arrives off the main thread, so the model is polled until it is set.
        assertTrue(waitUntil(() -> a.getAnalogQuantityModel() != null));
        return a;
    }

    @Test
    public void deviceInfoLaysOutTheGroupsAndRefreshShowsRunData() {
        VQCSSeriesActivity a = openWithRunData();
        assertEquals(View.VISIBLE, a.findViewById(R.id.capaticy_group_four).getVisibility());
        // Group five, which the layout shows until the device info arrives, is hidden for a
        // four-group device.
        assertEquals(View.GONE, a.findViewById(R.id.capaticy_group_five).getVisibility());
        // high side left, low side right, as the tables draw them: U, I, P, Q, PF (low-side Q is 300 - 200 per group switched in)
        Canvas leftTable = drawn(a.findViewById(R.id.left_table));
        Canvas rightTable = drawn(a.findViewById(R.id.right_table));
        // The left table shows the high side: voltage, current, active power, reactive power and
        // power factor.
        assertTrue(textsDrawn(leftTable).containsAll(Arrays.asList("10020", "58", "1002", "400", "940")));
        assertTrue(textsDrawn(rightTable).containsAll(Arrays.asList("398", "1450", "980", "100", "920")));
        // group 1 is switched in (phase A/B/C currents, temperature), group 2 is out
        assertEquals(Arrays.asList("101", "102", "103", "31"), groupTable(a, R.id.capaticy_group_one));
        assertEquals(Arrays.asList("0", "0", "0", "32"), groupTable(a, R.id.capaticy_group_two));
        // Group 1 is switched in and group 2 is out, and the breakers in the bus and in line
        // reflect that.
        assertEquals(CElemBreaker.CElemBreakerSate.TURN_ON, breaker(a.findViewById(R.id.left_controller_capcity), R.id.controller_breaker));
        assertEquals(CElemBreaker.CElemBreakerSate.TURN_OFF, breaker(a.findViewById(R.id.right_controller_capcity), R.id.controller_breaker));
        assertEquals(CElemBreaker.CElemBreakerSate.TURN_ON, breaker(a.getWindow().getDecorView(), R.id.horizontal_breakeer));
        assertEquals(CElemBreaker.CElemBreakerSate.TURN_ON, breaker(a.getWindow().getDecorView(), R.id.dl_cbreaker_left));
        // The tip under the left breaker shows the in-line text resource.
        assertEquals(a.getString(R.string.s2v4_inlien_subjection), ((TextView) a.findViewById(R.id.left_dl_breaker_tip)).getText().toString());
    }

    @Test
    public void inAutoModeRunDataFollowsTheDeviceInfo() {
        // Without pressing the manual control, the screen's automatic polling alone must bring run
        // data.
        VQCSSeriesActivity a = open();
        vqc.connected = true;
        assertTrue(waitUntil(() -> a.getAnalogQuantityModel() != null));
        assertEquals(Arrays.asList("101", "102", "103", "31"), groupTable(a, R.id.capaticy_group_one));
    }

    @Test
    public void manualSwitchFromThePopupSwitchesTheGroupIn() {
        VQCSSeriesActivity a = openWithRunData();
        assertFalse(vqc.device.switchedIn(3));

        // group 3 refuses switching out (拒切, state 0x10), not in
        a.findViewById(R.id.capaticy_group_three).performClick();
        // The popup's items are sought by text in the content tree; find returns null when the
        // text is missing, so a renamed item fails here with a NullPointerException.
        TextView item = find((ViewGroup) a.findViewById(android.R.id.content), "手动投切");
        item.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitUntil(() -> vqc.device.switchedIn(3)));

        a.findViewById(R.id.opreateion_refresh).performClick();
        // A fresh refresh reads group 3's phase A current as 301 now that it is in.
        assertTrue(waitUntil(() -> "301".equals(groupTable(a, R.id.capaticy_group_three).get(0))));
    }

    @Test
    public void afterASwitchTheIdleTimeoutLeavesTheScreenShowingRunData() {
        VQCSSeriesActivity a = openWithRunData();
        a.findViewById(R.id.capaticy_group_three).performClick();
        find((ViewGroup) a.findViewById(android.R.id.content), "手动投切").performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitUntil(() -> vqc.device.switchedIn(3)));

        // the connection's idle event (after 3-4 s with no traffic) reaches the screen as an error
        long until = System.currentTimeMillis() + 6000;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertFalse(a.isFinishing());
        // The earlier run data is still drawn after the idle error, and a refresh afterwards still
        // gets a reply.
        assertTrue(textsDrawn(drawn(a.findViewById(R.id.left_table))).contains("10020"));
        a.findViewById(R.id.opreateion_refresh).performClick();
        assertTrue(waitUntil(() -> "301".equals(groupTable(a, R.id.capaticy_group_three).get(0))));
    }

    @Test
    public void withNoDeviceListeningTheScreenStaysAsItWas() throws Exception {
        // The device is closed before the screen opens, so nothing listens on the port the rule
        // set.
        vqc.device.close();
        VQCSSeriesActivity a = open();
        long until = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > until);
        assertNull(a.getDeviceInfo());
        assertFalse(a.isFinishing());
        // With no device info, group five keeps its visibility from the layout.
        assertEquals(View.VISIBLE, a.findViewById(R.id.capaticy_group_five).getVisibility());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null.
     */
    private static TextView find(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return (TextView) child;
            }
            if (child instanceof ViewGroup) {
                TextView found = find((ViewGroup) child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void manualRefreshStopsThePollingAndAutomaticStartsItAgain() {
        VQCSSeriesActivity a = open();
        vqc.connected = true;
        assertTrue(waitUntil(() -> a.getAnalogQuantityModel() != null));
        // The refresh button is hidden in automatic mode and shown once the manual control is
        // pressed.
        assertEquals(View.GONE, a.findViewById(R.id.opreateion_refresh).getVisibility());
        a.findViewById(R.id.opreate_controller).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.opreateion_refresh).getVisibility());
        long until = System.currentTimeMillis() + 1000;
        // A reply already in flight is allowed to land first, so clearing the model afterwards
        // tests only new polling.
        waitUntil(() -> System.currentTimeMillis() > until); // the reply under way comes in
        a.setAnalogQuantityModel(null);
        long later = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > later);
        // The model stays null for another second, so manual mode has stopped the polling.
        assertNull(a.getAnalogQuantityModel());
        a.findViewById(R.id.opreate_controller).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.opreateion_refresh).getVisibility());
        // Pressing the control again hides refresh and restarts polling, which refills the model.
        assertTrue(waitUntil(() -> a.getAnalogQuantityModel() != null));
    }
}
