/*
 * Drives the device picker sheet under Robolectric with a logged-in session. setUp seeds the view
 * model with a device tree and turns off single-device mode, then shows the fragment. tick finds a
 * meter by typing its name into the search box, checks the row layout and clicks the row's
 * checkbox. The tests then press save and read the chosen ids back from the same view model
 * instance, and call savePreference directly to see what is stored. tearDown closes the station
 * the login opened.
 */
package com.baseclass.view.deviceSeletor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.homepage.ui.custompage.HomePageCustomFragmentTest;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils.PreferenceItem;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The shared device picker in several-meter mode, as the usage, demand and warn screens open it: tick meters, save,
 * and the screen keeps the ids per feature through the view model's savePreference.
 */
@RunWith(RobolectricTestRunner.class)
public class KDeviceSelectorFragmentTest {

    private LoggedIn in;
    private KDeviceSelectorViewModel vm;

    @Before
    public void setUp() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        // The view model is scoped to the main activity, which also hosts the sheet. The test both
        // seeds and reads this one instance, so its values are set before show is called.
        vm = new ViewModelProvider(in.main).get(KDeviceSelectorViewModel.class);
        vm.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
        // false puts the picker in several-meter mode, where each row carries a checkbox.
        vm.singleDeviceSelector.setValue(false);
        new KDeviceSelectorFragment().show(in.main.getSupportFragmentManager(), "selector");
        // Runs the show transaction and the first layout, so the sheet's views exist before any
        // test looks them up.
        LoggedIn.idle();
    }

    @After
    public void tearDown() throws Exception {
        in.station.close();
    }

    private View sheet() {
        // The sheet is a dialog fragment, so its views live in the dialog's window and not in the
        // activity content. The tag "selector" is the one passed to show in setUp.
        return ((KDeviceSelectorFragment) in.main.getSupportFragmentManager().findFragmentByTag("selector"))
                .getDialog().getWindow().getDecorView();
    }

    /** finds the meter with the search box (its companies start folded) and ticks it */
    private void tick(String meter) {
        ((EditText) sheet().findViewById(R.id.searchText)).setText(meter);
        // Lets the search filter apply and the list rebind before the row is looked up by name.
        LoggedIn.idle();
        RecyclerView tree = sheet().findViewById(R.id.tree_list);
        View row = HomePageCustomFragmentTest.row(tree, meter);
        // one line a row: the name beside its checkbox
        assertTrue(row.findViewById(R.id.tree_tv).getLeft() >= row.findViewById(R.id.chbSelect).getRight());
        ((CheckBox) row.findViewById(R.id.chbSelect)).performClick();
        // Lets the click's selection change settle before the next search or the save.
        LoggedIn.idle();
    }

    @Test
    public void tickedMetersAreSavedForTheFeature() {
        tick("1号电表");
        tick("空压机");
        LoggedIn.tap(LoggedIn.find(sheet(), "确定"));
        LoggedIn.idle();

        // With meters ticked, saving dismisses the sheet, so the tag lookup finds nothing.
        assertNull(in.main.getSupportFragmentManager().findFragmentByTag("selector"));
        // The ids are copied and sorted because only the set of ids is checked, not the tick
        // order. 5001 and 5302 are the expected ids of the two ticked meters in the seeded tree.
        List<Long> ids = new ArrayList<>(vm.selectDeviceIds.getValue());
        Collections.sort(ids);
        assertEquals(List.of(5001L, 5302L), ids);

        // A one-element array lets the callback lambda write the result. null means no reply has
        // come yet.
        Boolean[] saved = new Boolean[1];
        vm.savePreference(ids, PreferenceItem.DEMAND, result -> saved[0] = result.getResult());
        // waitUntil's return is asserted, so a reply that never arrives fails here and not as a
        // null unboxing on the next line.
        assertTrue(LoggedIn.waitUntil(() -> saved[0] != null));
        assertTrue(saved[0]);
        assertEquals(ids, KPreferenceUtils.getSelectedDevice(PreferenceItem.DEMAND));
    }

    @Test
    public void savingWithNothingTickedKeepsTheSheetOpen() {
        // Saving with nothing ticked shows a toast, leaves the sheet open and never sets
        // selectDeviceIds.
        sheet().findViewById(R.id.tree_save).performClick();
        LoggedIn.idle();
        assertEquals(in.main.getString(R.string.device_select_no_device), ShadowToast.getTextOfLatestToast());
        assertNotNull(in.main.getSupportFragmentManager().findFragmentByTag("selector"));
        assertNull(vm.selectDeviceIds.getValue());

        Boolean[] saved = new Boolean[1];
        // An empty id list is reported as false by savePreference.
        vm.savePreference(Collections.emptyList(), PreferenceItem.DEMAND, result -> saved[0] = result.getResult());
        assertTrue(LoggedIn.waitUntil(() -> saved[0] != null));
        assertFalse(saved[0]);
    }
}
