/*
 * Builds the about activity and matches its version row against the installed package's
 * versionName. It then points the app's update URL at a local update server and polls until an
 * AlertDialog offers version 1.1. Clicking share must start ShareActivity, which is built from
 * that same intent so its picture can be long-pressed. find walks the view tree for a list row by
 * its title.
 */
package com.cydarex.about.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.cydarex.kingapputils.http.Url;
import com.pelvodex.ele_manager.R;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import updateserver.UpdateServer;

/** The about page shows the installed version, checks for an update and leads to the share page, whose long press reads its picture. */
@RunWith(RobolectricTestRunner.class)
public class AboutAppActivityTest {

    @Test
    public void showsVersionChecksForUpdateAndOpensShare() throws Exception {
        AboutAppActivity activity = Robolectric.buildActivity(AboutAppActivity.class).setup().get();
        View root = activity.getWindow().getDecorView();
        String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
        // String.valueOf on both sides turns a null versionName or null detail text into "null",
        // so the two compare without a NullPointerException.
        assertEquals(String.valueOf(versionName), String.valueOf(find(root, "App版本").getDetailText()));

        // start(0) binds a free port, and try-with-resources closes the server even when an
        // assertion inside fails.
        try (UpdateServer server = new UpdateServer(UpdateServer.DEFAULT_DATA).start(0)) {
            Url.UPDATE = server.getUrl();
            find(root, "检查更新").performClick();
            // The update reply arrives asynchronously. The loop runs the main looper in 100 ms
            // steps with a short sleep, for at most 200 rounds. If no AlertDialog appears by then,
            // the cast below fails.
            for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(25);
            }
            String offer = shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
            // The offer text doubles as the failure message, so a mismatch shows what was offered.
            assertTrue(offer, offer.contains("1.1"));
        }

        find(root, "分享").performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), next.getComponent().getClassName());

        // the share page's picture holds no QR code: a long press reads none and opens nothing
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, next).setup().get();
        // performLongClick returns true only when a long-click listener handled the press.
        assertTrue(share.findViewById(R.id.down).performLongClick());
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    /**
     * Depth-first search that returns the first QMUICommonListItemView whose title equals text, or
     * null when none matches. contentEquals compares against the row's CharSequence title.
     */
    private static QMUICommonListItemView find(View view, String text) {
        if (view instanceof QMUICommonListItemView && text.contentEquals(((QMUICommonListItemView) view).getText())) {
            return (QMUICommonListItemView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                QMUICommonListItemView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
