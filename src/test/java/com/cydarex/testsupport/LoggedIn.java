package com.cydarex.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.cydarex.login.ui.LauncherActivity;
import com.cydarex.login.ui.MainActivity;
import com.cydarex.uitils.cache.LoadLocalData;
import com.pelvodex.ele.protocol.node.Node;
import com.pelvodex.ele_manager.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import masterstation.MasterStation;

/**
 * For feature tests: starts the master-station stand-in, points the app at it and logs in as the
 * user does (LauncherActivity, MainActivity, LoginFragment), so that the archive and the check ids
 * are in place. Close the returned station in the test's tear-down.
 */
public final class LoggedIn {

    public final MasterStation station;
    public final MainActivity main;

    private LoggedIn(MasterStation station, MainActivity main) {
        this.station = station;
        this.main = main;
    }

    /** users of master-station.txt: admin/admin123 (type 3), payer/pay123 (type 0) */
    public static LoggedIn as(String name, String password) throws Exception {
        // today's usage (day cards, power factor, the pay home's 7 days) needs the day's first 15-minute
        // slot closed: a login from just before midnight to 00:15 waits for it
        long toSlot = Duration.between(LocalTime.now(), LocalTime.of(0, 15, 5)).toMillis();
        if (toSlot < 0) {
            toSlot += Duration.ofDays(1).toMillis();
        }
        if (toSlot < Duration.ofMinutes(16).toMillis()) {
            Thread.sleep(toSlot);
        }
        // Bugly (App) ends the process on an uncaught exception of any thread: app threads still
        // running when a test ends must not take the other tests with them
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // as on a phone
        MasterStation station = new MasterStation(MasterStation.DEFAULT_DATA).start(0);
        System.setProperty("sem.serv_ip", "127.0.0.1");
        System.setProperty("sem.serv_port", String.valueOf(station.getPort()));
        LoadLocalData.clearHistoryUserInfo(); // a pay user remembered by an earlier test would skip the login
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        Intent next = shadowOf(launcher).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitUntil(() -> main.findViewById(R.id.login_button) != null);
        ((EditText) main.findViewById(R.id.user_name)).setText(name);
        ((EditText) main.findViewById(R.id.password)).setText(password);
        if (!main.findViewById(R.id.privacyBtn).isSelected()) {
            main.findViewById(R.id.privacyBtn).performClick();
        }
        main.findViewById(R.id.login_button).performClick();
        if (!waitUntil(() -> main.findViewById(R.id.login_button) == null)) {
            station.close();
            throw new AssertionError("login as " + name + " did not finish");
        }
        return new LoggedIn(station, main);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** runs the main looper (and lets the app's threads work) until the condition holds, at most 15 s */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** measures and lays the view out on a 1080 × 8000 screen (Robolectric lays out nothing by itself), so lists bind all their rows */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 8000);
    }

    /** taps a control as a user does: on the laid-out screen it is shown and has a size */
    public static void tap(View control) {
        layout(control.getRootView());
        org.junit.Assert.assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
        control.performClick();
    }

    /** taps the toolbar's back arrow (its navigation button, shown only with an icon): the screen closes */
    public static void tapBackArrow(Activity screen) {
        Toolbar bar = screen.findViewById(R.id.toolbar);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                tap(bar.getChildAt(i));
            }
        }
        org.junit.Assert.assertTrue(screen.isFinishing());
    }

    /** the texts of the text views in view, depth first */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** the first text view in view (depth first) whose text is text, or null */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** the row of the leaf named text in a device tree list, opening closed branches as it goes; -1 if none */
    public static int leafRow(ListView tree, String text) {
        for (int round = 0; round < 8; round++) {
            for (int i = 0; i < tree.getAdapter().getCount(); i++) {
                Node node = (Node) tree.getAdapter().getItem(i);
                if (text.equals(node.getText()) && node.isLeaf()) {
                    return i;
                } else if (!node.isLeaf() && !node.isExpanded()) {
                    tree.performItemClick(null, i, i);
                }
            }
        }
        return -1;
    }
}
