/*
 * Drives the VQC home screen under Robolectric after a real login, then follows the intents it
 * starts into the device selector, the local main screen and the station diagram. setUp logs in as
 * admin and waits until the company list has entries, so every test begins with a device tree to
 * choose from. Tests open the home activity from an intent built by class name and click grid
 * tiles through clickTile. Tests that reach a device start a VqcDevice on a free port and publish
 * that port in sem.vqc_port, which tearDown clears after closing app.station. The diagram helpers
 * build the station diagram, pick one element by type and collect the texts it draws on a shadow
 * canvas.
 */
package com.cydarex.vqc.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.DeviceSelectorType;
import com.pelvodex.app.App;
import com.pelvodex.ele.bean.VQCFirstGridBean;
import com.pelvodex.ele.file.ArchiveFileManager;
import com.pelvodex.ele.protocol.node.NodeDeviceHelper;
import com.pelvodex.ele_manager.DeviceSelectorActivity;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.base.UserType;
import com.pelvodex.vqc.activity.VQCLocalMainActivity;
import com.pelvodex.vqc.activity.VQCStationsActivity;
import com.pelvodex.vqc.elementView.Table;
import com.pelvodex.vqc.elementView.Text;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import vqcdevice.VqcDevice;

/**
 * The VQC home grid (function menu tile 12), the device tree it opens (built from the archive the login
 * writes) and the station diagram of the local tile.
 */
@RunWith(RobolectricTestRunner.class)
public class VQCHomeActivityTest {

    /**
     * Session from setUp: its main activity is the context for every intent and company lookup
     * here, and its station is closed after each test.
     */
    private LoggedIn app;

    @Before
    public void setUp() throws Exception {
        app = LoggedIn.as("admin", "admin123");
        // The login writes the archive asynchronously, so the test polls until the company list is
        // non-empty; if that never happens the test fails here rather than later on an empty tree.
        assertTrue(LoggedIn.waitUntil(() -> NodeDeviceHelper.getCompanylist(NodeDeviceHelper.getCompany(app.main)).length() > 0));
    }

    @After
    public void tearDown() throws Exception {
        // The port property is cleared after each test, because tests that started a device set it
        // and a later test would otherwise be pointed at a closed port.
        app.station.close();
        System.clearProperty("sem.vqc_port");
    }

    /** as the function menu opens a tile: an intent for the className of applicationmenu.json */
    private VQCHomeActivity openHome() throws Exception {
        // Resolving the class by its name throws ClassNotFoundException if the name no longer
        // matches a class.
        Intent intent = new Intent(app.main, Class.forName("com.cydarex.vqc.ui.VQCHomeActivity"));
        // setup() runs create, start and resume, so the grid is already populated when the
        // activity is returned.
        return Robolectric.buildActivity(VQCHomeActivity.class, intent).setup().get();
    }

    private static void clickTile(VQCHomeActivity home, int position) {
        GridView grid = home.findViewById(R.id.vqc_gridView);
        // The click goes through the adapter position; the id argument is passed as that same
        // number and no item view is supplied.
        grid.performItemClick(null, position, position);
        LoggedIn.idle();
    }

    @Test
    public void selectDeviceFromTreeThenLogIntoTheVqc() throws Exception {
        VQCHomeActivity home = openHome();
        GridView grid = home.findViewById(R.id.vqc_gridView);
        // An admin sees four tiles; a LOCAL user sees three, as the local-user test checks.
        assertEquals(4, grid.getAdapter().getCount());
        assertEquals("选择设备", ((VQCFirstGridBean) grid.getAdapter().getItem(3)).getTitle());

        // Tile 3 is 选择设备, so this click should start the selector, whose intent is then reused so
        // its VQC type extra reaches the selector.
        clickTile(home, 3);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DeviceSelectorType.VQC, next.getSerializableExtra("type"));
        DeviceSelectorActivity selector = Robolectric.buildActivity(DeviceSelectorActivity.class, next).setup().get();
        ListView tree = selector.findViewById(R.id.addAttention_listView);
        // leafRow gives a negative row when no leaf carries that name, which the next assertion
        // catches.
        int row = LoggedIn.leafRow(tree, "1号电表");
        assertTrue(row >= 0);
        // A row view is built straight from the adapter rather than taken from the list's
        // children, and its checkbox is clicked to select that leaf.
        tree.getAdapter().getView(row, null, tree).findViewById(R.id.chbSelect).performClick();
        // Saving with one leaf checked finishes the selector and writes one entry to the "vqc"
        // archive, whose id is 5001 in hex, that is "1389".
        selector.findViewById(R.id.title_right_rl).performClick();
        assertTrue(selector.isFinishing());
        List<Map<String, String>> saved = ArchiveFileManager.readArchiveFile(selector, "vqc");
        assertEquals(1, saved.size());
        assertEquals(Long.toHexString(5001), saved.get(0).get("id"));

