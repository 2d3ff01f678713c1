/*
 * Runs the app's update check against a local UpdateServer and checks four outcomes: a newer APK
 * offered in a dialog, downloaded to the external downloads folder and handed to the installer; a
 * toast saying the version is current; no dialog for a version already offered; and a failure
 * toast when the download cannot reach the server. Each test gets its own server and bare activity
 * in setUp and closes the server in tearDown, while await drives the main looper until the app's
 * work completes.
 */
package com.cydarex.uitils.appupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.http.Url;
import com.cydarex.kingapputils.utils.datastore.MMKVUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;

import updateserver.UpdateServer;

/**
 * The update check over HTTP against the update stand-in, offering and downloading the newer
 * APK; "no newer version" when asked by hand; a version offered once on the automatic check; a
 * download that fails.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AppUpdateUtilsTest {

    private UpdateServer server;
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its roots statically, and each Robolectric test has its own external files dir
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The field is private, so reflection has to open it before it can be cleared.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // Port 0 lets the system choose a free port; getUrl carries the chosen one into the static
        // Url.UPDATE, which each setUp overwrites.
        server = new UpdateServer(UpdateServer.DEFAULT_DATA).start(0);
        Url.UPDATE = server.getUrl();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Polls up to 200 times, each round advancing the main looper by 100 ms and then sleeping 25
     * ms; a null or Boolean.FALSE counts as not yet, and after the last round the supplier's value
     * is returned as it is, so a caller can get null or false back.
     */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            Thread.sleep(25);
        }
        return value.get();
    }

    @Test
    public void offersTheNewerApkAndInstallsTheDownload() throws Exception {
        AppUpdateUtils.checkVersionUpdate(activity, true, false);
        AlertDialog dialog = await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message, message.contains("1.1") && message.contains("修复已知问题"));
        // Showing the offer stores 2 under UPDATE_VERSION_TIP_KEY; the automatic-check test
        // presets that same 2.
        assertEquals(2, MMKVUtils.getIntData("UPDATE_VERSION_TIP_KEY"));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The install intent is started through the application, so the application's shadow
        // records it, not the activity's.
        Intent install = await(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.pelvodex.ele_manager.MainActivity.fileprovider", install.getData().getAuthority());
        File apk = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "ElecManager.apk");
        // The download must equal, byte for byte, the ElecManager.apk that sits beside the
        // server's data file.
        assertArrayEquals(Files.readAllBytes(UpdateServer.DEFAULT_DATA.resolveSibling("ElecManager.apk")), Files.readAllBytes(apk.toPath()));
    }

    @Test
    public void otherChannelAsksForApkType1AndSaysNoNewerVersion() throws Exception {
        // The mutable package info lets the test change the CHANNEL meta-data that the running
        // check reads.
        ApplicationInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo;
        info.metaData.putString("CHANNEL", "huawei");
        AppUpdateUtils.checkVersionUpdate(activity, true, false);
        assertEquals("当前已是最新版本", await(ShadowToast::getTextOfLatestToast));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void automaticCheckOffersAVersionOnlyOnce() throws Exception {
        MMKVUtils.putInt("UPDATE_VERSION_TIP_KEY", 2);
        AppUpdateUtils.checkVersionUpdate(activity, false, true);
        // Waits until the server has answered one check, then gives the looper one more second so
        // that a dialog posted late would still show up before the assertion.
        await(() -> server.getCheckCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        AppUpdateUtils.checkVersionUpdate(activity, true, false);
        AlertDialog dialog = await(() -> (AlertDialog) ShadowDialog.getLatestDialog());
        // Closing the server between the offer and the click makes the download fail.
        server.close();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        String toast = await(ShadowToast::getTextOfLatestToast);
        assertTrue(toast, toast.startsWith("下载失败"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
