/*
 * Tests the report screen end to end. setUp logs in, copies the daily.xml template into external
 * storage, grants notification permission and builds ReportMainActivity. The first test imports
 * the template through a picker and a file chooser, checks the previewed grid, generates the
 * workbook and starts the FTP service from the Intent the app requested. It then reads the .xlsx
 * back with Apache POI through a small FTP client. The other tests check the guard on an unpicked
 * template, the file-list ViewModel's delete, and that the FTP server serves files but refuses
 * DELE and STOR.
 */
package com.cydarex.report.ui;

import static com.cydarex.testsupport.LoggedIn.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.table.TableData;
import com.cydarex.kingapputils.ftpserver.FsService;
import com.cydarex.kingapputils.ftpserver.FsSettings;
import com.cydarex.report.vm.KFileExportFragmentViewModel;
import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele_manager.R;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 报表 (a function-menu screen): a template is imported from the phone's storage through the
 * file chooser, its grid is previewed, the report is filled from the master station's codes for
 * the last day and exported as .xlsx, and a computer fetches the file from the app's FTP server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {

    private LoggedIn app;
    private ReportMainActivity activity;
    /**
     * Null unless a test built the FTP service; tearDown destroys it only in that case.
     */
    private ServiceController<FsService> ftp;

    @Before
    public void setUp() throws Exception {
        app = LoggedIn.as("admin", "admin123");
        // The chooser in the first test lists this copy by its file name.
        Files.copy(Paths.get("src/test/resources/com/cydarex/report/daily.xml"),
                new File(Environment.getExternalStorageDirectory(), "daily.xml").toPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        activity = Robolectric.buildActivity(ReportMainActivity.class,
                new Intent(app.main, ReportMainActivity.class)).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        if (ftp != null) {
            ftp.destroy();
        }
        app.station.close();
    }

    @Test
    public void importsATemplateFillsTheReportAndServesTheWorkbookOverFtp() throws Exception {
        // 选择模板 → the list's header 导入模板 → source 本机 → the chooser → daily.xml
        LoggedIn.tap(LoggedIn.find(activity.getWindow().getDecorView(), "选择模板"));
        // The template list appears after the tap, so the test waits for its RecyclerView.
        assertTrue(LoggedIn.waitUntil(() -> activity.findViewById(R.id.content) != null));
        RecyclerView files = activity.findViewById(R.id.content);
        // Forcing layout makes the RecyclerView create its row views before they are searched.
        layout(files);
        // The parent row is tapped, since the label inside it is not the view that takes the
        // click.
        LoggedIn.tap((View) LoggedIn.find(files, "导入模板").getParent());
        Dialog picker = ShadowDialog.getLatestDialog();
        // The find helper returns the dialog's first NumberPicker in depth-first order; value 2
        // picks the source, then 确定 confirms.
        find(picker.getWindow().getDecorView(), NumberPicker.class).setValue(2);
        click(picker.getWindow().getDecorView(), "确定");
        AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        ListView entries = find(chooser.getWindow().getDecorView(), ListView.class);
        // Only the entry equal to daily.xml is checked, and every other entry is unchecked.
        for (int i = 0; i < entries.getCount(); i++) {
            entries.setItemChecked(i, "daily.xml".equals(entries.getItemAtPosition(i)));
        }
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(LoggedIn.waitUntil(() -> {
            layout(files);
            // Two rows are expected after the import: the 导入模板 header and the imported file.
            return files.getChildCount() == 2;
        }));
        assertEquals("daily.xml", ((TextView) files.getChildAt(1).findViewById(R.id.fileName)).getText().toString());

        // tapping it goes back and shows its grid
        files.getChildAt(1).performClick();
        assertTrue(LoggedIn.waitUntil(() -> activity.findViewById(R.id.content_container) != null
                && ((SmartTable<?>) activity.findViewById(R.id.content_container)).getTableData() != null));
        TableData<?> grid = ((SmartTable<?>) activity.findViewById(R.id.content_container)).getTableData();
        assertEquals(List.of("装置", "编号", "始码", "止码", "用量"), grid.getColumnTitles());
        // Row 2 of the cell texts is the template's data row; before filling, only the device name
        // is set.
        assertEquals(List.of("1号电表", "", "", "", ""), grid.getCellTexts().get(2));
        assertEquals(1, grid.getUserCellRange().size());

        // 生成报表 → the workbook, then 电脑端打开 → the FTP address
        LoggedIn.tap(LoggedIn.find(activity.getWindow().getDecorView(), "生成报表"));
        // text joins every TextView in the dialog, so the check matches the label anywhere in it.
        assertTrue(LoggedIn.waitUntil(() -> text(ShadowDialog.getLatestDialog()).contains("文件查看方式")));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "电脑端打开");
        LoggedIn.idle();
        // The shown address must include the FTP port between a colon and a slash.
        assertTrue(text(ShadowDialog.getLatestDialog()).contains(":" + FsSettings.getPortNumber() + "/"));
        // Robolectric does not run a requested service, so the test takes the Intent the app
        // started and builds FsService from it.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FsService.class.getName(), service.getComponent().getClassName());
        ftp = Robolectric.buildService(FsService.class, service).create().startCommand(0, 1);

        // The export name is the template's file name with .xlsx appended.
        byte[] xlsx = fetch("daily.xml.xlsx");
        Sheet sheet = new XSSFWorkbook(new java.io.ByteArrayInputStream(xlsx)).getSheetAt(0);
        assertEquals("电能日报", sheet.getRow(0).getCell(0).getStringCellValue());
        assertEquals("5001", sheet.getRow(2).getCell(1).getStringCellValue());
        double start = Double.parseDouble(sheet.getRow(2).getCell(2).getStringCellValue());
        double end = Double.parseDouble(sheet.getRow(2).getCell(3).getStringCellValue());
        // the station's meter 5001 grows 2.5 kWh an hour: one day is about 60 kWh
        assertEquals(60, end - start, 1);
    }

    @Test
    public void theQueryWantsATemplateAndADeletedTemplateLeavesItsFolder() throws Exception {
        // the bar 报表 with its back arrow is on top, above the dates
        layout(activity.getWindow().getDecorView());
        // getLocationInWindow fills x then y, so index 1 compares vertical positions; a smaller y
        // is higher on screen.
        int[] bar = new int[2];
        int[] date = new int[2];
        activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back).getLocationInWindow(bar);
        activity.findViewById(R.id.startDate).getLocationInWindow(date);
        assertTrue(bar[1] < date[1]);
        activity.findViewById(R.id.createReport).performClick();
        // With no template picked, createReport only shows this toast.
        assertEquals(activity.getString(R.string.not_pick_report_template), ShadowToast.getTextOfLatestToast());

        File folder = activity.getExternalFilesDir("reportTemple");
        Files.copy(Paths.get("src/test/resources/com/cydarex/report/daily.xml"), new File(folder, "daily.xml").toPath());
        KFileExportFragmentViewModel files = new KFileExportFragmentViewModel();
        // getFile loads asynchronously, so fileData is polled until it holds the one copied file.
        files.getFile(folder.getPath());
        assertTrue(LoggedIn.waitUntil(() -> files.fileData.getValue() != null && files.fileData.getValue().size() == 1));
        // Index 1 is past a one-entry list, so no file is removed.
        files.removedFile(1); // past the list: nothing happens
        assertTrue(new File(folder, "daily.xml").exists());
        files.removedFile(0);
        assertTrue(files.fileData.getValue().isEmpty());
        // The list empties at once, but deleting the file on disk is waited for.
        assertTrue(LoggedIn.waitUntil(() -> !new File(folder, "daily.xml").exists()));
    }

    @Test
    public void aComputerCanFetchButNotChangeTheExportedReports() throws Exception {
        // The file is written straight into the FTP root, so this test needs no export.
        File report = new File(FsSettings.getDefaultChrootDir(), "daily.xml.xlsx");
        Files.write(report.toPath(), "report".getBytes(StandardCharsets.UTF_8));
        ftp = Robolectric.buildService(FsService.class).create().startCommand(0, 1);
        // DELE and STOR must each be refused with 550, and the file must still be served unchanged
        // as "report".
        assertEquals("report", new String(fetch("daily.xml.xlsx", "DELE daily.xml.xlsx", "STOR other.xlsx"), StandardCharsets.UTF_8));
    }

    /** A computer's FTP client: anonymous login, the given commands (each refused), passive mode, RETR. */
    private static byte[] fetch(String name, String... refused) throws Exception {
        Socket control = null;
        // Up to 50 tries, 100 ms apart, give the server about five seconds to start listening.
        for (int i = 0; i < 50 && control == null; i++) {
            try {
                control = new Socket(InetAddress.getLoopbackAddress(), FsSettings.getPortNumber());
            } catch (java.io.IOException e) {
                Thread.sleep(100);
            }
        }
        assertNotNull(control);
        try (Socket c = control) {
            // A 10-second read timeout makes a silent server fail the test instead of hanging it.
            c.setSoTimeout(10_000);
            BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8));
            OutputStream out = c.getOutputStream();
            assertTrue(in.readLine().startsWith("220"));
            // The server accepts anonymous login with 230 straight after USER, with no PASS.
            assertTrue(send(in, out, "USER anonymous").startsWith("230"));
            for (String command : refused) {
                assertTrue(send(in, out, command).startsWith("550"));
            }
            // Binary mode keeps the .xlsx bytes unaltered.
            assertTrue(send(in, out, "TYPE I").startsWith("200"));
            // The PASV reply carries six numbers in parentheses: four for the host and two for the
            // port.
            Matcher m = Pattern.compile("\\((\\d+),(\\d+),(\\d+),(\\d+),(\\d+),(\\d+)\\)").matcher(send(in, out, "PASV"));
            assertTrue(m.find());
            // The host numbers are ignored and loopback is used; the port is p1*256+p2, so
            // (127,0,0,1,4,1) gives 4*256+1 = 1025.
            try (Socket data = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(m.group(5)) * 256 + Integer.parseInt(m.group(6)))) {
                assertTrue(send(in, out, "RETR " + name).startsWith("150"));
                ByteArrayOutputStream received = new ByteArrayOutputStream();
                InputStream dataIn = data.getInputStream();
                // This reads until the server closes the data connection; the completion reply on
                // the control socket is never read.
                dataIn.transferTo(received);
                return received.toByteArray();
            }
        }
    }

    private static String send(BufferedReader in, OutputStream out, String command) throws Exception {
        out.write((command + "\r\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
        String reply = in.readLine();
        // A hyphen after the three-digit code marks a continued multi-line reply. Lines are
        // skipped until one without it, so "230-Welcome" then "230 OK" returns "230 OK".
        while (reply.length() > 3 && reply.charAt(3) == '-') {
            reply = in.readLine();
        }
        return reply;
    }

    private static String text(Dialog dialog) {
        StringBuilder all = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), all);
        return all.toString();
    }

    private static void collect(View view, StringBuilder all) {
        if (view instanceof TextView) {
            // Each text ends with a newline, so labels from adjacent views do not run together.
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), all);
            }
        }
    }

    private static void click(View root, String label) {
        View found = findText(root, label);
        assertNotNull(label, found);
        found.performClick();
    }

    private static View findText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            // A label that is not clickable gives way to its parent view, so performClick reaches
            // the handler; a label with no View parent is returned itself.
            return view.isClickable() || !(view.getParent() instanceof View) ? view : (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first and starts with the root itself, so the first match in that
        // order is returned; it returns null when none matches.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
