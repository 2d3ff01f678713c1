/*
 * Checks the home page's meter picker and card editor for a logged-in admin. setUp finds the
 * HomePageCustomFragment among the main activity's fragments; tests act on its views or on
 * HomePageEditActivity, built from the intent the select button starts. Each result is checked
 * both in the SharedViewModel's LiveData and in what KPreferenceUtils stores, and card() waits for
 * the fragments the home page builds from a saved list. Further tests cover a stored device id
 * that is not a power meter and a station that refuses a reading or is gone.
 */
package com.cydarex.homepage.ui.custompage;

import static com.cydarex.testsupport.LoggedIn.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.deviceSeletor.KDeviceSelectorFragment;
import com.cydarex.homepage.model.HomePageFunctionEntity;
import com.cydarex.homepage.ui.view.DragItemCallBack;
import com.cydarex.homepage.ui.view.HomePageEditAdapter;
import com.cydarex.homepage.vm.HomePageCustomDayUsageFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomDeviceInfoFragmentViewModel;
import com.cydarex.homepage.vm.HomePageCustomFragmentViewModel;
import com.cydarex.kingapputils.BaseApplication;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils.PreferenceItem;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Picking the home page's meter in the shared device picker (kept per user) and choosing and
 * ordering the cards, with the rules the home tab rests on.
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageCustomFragmentTest {

    private LoggedIn in;
    private SharedViewModel shared;
    private HomePageCustomFragment home;

    @Before
    public void setUp() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        shared = ((BaseApplication) in.main.getApplication()).getApplicationScopeViewModel(SharedViewModel.class);
        // findFirst().get() throws if the home page fragment is absent, failing every test at
        // setup.
        home = (HomePageCustomFragment) in.main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePageCustomFragment).findFirst().get();
    }

    @After
    public void tearDown() throws Exception {
        in.station.close();
    }

    @Test
    public void pickingAMeterShowsItsCardsAndIsKept() {
        TextView name = home.getView().findViewById(R.id.device_name);
        // Before any pick the name shows the default meter.
        assertTrue(LoggedIn.waitUntil(() -> "进线总表".contentEquals(name.getText())));
        assertNotNull(((android.widget.ImageView) home.getView().findViewById(R.id.deviceIcon)).getDrawable()); // beside the name, opens the picker too
        // the header pinned once the page scrolls covers the cards under it
        android.graphics.drawable.Drawable pinned = home.getView().findViewById(R.id.p_head_view).getBackground();
        // The pinned header's background must be opaque so cards scrolling under it do not show
        // through.
        assertTrue(pinned != null && pinned.getOpacity() == android.graphics.PixelFormat.OPAQUE);

        name.performClick();
        LoggedIn.idle();
        // The picker is added under the tag "Device"; its bottom sheet is the dialog's decor view.
        KDeviceSelectorFragment picker = (KDeviceSelectorFragment) in.main.getSupportFragmentManager().findFragmentByTag("Device");
        View sheet = picker.getDialog().getWindow().getDecorView();
        ((EditText) sheet.findViewById(R.id.searchText)).setText("1号电表");
        LoggedIn.idle();
        // row lays the tree out and matches rows by their tree_tv text.
        row(sheet.findViewById(R.id.tree_list), "1号电表").performClick();
        LoggedIn.idle();

        // After the pick the picker is dismissed and no longer found by its tag.
        assertNull(in.main.getSupportFragmentManager().findFragmentByTag("Device"));
        assertEquals(5001L, (long) shared.homePageSelectedDevice.getValue());
        assertTrue(LoggedIn.waitUntil(() -> "1号电表".contentEquals(name.getText())));
        // The pick is saved per user, so it survives the next start.
        assertEquals(5001L, (long) KPreferenceUtils.getSelectedSingleDevice(PreferenceItem.HOME_PAGE_CUSTOM_SELECTED_DEVICE));
        // the day card asks again for the new meter: 1号电表 makes 2.5 kWh an hour, 60 a day
        HomePageCustomDayUsageFragmentViewModel day = new ViewModelProvider(card(HomePageDayUsageFragment.class))
                .get(HomePageCustomDayUsageFragmentViewModel.class);
        // 2.5 kWh × 24 h = 60; bar 0 is six days back, a whole day, formatted with four decimals
        // as "60.0000".
        assertTrue(LoggedIn.waitUntil(() -> day.data.getValue() != null && "60.0000".equals(day.data.getValue().getValue().get(0).getyValue())));
    }

    @Test
    public void editingTheCardsAddsOrdersAndKeepsThem() {
        home.getView().findViewById(R.id.select_button).performClick();
        Intent intent = shadowOf(in.main).getNextStartedActivity();
        assertEquals(HomePageEditActivity.class.getName(), intent.getComponent().getClassName());
        HomePageEditActivity edit = Robolectric.buildActivity(HomePageEditActivity.class, intent).setup().get();

        // not added yet: the eight optional cards; add 设备遥控, then 力率
        ViewGroup notAdded = edit.findViewById(R.id.notAddLayout);
        // Adding two cards leaves 6 of these 8.
        assertEquals(8, notAdded.getChildCount());
        add(notAdded, "设备遥控");
        // Idle between adds because the not-added list is rebuilt, so it is fetched again for the
        // second add.
        LoggedIn.idle();
        add(edit.findViewById(R.id.notAddLayout), "力率");
        LoggedIn.idle();
        assertEquals(6, ((ViewGroup) edit.findViewById(R.id.notAddLayout)).getChildCount());

        // drag 力率 above 设备遥控
        RecyclerView list = edit.findViewById(R.id.recycleView);
        // The list is laid out on each poll until position 3 is bound: the two fixed cards plus
        // the two added.
        assertTrue(LoggedIn.waitUntil(() -> {
            layout(list);
            return list.findViewHolderForAdapterPosition(3) != null;
        }));
        // Calling onMove swaps adapter positions 3 and 2 as a drag would; 力率 was added last, so it
        // sits at 3.
        new DragItemCallBack((HomePageEditAdapter) list.getAdapter()).onMove(list,
                list.findViewHolderForAdapterPosition(3), list.findViewHolderForAdapterPosition(2));
        LoggedIn.idle();

        edit.findViewById(1000).performClick(); // 保存
        // Saving finishes the edit page and publishes the list.
        assertTrue(edit.isFinishing());
        // 0 and 1 are the fixed cards, then 力率 (2) ahead of 设备遥控 (7) after the drag.
        assertEquals(List.of(0, 1, 2, 7), ids(shared.selectedFunctionData.getValue()));
        assertEquals(List.of(0, 1, 2, 7), KPreferenceUtils.getListInteger(PreferenceItem.HOME_PAGE_CUSTOM_FUNCTION));
        assertNotNull(card(HomePagePowerFactorFragment.class));
        assertNotNull(card(HomePageRemoteFragment.class));
    }

    @Test
    public void fixedCardsCannotBeRemovedAndOthersGoBackToNotAdded() {
        // The editor opens with card 4 added beside the fixed cards.
        shared.selectedFunctionData.setValue(List.of(shared.homePageFunctions.get(0), shared.homePageFunctions.get(1),
                shared.homePageFunctions.get(4)));
        home.getView().findViewById(R.id.select_button).performClick();
        HomePageEditActivity edit = Robolectric.buildActivity(HomePageEditActivity.class,
                shadowOf(in.main).getNextStartedActivity()).setup().get();
        RecyclerView list = edit.findViewById(R.id.recycleView);
        layout(list);
        // Position 0 is a fixed card, so its button removes nothing; position 2 is card 4, which
        // goes back, taking the not-added count from 7 to 8.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.selectButton).performClick();
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.selectButton).performClick();
        LoggedIn.idle();
        assertEquals(8, ((ViewGroup) edit.findViewById(R.id.notAddLayout)).getChildCount());
        edit.findViewById(1000).performClick();
        assertEquals(List.of(0, 1), ids(shared.selectedFunctionData.getValue()));
    }

    @Test
    public void aStoredIdThatIsNoPowerMeterFallsBackToTheFirstPowerMeter() {
        // A stored id of 5002 is replaced by 5001 when read back.
        KPreferenceUtils.saveSelectedDevice(PreferenceItem.HOME_PAGE_CUSTOM_SELECTED_DEVICE, 5002L); // 1号水表
        HomePageCustomFragmentViewModel vm = new ViewModelProvider(home).get(HomePageCustomFragmentViewModel.class);
        assertEquals(5001L, (long) vm.getSelectedDeviceIdByStore());
        KPreferenceUtils.saveSelectedDevice(PreferenceItem.HOME_PAGE_CUSTOM_SELECTED_DEVICE, 5302L);
        // A stored 5302 is returned as it stands.
        assertEquals(5302L, (long) vm.getSelectedDeviceIdByStore());
    }

    @Test
    public void aRefusedLiveReadingLeavesTheStateCardEmpty() {
        shared.selectedFunctionData.setValue(List.of(shared.homePageFunctions.get(0), shared.homePageFunctions.get(1),
                shared.homePageFunctions.get(5)));
        LoggedIn.idle();
        // Sessions expire before the meter changes, so the state card's reading is refused.
        in.station.expireSessions(); // the station refuses the reading: login timed out (AFN00 F4)
        shared.homePageSelectedDevice.setValue(5001L);
        HomePageCustomDeviceInfoFragmentViewModel vm = new ViewModelProvider(card(HomePageDeviceInfoFragment.class))
                .get(HomePageCustomDeviceInfoFragmentViewModel.class);
        HomePageCustomFragmentViewModel state = new ViewModelProvider(home).get(HomePageCustomFragmentViewModel.class);
        // the failure reaches the home page's fail handler, which marks the state "has data" (0)
        assertTrue(LoggedIn.waitUntil(() -> Integer.valueOf(0).equals(state.emptyViewState.getValue())));
        // The refused reading leaves the placeholder in place.
        assertEquals("---", vm.data.getValue().getVoltage());
    }

    @Test
    public void refreshWithTheStationGoneReportsTheError() throws Exception {
        HomePageCustomDayUsageFragmentViewModel day = new ViewModelProvider(card(HomePageDayUsageFragment.class))
                .get(HomePageCustomDayUsageFragmentViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> day.data.getValue() != null));
        in.station.close();
        // Clearing data first means a null afterwards shows that no new reply came in.
        day.data.setValue(null);
        // Setting the same value emits it again, which makes the card query as a pull to refresh
        // does.
        shared.homePageSelectedDevice.setValue(shared.homePageSelectedDevice.getValue()); // pull to refresh
        assertTrue(LoggedIn.waitUntil(() -> day.errorLiveData.getValue() != null));
        assertNull(day.data.getValue());
    }

    private Fragment card(Class<? extends Fragment> type) {
        // A one-element array lets the lambda store the match; waitUntil's result is ignored, so
        // this returns null on timeout.
        Fragment[] found = new Fragment[1];
        LoggedIn.waitUntil(() -> (found[0] = in.main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.isAdded() && !f.isRemoving() && f.getView() != null)
                .findFirst().orElse(null)) != null);
        return found[0];
    }

    /** taps the add button of the not-added card named name */
    private static void add(ViewGroup notAdded, String name) {
        for (int i = 0; i < notAdded.getChildCount(); i++) {
            View item = notAdded.getChildAt(i);
            // Matches a not-added card by its title and taps its selectButton.
            if (name.contentEquals(((TextView) item.findViewById(R.id.title)).getText())) {
                item.findViewById(R.id.selectButton).performClick();
                return;
            }
        }
        // Fails the test when no not-added card has that title.
        throw new AssertionError("no card " + name);
    }

    private static List<Integer> ids(List<HomePageFunctionEntity> functions) {
        return functions.stream().map(HomePageFunctionEntity::getId).collect(Collectors.toList());
    }

    /** The row of the device tree whose text is name. */
    public static View row(RecyclerView tree, String name) {
        // Only laid-out children are searched, so a row outside the visible area is not found.
        layout(tree);
        for (int i = 0; i < tree.getChildCount(); i++) {
            TextView text = tree.getChildAt(i).findViewById(R.id.tree_tv);
            if (name.contentEquals(text.getText())) {
                return tree.getChildAt(i);
            }
        }
        // On a miss, the message lists the visible rows' texts and the adapter's item count.
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < tree.getChildCount(); i++) {
            rows.add(String.valueOf(((TextView) tree.getChildAt(i).findViewById(R.id.tree_tv)).getText()));
        }
        throw new AssertionError("no row " + name + " in " + rows + " of " + tree.getAdapter().getItemCount());
    }
}
