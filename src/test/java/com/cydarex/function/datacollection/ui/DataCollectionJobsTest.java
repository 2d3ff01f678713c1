/*
 * Drives the data-collection screen under Robolectric and checks the list its fragment's view
 * model publishes. The test logs in and saves three remembered device ids before the activity is
 * built, because the screen queries them when it starts. It fetches the view model from the
 * navigation host's primary fragment, so it reads the same instance the screen writes. The first
 * test checks device names, item titles and hour-dependent values, then narrows the checked items
 * with a BitSet and queries again. The second checks that a query with no items, or with no usable
 * device, only adds error messages and leaves the shown list in place.
 */
package com.cydarex.function.datacollection.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cydarex.function.datacollection.entity.DataCollectionBean;
import com.cydarex.function.datacollection.entity.DataCollectionContentBean;
import com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * 数据召测 (a function-menu screen): the checked items of the 电表 group are read live from the
 * remembered meters' terminals (1号电表, 空压机); the water meter among them is left out by the group's device type.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCollectionJobsTest {

    private LoggedIn app;
    private DataCollectionActivity activity;
    private DataCollectionFragmentViewModel state;

    @Before
    public void setUp() throws Exception {
        app = LoggedIn.as("admin", "admin123");
        // Saved before the activity is built so the screen's first query already sees these ids;
        // only two of the three come back as beans in the first test.
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.DATA_SUMMON, List.of(5001L, 5002L, 5302L));
        activity = Robolectric.buildActivity(DataCollectionActivity.class,
                new Intent(app.main, DataCollectionActivity.class)).setup().get();
        // Runs pending work before the lookup below, which needs the navigation host's child
        // fragment to be in place.
        LoggedIn.idle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        // Scoped to the page fragment, ViewModelProvider hands back the instance the screen itself
        // uses, so state.data is what the screen shows.
        state = new ViewModelProvider(page).get(DataCollectionFragmentViewModel.class);
    }

    @After
    public void tearDown() throws Exception {
        app.station.close();
    }

    @Test
    public void readsTheCheckedItemsOfThePowerMeters() {
        activity.findViewById(R.id.query).performClick();
        // waitUntil returns a boolean, so assertTrue turns a reply that never comes into a test
        // failure.
        assertTrue(LoggedIn.waitUntil(() -> state.data.getValue() != null));

        List<DataCollectionBean> beans = state.data.getValue();
        assertEquals(2, beans.size());
        assertEquals("1号电表", beans.get(0).getDevice().getName());
        assertEquals("空压机", beans.get(1).getDevice().getName());
        List<String> titles = new ArrayList<>();
        for (DataCollectionContentBean row : beans.get(0).getContent()) {
            titles.add(row.getTitle());
        }
        // With the default checked items the first meter gets exactly these four rows, in this
        // order.
        assertEquals(List.of("总有功功率", "A相电压", "A相电流", "正向有功总"), titles);
        // the station's "state" line of 5001 at this hour: base + 0.5 × hour (a total: the sum of
        // its phases' thirds, the phases +0, +1, +2 %)
        double hour = LocalDateTime.now().getHour() * 0.5;
        // The phases at +0, +1 and +2 % average to ×1.01; for example at 10:00, hour = 5, so the
        // expected total is (12.5 + 5) × 1.01 = 17.675.
        assertEquals((12.5 + hour) * 1.01, Double.parseDouble(beans.get(0).getContent().get(0).getValue()), 0.001);
        assertEquals(220.0 + hour, Double.parseDouble(beans.get(0).getContent().get(1).getValue()), 0.001);
        assertEquals(18.5 + hour, Double.parseDouble(beans.get(0).getContent().get(2).getValue()), 0.001);
        // Only a lower bound is checked for the energy total, since the test does not derive its
        // exact value.
        assertTrue(Double.parseDouble(beans.get(0).getContent().get(3).getValue()) > 1000);

        // 召测数据项: 总有功功率 and 反向有功总 only
        BitSet checks = new BitSet();
        // Bits index the checkable item list: per the comment above, bit 0 is 总有功功率 and bit 28 is
        // 反向有功总, so the new query returns these two rows in that order.
        checks.set(0);
        checks.set(28);
        state.setSelectDataChecked(checks);
        activity.findViewById(R.id.query).performClick();
        // A new query publishes a new list, so reference inequality with the earlier beans marks
        // the second reply's arrival.
        assertTrue(LoggedIn.waitUntil(() -> state.data.getValue() != beans));
        DataCollectionBean meter = state.data.getValue().get(0);
        assertEquals("反向有功总", meter.getContent().get(1).getTitle());
        assertEquals(0, Double.parseDouble(meter.getContent().get(1).getValue()), 0);
    }

    @Test
    public void refusesANoItemOrNoMatchingDeviceQuery() {
        // the screen's own query of the remembered meters at its start answers first
        assertTrue(LoggedIn.waitUntil(() -> state.data.getValue() != null));
        List<DataCollectionBean> shown = state.data.getValue();
        List<String> errors = new ArrayList<>();
        // observeForever collects every error message without needing a lifecycle owner.
        state.errorLiveData.observeForever(e -> errors.add(e.getErrorMessage()));
        // An empty BitSet means no data item is checked, which should give the first expected
        // message.
        state.setSelectDataChecked(new BitSet());
        activity.findViewById(R.id.query).performClick();

        BitSet first = new BitSet();
        first.set(0);
        state.setSelectDataChecked(first);
        // With one item checked, this id alone leaves no usable device, which should give the
        // second message.
        state.setSelectedDeviceIds(List.of(5002L));
        activity.findViewById(R.id.query).performClick();
        LoggedIn.idle();
        // Both messages are expected in click order.
        assertEquals(List.of("请至少选择一个数据项", "请选择至少一个可用设备"), errors);
        // Same reference: neither refused query replaced the list from the start query.
        assertSame(shown, state.data.getValue());
    }
}
