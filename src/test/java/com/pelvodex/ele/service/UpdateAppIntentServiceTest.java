/*
 * Runs UpdateAppIntentService through Robolectric's service controller, with a "path" extra naming
 * a file in the FTP root served on port 4402. A found APK is written to the public Download folder
 * and an ACTION_VIEW intent with the package-archive MIME type is started. A missing one shows the
 * "更新失败" toast and starts nothing.
 */
package com.pelvodex.ele.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.cydarex.kingapputils.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import ftpstandin.FtpStandIn;

/**
 * The background download of an APK over FTP into Download/ and its hand-over to the installer;
 * a file the server lacks fails with "更新失败".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UpdateAppIntentServiceTest {

    private FtpStandIn ftp;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Robolectric keeps the public folders apart from the external storage root; on a device
        // they lie under it, where the FileProvider's external-path finds them
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        // The download reads its FTP host from this property, so it is set before any service run.
        System.setProperty("sem.ftp_ip", "127.0.0.1");
        ftp = new FtpStandIn(FtpStandIn.DEFAULT_DIR).start(4402);
    }

    @After
    public void tearDown() {
        ftp.close();
    }

    /**
     * Calling create and then handleIntent runs the service's work on the test thread, so the
     * file, toast and started intent can be checked right after run returns.
     */
    private void run(String path) {
        Intent intent = new Intent(app, UpdateAppIntentService.class).putExtra("path", path);
        Robolectric.buildIntentService(UpdateAppIntentService.class, intent).create().handleIntent();
    }

    @Test
    public void downloadsTheApkAndStartsTheInstaller() throws Exception {
        run("ElecManager.apk");
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ElecManager.apk");
        // Comparing with root/ElecManager.apk in the served folder shows the whole file arrived
        // unchanged.
        assertArrayEquals(Files.readAllBytes(FtpStandIn.DEFAULT_DIR.resolve("root/ElecManager.apk")), Files.readAllBytes(apk.toPath()));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void missingApkFails() {
        // Other.apk is not in the served root, so the download fails before anything is handed to
        // the installer.
        run("Other.apk");
        assertEquals("更新失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
