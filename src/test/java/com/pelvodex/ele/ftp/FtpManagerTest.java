/*
 * Tests the static FtpManager calls against one FtpStandIn serving FtpStandIn.DEFAULT_DIR on both
 * ports 4402 and 4408, with sem.ftp_ip set to the loopback address. getFtpFileInputStream returns
 * a map with an "input" stream and a Long "size", or null for a missing file or an absent server.
 * downFtpFileDown writes TimeZone.json to a local path only when that copy is not newer.
 */
package com.pelvodex.ele.ftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import com.cydarex.kingapputils.BaseApplication;

import ftpstandin.FtpStandIn;

/**
 * The legacy FTP client, on the setting ftp_ip pointed at this machine (ports 4402/4408 as the
 * code fixes them): update files from the root, TimeZone.json only when the server copy is newer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FtpManagerTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private FtpStandIn ftp;

    @Before
    public void setUp() throws Exception {
        System.setProperty("sem.ftp_ip", "127.0.0.1");
        ftp = new FtpStandIn(FtpStandIn.DEFAULT_DIR).start(4402, 4408);
    }

    @After
    public void tearDown() {
        ftp.close();
    }

    @Test
    public void readsUpdateIniFromTheRoot() throws Exception {
        Map<String, Object> file = FtpManager.getFtpFileInputStream("update.ini");
        // The expected bytes come straight from root/update.ini in the served folder, so both the
        // streamed content and the reported size are checked against that file.
        byte[] expected = Files.readAllBytes(FtpStandIn.DEFAULT_DIR.resolve("root/update.ini"));
        // try-with-resources closes the returned stream after it has been read to the end.
        try (InputStream in = (InputStream) file.get("input")) {
            assertArrayEquals(expected, in.readAllBytes());
        }
        assertEquals((long) expected.length, file.get("size"));
        assertNull(FtpManager.getFtpFileInputStream("missing.ini"));
    }

    @Test
    public void downloadsTimeZoneOnlyWhenTheServerCopyIsNewer() throws Exception {
        File local = new File(tmp.getRoot(), "TimeZone.json");
        // With no local file yet, this first call has nothing to compare against and must write
        // the served copy.
        FtpManager.downFtpFileDown("/ClientData/TimeZone", "TimeZone.json", local.getPath(), 4408);
        String served = new String(Files.readAllBytes(FtpStandIn.DEFAULT_DIR.resolve("root/ClientData/TimeZone/TimeZone.json")), StandardCharsets.UTF_8);
        assertEquals(served, new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));

        // a local copy newer than the server's stays as it is
        Files.write(local.toPath(), "local".getBytes(StandardCharsets.UTF_8));
        // Moving the modification time one day (86,400,000 ms) ahead makes the local copy newer
        // than the server's, so the second call must leave "local" in place.
        assertTrue(local.setLastModified(System.currentTimeMillis() + 86_400_000L));
        FtpManager.downFtpFileDown("/ClientData/TimeZone", "TimeZone.json", local.getPath(), 4408);
        assertEquals("local", new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void noServerGivesNoFile() {
        // With the server closed, connecting fails, and this must come back as null rather than as
        // a thrown exception.
        ftp.close();
        assertNull(FtpManager.getFtpFileInputStream("update.ini"));
    }
}
