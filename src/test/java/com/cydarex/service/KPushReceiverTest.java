/*
 * Drives KPushReceiver's push callbacks under Robolectric and checks where each one leads. A
 * tapped alarm starts WarningDetailActivity, which decodes the frame carried in the extras, but
 * the same tap before login starts no detail. An alarm arriving in the foreground raises a dialog
 * whose 查看 button starts the detail. Custom messages and registration come out as broadcasts. Each
 * test builds a fresh receiver with setupService and a NotificationMessage from message(), and
 * tests that log in keep the session so close() can shut its station.
 */
package com.cydarex.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import org.robolectric.RuntimeEnvironment;

import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.warn.ui.WarningDetailActivity;
import com.cydarex.warn.vm.WarnDetailViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/** What the push callbacks of KPushReceiver do. */
@RunWith(RobolectricTestRunner.class)
public class KPushReceiverTest {

    /**
     * A master-station AFN12 P2/F11 frame (hex bytes split by spaces, as pushed): company 2001, one event 9001 (ERC 10, unsolved,
     * 2024-12-01 10:30) of terminal 0212345678.
     */
    static final String WARN_FRAME = "68 EA 00 EA 00 68 88 34 12 78 56 02 12 60 02 01 04 01 D1 07 00 00 00 00 00 00 00 00 01 12 24"
            + " 00 00 01 01 25 01 00 01 00 A1 0F 00 00 00 00 00 00 29 23 00 00 00 00 00 00 00 0A 05 30 10 01 12 24 D2 16";
    /**
     * The extras nest two JSON levels: content is itself a JSON string holding warn_frame, so its
     * quotes are escaped twice, and reaching the frame takes a second parse of content.
     */
    static final String WARN_EXTRAS = "{\"pushType\":\"warn\",\"content\":\"{\\\"warn_frame\\\":\\\"" + WARN_FRAME + "\\\"}\"}";

    /**
     * Set only by tests that log in; in the others it stays null, which is why close() checks it.
     */
    private LoggedIn in;

    @After
    public void close() throws Exception {
        if (in != null) {
            in.station.close();
        }
    }

    /** A tapped alarm notification opens the alarm's detail, decoded from the pushed frame. */
    @Test
    public void openedAlarmShowsTheDecodedEvent() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        Application app = RuntimeEnvironment.getApplication();
        // Called with the application as context, so any start goes through the application and is
        // read back from its shadow.
        Robolectric.setupService(KPushReceiver.class).onNotifyMessageOpened(app, message(WARN_EXTRAS));

        // getNextStartedActivity pops the first start since the last call; if nothing was started,
        // the next line fails on null.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(WarningDetailActivity.class.getName(), started.getComponent().getClassName());
        WarningDetailActivity detail = Robolectric.buildActivity(WarningDetailActivity.class, started).setup().get();
        // ViewModelProvider on the same activity returns the instance the activity fills, and the
        // data may arrive after setup returns, hence the poll.
        WarnDetailViewModel state = new ViewModelProvider(detail).get(WarnDetailViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> state.data.getValue() != null));
        List<EventBase.EventItem> items = state.data.getValue();
        // Items are positional: event number, then the event's text, then the time as yyyy-MM-dd
        // HH:mm.
        assertEquals("9001", items.get(0).value);
        assertEquals("电压回路异常", items.get(1).value);
        assertEquals("2024-12-01 10:30", items.get(2).value);
    }

    /** An alarm tapped before logging in: the tap only brings the app up, never the detail (it needs the archive). */
    @Test
    public void openedAlarmBeforeLoginOpensNoDetail() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupService(KPushReceiver.class).onNotifyMessageOpened(app, message(WARN_EXTRAS));
        Intent started = shadowOf(app).getNextStartedActivity();
        // Passes whether nothing was started or some other activity was; it only rules out the
        // detail.
        assertTrue(started == null || !WarningDetailActivity.class.getName().equals(started.getComponent().getClassName()));
    }

    /** An alarm arriving in the foreground shows a dialog whose "查看" opens the detail. */
    @Test
    public void alarmInTheForegroundOffersTheDetail() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        NotificationMessage message = message(WARN_EXTRAS);
        message.notificationTitle = "告警";
        message.notificationContent = "电压回路异常";
        // Here the context is the session's main activity, so the dialog and the later start are
        // read from that activity; idle() runs the posted work that shows the dialog.
        Robolectric.setupService(KPushReceiver.class).onNotifyMessageArrived(in.main, message);
        LoggedIn.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View view = LoggedIn.find(dialog.getWindow().getDecorView(), "查看");
        view.performClick();
        Intent started = shadowOf(in.main).getNextStartedActivity();
        assertEquals(WarningDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail receives the bare frame under push_content, not the whole extras JSON.
        assertEquals(WARN_FRAME, started.getStringExtra("push_content"));
    }

    /** Custom messages and the registration are broadcast on. */
    @Test
    public void customMessageAndRegistrationAreBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        KPushReceiver receiver = Robolectric.setupService(KPushReceiver.class);
        CustomMessage custom = new CustomMessage();
        custom.message = "hello";
        // onMessage runs before onRegister, so the message broadcast is index 0 and the
        // registration index 1; swapping the calls swaps the expected indices.
        receiver.onMessage(app, custom);
        receiver.onRegister(app, "reg-1");
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("com.jiguang.demo.message", sent.get(0).getAction());
        assertEquals("hello", sent.get(0).getStringExtra("msg"));
        assertEquals("com.jiguang.demo.register", sent.get(1).getAction());
    }

    /**
     * Only notificationExtras is filled; other fields keep their defaults unless a test sets them.
     */
    private static NotificationMessage message(String extras) {
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        return message;
    }
}
