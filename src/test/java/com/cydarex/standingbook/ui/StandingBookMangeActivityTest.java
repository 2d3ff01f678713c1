package com.cydarex.standingbook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Spinner;

import java.io.File;

import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.FileHelps;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele_manager.StandingBookCheckMainActivity;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ftpstandin.FtpStandIn;

/**
 * The equipment ledger (function menu tile 111) downloads the company's diagram XMLs from the FTP stand-in
 * and lists their elements.
 */
@RunWith(RobolectricTestRunner.class)
public class StandingBookMangeActivityTest {

    private LoggedIn app;
    private FtpStandIn ftp;

    @Before
    public void setUp() throws Exception {
        System.setProperty("sem.ftp_ip", "127.0.0.1");
        ftp = new FtpStandIn(FtpStandIn.DEFAULT_DIR).start(4408);
        app = LoggedIn.as("admin", "admin123");
        assertTrue(LoggedIn.waitUntil(() -> NodeDeviceHelper.getCompanylist(NodeDeviceHelper.getCompany(app.main)).length() > 0));
    }

    @After
    public void tearDown() throws Exception {
        app.station.close();
        ftp.close();
    }

    /** as the function menu opens a tile: an intent for the className of applicationmenu.json */
    private ActivityController<StandingBookMangeActivity> open() throws Exception {
        Intent intent = new Intent(app.main, Class.forName("com.cydarex.standingbook.ui.StandingBookMangeActivity"));
        return Robolectric.buildActivity(StandingBookMangeActivity.class, intent).setup();
    }

    @Test
    public void listsTheElementsOfTheCompanysDiagrams() throws Exception {
        ActivityController<StandingBookMangeActivity> book = open();
        Spinner spinner = book.get().findViewById(R.id.devicedSpinner);
        // both diagrams of the company, each numbered from 1
        assertTrue(LoggedIn.waitUntil(() -> spinner.getAdapter().getCount() == 3));
        assertEquals("1.1号进线断路器", spinner.getAdapter().getItem(0));
        assertEquals("2.1号电容器组", spinner.getAdapter().getItem(1));
        assertEquals("1.2号出线断路器", spinner.getAdapter().getItem(2));
        // the list shows the element picked in the spinner, with its ledger card
        ListView list = book.get().findViewById(R.id.bookListView);
        LoggedIn.idle();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1号进线断路器", ((TextView) row.findViewById(R.id.bookTitle)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.bookDetail)).getText().toString().contains("华东开关厂"));

        // the record file DevLedger.xml: each card of the row opens the check screen with its entries
        Intent check = null;
        for (int card : new int[]{R.id.recordButton, R.id.approvedButton, R.id.acceptButton, R.id.checkButton}) {
            assertTrue(row.findViewById(card).isEnabled());
            row.findViewById(card).performClick();
            check = shadowOf(book.get()).getNextStartedActivity();
            assertEquals(StandingBookCheckMainActivity.class.getName(), check.getComponent().getClassName());
        }
        // 检查 passed: the record file is written and uploaded to the stand-in. As on a phone, the list behind the
        // check screen pauses, and stops (dropping its event subscriber) unless that screen is translucent.
        book.pause();
        StandingBookCheckMainActivity checking = Robolectric.buildActivity(StandingBookCheckMainActivity.class, check).setup().get();
        if (!checking.obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent}).getBoolean(0, false)) {
            book.stop();
        }
        ListView entries = checking.findViewById(R.id.bookListView);
        View entry = entries.getAdapter().getView(0, null, entries);
        String details = ((TextView) entry.findViewById(R.id.bookDetail)).getText().toString();
        assertTrue(details.contains("额定电流:1600A"));
        // a property the record leaves out reads as the list shows it
        assertTrue(details.contains("分段能力:未设置"));
        entry.findViewById(R.id.checkChangeButton).performClick();
        assertTrue(LoggedIn.waitUntil(() -> !ledger().contains("<State>1</State>") && ledger().contains("<State>2</State>")));
    }

    /** the stand-in's record file */
    private String ledger() {
        try (java.io.InputStream in = ((FileEntry) ftp.getFileSystem().getEntry("/DIAGRAM_DESIGN_FILE/2001/DevLedger.xml")).createInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void anEmptyDiagramFileLeavesTheOtherDiagramListed() throws Exception {
        ftp.getFileSystem().delete("/DIAGRAM_DESIGN_FILE/2001/Diagram_2.xml");
        ftp.getFileSystem().add(new FileEntry("/DIAGRAM_DESIGN_FILE/2001/Diagram_2.xml"));
        // the screen reads the company's local copies once DevLedger.xml is among them; these files
        // are downloaded afresh here, and are not left for the other cases
        forgetLocalCopies();
        try {
            Spinner spinner = open().get().findViewById(R.id.devicedSpinner);
            assertTrue(LoggedIn.waitUntil(() -> spinner.getAdapter().getCount() == 2));
            assertEquals("1.1号进线断路器", spinner.getAdapter().getItem(0));
            assertEquals("2.1号电容器组", spinner.getAdapter().getItem(1));
        } finally {
            forgetLocalCopies();
        }
    }

    private static void forgetLocalCopies() {
        File[] copies = new File(FileHelps.xmlMainpath, "2001").listFiles();
        for (File copy : copies == null ? new File[0] : copies) {
            copy.delete();
        }
    }

    @Test
    public void aCompanyWithoutLedgerFilesSaysSo() throws Exception {
        ftp.getFileSystem().delete("/DIAGRAM_DESIGN_FILE/2001/Diagram_1.xml");
        ftp.getFileSystem().delete("/DIAGRAM_DESIGN_FILE/2001/Diagram_2.xml");
        ftp.getFileSystem().delete("/DIAGRAM_DESIGN_FILE/2001/DevLedger.xml");
        StandingBookMangeActivity book = open().get();
        assertTrue(LoggedIn.waitUntil(() -> "暂无台账信息".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, ((ListView) book.findViewById(R.id.bookListView)).getAdapter().getCount());
    }
}
