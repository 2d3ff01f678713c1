/*
 * Exercises the FTP class against a local FtpStandIn server on port 4408, with sem.ftp_ip set to
 * the loopback address. The first test writes 40,000 seeded random bytes to a temporary 1001.xml
 * and uploads it under DIAGRAM_DESIGN_FILE/1001, recording each reported step and the progress of
 * the loading steps. It then lists that folder and downloads the file back for a byte-for-byte
 * comparison. The second test asks for a remote file that does not exist and expects a null file
 * and the not-exists step.
 */
package com.pelvodex.ele.ftp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cydarex.kingapputils.BaseApplication;
import com.pelvodex.ele_manager.R;

import org.apache.commons.net.ftp.FTPFile;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ftpstandin.FtpStandIn;

/**
 * The standing-book FTP client: an upload reports its progress and outcome, the file is then
 * listed and comes back unchanged; a missing remote file is reported as such.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FTPTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private FtpStandIn ftp;
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        System.setProperty("sem.ftp_ip", "127.0.0.1");
        ftp = new FtpStandIn(FtpStandIn.DEFAULT_DIR).start(4408);
    }

    @After
    public void tearDown() {
        ftp.close();
    }

    @Test
    public void uploadsListsAndDownloadsADiagramFile() throws Exception {
        File local = tmp.newFile("1001.xml");
        // The fixed seed 7 gives the same content on every run, so a mismatch after download can
        // be reproduced.
        byte[] data = new byte[40_000];
        new Random(7).nextBytes(data);
        Files.write(local.toPath(), data);

        // the server keeps each company's diagrams under DIAGRAM_DESIGN_FILE/<companyId>
        if (!ftp.getFileSystem().exists("/DIAGRAM_DESIGN_FILE")) {
            // The parent folder is added only when absent, since the served folder may already
            // contain it and adding it twice is avoided.
            ftp.getFileSystem().add(new DirectoryEntry("/DIAGRAM_DESIGN_FILE"));
        }
        List<String> steps = new ArrayList<>();
        List<Long> progress = new ArrayList<>();
        new FTP(context).uploadSingleFile(local, "DIAGRAM_DESIGN_FILE/1001", (step, process, file) -> {
            steps.add(step);
            // Only values reported with the loading step are kept, so the last of them must be 100
            // once the upload completes.
            if (step.equals(context.getString(R.string.FTP_UPLOAD_LOADING))) progress.add(process);
        });
        assertTrue(steps.contains(context.getString(R.string.FTP_UPLOAD_SUCCESS)));
        assertEquals(100L, (long) progress.get(progress.size() - 1));

        // Each call uses a new FTP instance, so listing and downloading do not depend on the
        // instance that uploaded.
        List<FTPFile> files = new FTP(context).listFiles("DIAGRAM_DESIGN_FILE/1001", (step, process, file) -> { });
        assertEquals("1001.xml", files.get(0).getName());

        File back = new FTP(context).downloadSingleFile("DIAGRAM_DESIGN_FILE/1001/1001.xml",
                tmp.newFolder("down").getPath(), "1001.xml", (step, process, file) -> { });
        assertArrayEquals(data, Files.readAllBytes(back.toPath()));
    }

    @Test
    public void missingRemoteFileIsReported() throws Exception {
        List<String> steps = new ArrayList<>();
        File file = new FTP(context).downloadSingleFile("DIAGRAM_DESIGN_FILE/9/none.xml",
                tmp.getRoot().getPath(), "none.xml", (step, process, f) -> steps.add(step));
        assertNull(file);
        assertTrue(steps.contains(context.getString(R.string.FTP_FILE_NOTEXISTS)));
    }
}
