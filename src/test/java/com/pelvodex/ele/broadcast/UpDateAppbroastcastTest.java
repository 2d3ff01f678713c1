/*
 * Drives the app's update check against a local FTP server on port 4402 and follows it through the
 * registered UpDateAppbroastcast receiver into UpdateAppActivity. setUp points the sem.ftp_ip
 * property at the loopback address and serves FtpStandIn.DEFAULT_DIR. It also reports external
 * storage as mounted and registers the receiver, and tearDown closes the server. Each test starts
 * AppUpdateUtils.checkVersionUpdate with a callback that only sets a flag, then uses await to run
 * the main looper until an activity, a toast or the flag appears.
 */
package com.pelvodex.ele.broadcast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Environment;
import android.os.Looper;

import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;
import com.cydarex.uitils.appupdate.AppUpdateUtils;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

import ftpstandin.FtpStandIn;

/**
 * The older FTP update offer: update.ini over FTP names a newer version to fetch over FTP → the
 * update broadcast → UpdateAppActivity in FTP mode, whose download then fails the signature check;
 * the same version is "no newer version" when asked by hand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UpDateAppbroastcastTest {

    private FtpStandIn ftp;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The FTP host is read from this property, so it is set before the server starts and
        // before any update check runs.
        System.setProperty("sem.ftp_ip", "127.0.0.1");
        ftp = new FtpStandIn(FtpStandIn.DEFAULT_DIR).start(4402);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // as MainActivity registers it (BroadcastHelper.registerUpdate)
        BroadCastReceiverUtils.registerNotExported(app, new UpDateAppbroastcast(),
                new IntentFilter("com.pelvodex.broadcast.UpDateAppbroastcast"));
    }

    @After
    public void tearDown() {
        ftp.close();
    }

    /**
     * Polls up to 200 rounds: each advances the main looper by 100 ms of looper time, reads the
     * value and returns it once it is neither null nor Boolean.FALSE. Otherwise it sleeps 25 ms of
     * real time so background threads can progress. After the last round it returns whatever the
     * supplier gives, which may still be null or false, leaving the failure to the caller's
     * assertion.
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
    public void newerFtpVersionOpensTheFtpUpdateAndAFailedDownloadCloses() throws Exception {
        AtomicBoolean done = new AtomicBoolean();
        AppUpdateUtils.checkVersionUpdate(app, false, canUpdate -> done.set(true));
        // getNextStartedActivity removes the intent it returns, so the started activity is read
        // once here and kept.
        Intent started = await(() -> shadowOf(app).getNextStartedActivity());
        assertTrue(done.get());
        assertEquals(UpdateAppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(UpDateAppbroastcast.ISFTPUPDATETAG, false));

        ActivityController<UpdateAppActivity> controller = Robolectric.buildActivity(UpdateAppActivity.class, started).setup();
        // Clicking OK starts the FTP download; the test then waits first for the toast and then
        // for the activity to finish.
        controller.get().findViewById(R.id.dialog_ok).performClick();
        // ElecManager.apk on the stand-in is not signed like this app: the install is refused
        assertEquals("更新失败", await(ShadowToast::getTextOfLatestToast));
        assertTrue(await(() -> controller.get().isFinishing()));
    }

    @Test
    public void sameVersionByHandSaysNoNewerVersion() throws Exception {
        // The default update.ini is deleted and a new FileEntry added in its place, with
        // versionCode 1 and isFTPUpdate 0.
        ftp.getFileSystem().delete("/update.ini");
        FileEntry ini = new FileEntry("/update.ini");
        ini.setContents("{\"versionCode\":1,\"versionName\":\"1.0\",\"isUpdate\":1,\"isFTPUpdate\":0}");
        ftp.getFileSystem().add(ini);
        AtomicBoolean done = new AtomicBoolean();
        AppUpdateUtils.checkVersionUpdate(app, false, canUpdate -> done.set(true));
        // No activity is expected here, so await waits on the flag instead; if the callback never
        // came it returns false and the assertions below run regardless.
        await(done::get);
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.info_update_check_no_notice), ShadowToast.getTextOfLatestToast());
    }
}