        // try-with-resources closes the device even when an assertion inside fails.
        try (VqcDevice device = new VqcDevice("TSR-VQC11")) {
            // no address typed in: the tile reaches the device at the settings vqc_ip (127.0.0.1, surefire) and vqc_port
            System.setProperty("sem.vqc_port", String.valueOf(device.start(0)));
            clickTile(home, 0);
            // The login runs asynchronously, so the test polls with peek, which leaves the intent
            // queued, and only then consumes it with getNextStartedActivity.
            assertTrue(LoggedIn.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null));
            assertEquals(VQCLocalMainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** the older grid (ChildVQCHomeFramgent, reachable from no start): its line tile logs into the device once the selector was opened */
    @Test
    public void olderGridLogsIntoTheDevice() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChildVQCHomeFramgent()).commitNow();
        GridView grid = host.findViewById(R.id.vqc_gridView);
        assertEquals(4, grid.getAdapter().getCount());
        while (shadowOf(host).getNextStartedActivity() != null) { } // the login's permission request, left queued
        // Tile 3 starts the selector, which is never completed here; the later line-tile click
        // still logs in, because only opening the selector is needed in this grid.
        grid.performItemClick(null, 3, 3);
        assertEquals(DeviceSelectorActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        try (VqcDevice device = new VqcDevice("TSR-VQC11")) {
            System.setProperty("sem.vqc_port", String.valueOf(device.start(0)));
            grid.performItemClick(null, 0, 0);
            assertTrue(LoggedIn.waitUntil(() -> shadowOf(host).peekNextStartedActivity() != null));
            assertEquals(VQCLocalMainActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void lineTileBeforeAnySelectionAsksForADevice() throws Exception {
        VQCHomeActivity home = openHome();
        clickTile(home, 0);
        assertEquals("请先选择设备", ShadowToast.getTextOfLatestToast());
        // Every intent the click queued is drained, and each must have no component, so no screen
        // of the app was started.
        for (Intent next; (next = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertEquals(null, next.getComponent());
        }
        // 选择设备 afterwards still opens the logged-in user's device tree
        clickTile(home, 3);
        DeviceSelectorActivity selector = Robolectric.buildActivity(DeviceSelectorActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // The selector still lists rows, so the earlier refusal left the login's tree intact.
        assertTrue(((ListView) selector.findViewById(R.id.addAttention_listView)).getAdapter().getCount() > 0);
    }

    @Test
    public void savingAnEmptySelectionKeepsTheTreeOpen() throws Exception {
        // The selector is opened directly with nothing checked, so saving has no selection to
        // write.
        Intent intent = new Intent(app.main, DeviceSelectorActivity.class).putExtra("type", DeviceSelectorType.VQC);
        DeviceSelectorActivity selector = Robolectric.buildActivity(DeviceSelectorActivity.class, intent).setup().get();
        selector.findViewById(R.id.title_right_rl).performClick();
        assertEquals("请选择设备", ShadowToast.getTextOfLatestToast());
        assertFalse(selector.isFinishing());
    }

    @Test
    public void localUserOpensTheStationDiagram() throws Exception {
        // The user type is set before opening, because the grid reads it when it is built; it
        // yields three tiles, with the station diagram at position 1.
        App.getInstance().login_user_Type = UserType.LOCAL;
        VQCHomeActivity home = openHome();
        assertEquals(3, ((GridView) home.findViewById(R.id.vqc_gridView)).getAdapter().getCount());
        clickTile(home, 1);
        Intent next = shadowOf(home).getNextStartedActivity();
        VQCStationsActivity stations = Robolectric.buildActivity(VQCStationsActivity.class, next).setup().get();
        FrameLayout diagram = stations.findViewById(R.id.wiring_line_ContainerLayout);
        // The diagram container holds seven element views.
        assertEquals(7, diagram.getChildCount());
        // drawn: the table element writes its column texts
        LoggedIn.layout(diagram);
        // Laying out first gives the diagram a non-zero size; Bitmap.createBitmap throws
        // IllegalArgumentException on a zero width or height.
        diagram.draw(new Canvas(Bitmap.createBitmap(diagram.getWidth(), diagram.getHeight(), Bitmap.Config.ARGB_8888)));
        // the title's back closes the diagram
        stations.findViewById(R.id.title_left_rl).performClick();
        assertTrue(stations.isFinishing());
    }

    @Test
    public void theDiagramTableDrawsTheValuesFilledIn() throws Exception {
        Table table = diagramElement(Table.class);
        table.fillContent(Arrays.asList("10.5", "58"));
        List<String> texts = textsDrawn(table);
        // The collected texts become the failure message, so a miss shows what was actually drawn,
        // here the column header "Ua" and both values.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ua", "10.5", "58")));
    }

    /** the element of the given type in the local tile's station diagram, laid out */
    private <T extends View> T diagramElement(Class<T> type) throws Exception {
        App.getInstance().login_user_Type = UserType.LOCAL;
        VQCHomeActivity home = openHome();
        clickTile(home, 1);
        VQCStationsActivity stations = Robolectric.buildActivity(VQCStationsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        FrameLayout diagram = stations.findViewById(R.id.wiring_line_ContainerLayout);
        T element = null;
        // The loop keeps the last child of the requested type, or returns null if there is none.
        for (int i = 0; i < diagram.getChildCount(); i++) {
            element = type.isInstance(diagram.getChildAt(i)) ? type.cast(diagram.getChildAt(i)) : element;
        }
        // Layout runs after the element is found so that it and the diagram have sizes before
        // textsDrawn makes a canvas from the diagram's size.
        LoggedIn.layout(diagram);
        return element;
    }

    /** the texts the view draws on a canvas of its diagram's size */
    private static List<String> textsDrawn(View view) {
        View diagram = (View) view.getParent();
        // The canvas takes the parent's laid-out size, so the element must come from
        // diagramElement, which has already laid that parent out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(diagram.getWidth(), diagram.getHeight(), Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        List<String> texts = new ArrayList<>();
        // The shadow canvas records each drawText call in order, so the list keeps every string
        // drawn, repeats included.
        for (int i = 0; i < shadowOf(canvas).getTextHistoryCount(); i++) {
            texts.add(shadowOf(canvas).getDrawnTextEvent(i).text);
        }
        return texts;
    }

    @Test
    public void theDiagramTextDrawsTheValueGiven() throws Exception {
        Text text = diagramElement(Text.class);
        text.drawtext("10.5");
        List<String> texts = textsDrawn(text);
        assertTrue(texts.toString(), texts.contains("10.5"));
    }

    @Test
    public void aDiagramTextWithoutTableCountsDraws() throws Exception {
        Text text = diagramElement(Text.class);
        // as a text element read from a diagram without ELEM_TABLE_LINECNT and ELEM_TABLE_COLCNT
        text.elementData.setElemTableLinecnt(null);
        text.elementData.setElemTableColcnt(null);
        // Exactly one text is drawn, so the missing table counts neither stop the element from
        // drawing nor make it draw a grid of cells.
        assertEquals(1, textsDrawn(text).size());
    }
}
