package com.cydarex.standingbook.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Spinner;

import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ftpstandin.FtpStandIn;

/**
 * B1: the equipment ledger (function menu tile 111) downloads the company's diagram XMLs from the FTP stand-in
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
    private StandingBookMangeActivity open() throws Exception {
        Intent intent = new Intent(app.main, Class.forName("com.cydarex.standingbook.ui.StandingBookMangeActivity"));
        return Robolectric.buildActivity(StandingBookMangeActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheElementsOfTheCompanysDiagrams() throws Exception {
        StandingBookMangeActivity book = open();
        Spinner spinner = book.findViewById(R.id.devicedSpinner);
        assertTrue(LoggedIn.waitUntil(() -> spinner.getAdapter().getCount() == 2));
        assertEquals("1.1号进线断路器", spinner.getAdapter().getItem(0));
        assertEquals("2.1号电容器组", spinner.getAdapter().getItem(1));
        // the list shows the element picked in the spinner, with its ledger card
        ListView list = book.findViewById(R.id.bookListView);
        LoggedIn.idle();
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1号进线断路器", ((TextView) row.findViewById(R.id.bookTitle)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.bookDetail)).getText().toString().contains("华东开关厂"));
    }

    @Test
    public void aCompanyWithoutLedgerFilesSaysSo() throws Exception {
        ftp.getFileSystem().delete("/DIAGRAM_DESIGN_FILE/2001/Diagram_1.xml");
        StandingBookMangeActivity book = open();
        assertTrue(LoggedIn.waitUntil(() -> "暂无台账信息".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(0, ((ListView) book.findViewById(R.id.bookListView)).getAdapter().getCount());
    }
}
