/*
 * Runs the reactive-compensation and power-factor screens for a logged-in admin against the master
 * station: KNoPowerActivity with its company picker and head page, KPowerFactorActivity and
 * KReactivePowerFactorActivity. Where a test needs saved selections, it puts them in through
 * KPreferenceUtils before building the activity. Each test then polls until the screen shows
 * loaded data, laying the window out on each poll so texts reads what is placed. Checks combine
 * the shown texts, the values held in fragments' view models found by find through nested fragment
 * managers, and positions from y. value and indexOfCodeLabel read meter codes out of the flat text
 * list by their captions.
 */
package com.cydarex.nopower.ui;

import static com.cydarex.testsupport.LoggedIn.layout;
import static com.cydarex.testsupport.LoggedIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.view.deviceSeletor.KNodeBean;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.remote.ui.KRemoteAirDevicePickActivity;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.testsupport.LoggedInTest;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The 无功补偿 and 功率因数 screens against the master-station stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NoPowerJobsTest extends LoggedInTest {

    public NoPowerJobsTest() {
        // The login comes from LoggedInTest, which also supplies the app field used for the
        // intents below.
        super("admin", "admin123");
    }

    @Test
    public void capacitorStatesAndPowerFactorOfTheCompanyPickedFromTheCompanyList() {
        KNoPowerActivity activity = Robolectric.buildActivity(KNoPowerActivity.class,
                new Intent(app.main, KNoPowerActivity.class)).setup().get();
        // Lets queued main-looper work run before the click.
        LoggedIn.idle();
        // nothing picked yet; the company name opens the company list
        activity.findViewById(R.id.company_name).performClick();
        // Clicking the company name must have started the picker; Robolectric only records the
        // intent, so the picker is built from it by hand.
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(KRemoteAirDevicePickActivity.class.getName(), pick.getComponent().getClassName());
        KRemoteAirDevicePickActivity picker = Robolectric.buildActivity(KRemoteAirDevicePickActivity.class, pick).setup().get();
        RecyclerView companies = picker.findViewById(R.id.content);
        LoggedIn.idle();
        // Rows are children only after layout, so the list is laid out before it is searched.
        layout(companies);
        // Each row showing 能源站 is clicked; picking must finish the picker, which the next check
        // tests.
        for (int i = 0; i < companies.getChildCount(); i++) {
            if (texts(companies.getChildAt(i)).contains("能源站")) {
                companies.getChildAt(i).performClick();
            }
        }
        assertTrue(picker.isFinishing());

        // the controller of the picked company with its capacitors' switch states
        View page = activity.getWindow().getDecorView();
        // Polls until a capacitor shows 合 and the text after 力调电费(元) is a number; adjustment > 0
        // also stops get(adjustment + 1) from reading index 0 when indexOf returns -1.
        assertTrue(LoggedIn.waitUntil(() -> {
            layout(page);
            List<String> now = texts(page);
            int adjustment = now.indexOf("力调电费(元)");
            return now.contains("合") && adjustment > 0 && now.get(adjustment + 1).matches("-?[0-9.]+");
        }));
        List<String> shown = texts(page);
        // the top bar with its back arrow is on top, above the company row
        assertTrue(y(activity.findViewById(com.qmuiteam.qmui.R.id.qmui_topbar_item_left_back)) < y(activity.findViewById(R.id.company_name)));
        // Company, controller, then each capacitor followed by its switch state.
        assertEquals(List.of("能源站", "1号电容控制器", "1号电容", "合", "2号电容", "分", "3号电容", "无效"), shown.subList(0, 8));
        // the head page of the controller's PF meter: month PF from its codes (reactive 0.3 of
        // active: 1 / √1.09), the power-factor adjustment (a reduction, PF above the 0.85 standard)
        // and the saving against the 0.85 reference, where the adjustment is 0
        KNoPowerHeadFragment head = find(activity.getSupportFragmentManager().getFragments(), KNoPowerHeadFragment.class);
        com.cydarex.nopower.entity.KNoPowerHeadBean bean = new androidx.lifecycle.ViewModelProvider(head)
                .get(com.cydarex.nopower.viewmodel.KNoPowerHeadFragmentViewModel.class).headData.getValue();
        // 1 / √1.09 = 0.95783…, shown to four places as 0.9578: with Q = 0.3 P, P / √(P² + Q²) = 1
        // / √(1 + 0.09).
        assertEquals("0.9578", bean.getPowerFactorMonth());
        assertEquals("0.9578", bean.getPowerFactorDay());
        // each read after its caption
        double saving = Double.parseDouble(shown.get(shown.indexOf("节省费用(元)") + 1));
        double adjust = Double.parseDouble(shown.get(shown.indexOf("力调电费(元)") + 1));
        // A negative adjustment is a reduction, and the saving must be its opposite within 0.001.
        assertTrue(adjust < 0);
        assertEquals(-adjust, saving, 0.001);
        // at phone size (360 × 720 dp) the head page's day and month gauges keep their height, not squashed to a strip
        float dp = activity.getResources().getDisplayMetrics().density;
        page.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (720 * dp), View.MeasureSpec.EXACTLY));
        page.layout(0, 0, (int) (360 * dp), (int) (720 * dp));
        assertTrue(head.requireView().findViewById(R.id.dashboard2).getHeight() >= 80 * dp);
        // each value of the head page has its caption beside it: saving, adjustment, day and month power factor
        int[][] captioned = {{R.id.saveCostTitle, R.id.saveCostText}, {R.id.costTitle, R.id.costText},
                {R.id.dashboard1Place, R.id.dashboard1}, {R.id.dashboard2Place, R.id.dashboard2}};
        List<String> captions = new ArrayList<>();
        for (int[] pair : captioned) {
            View caption = head.requireView().findViewById(pair[0]);
            View value = head.requireView().findViewById(pair[1]);
            // The first text of each caption is kept, in the order of the pairs, for the list
            // check below.
            captions.add(texts(caption).get(0));
            int middle = y(caption) + caption.getHeight() / 2;
            assertTrue(caption.getHeight() > 0 && middle > y(value) && middle < y(value) + value.getHeight());
        }
        assertEquals(List.of("节省费用(元)", "力调电费(元)", "24小时功率因数", "本月功率因数"), captions);
    }

    /** a turned screen re-creates the pager's head page for its meter */
    @Test
    public void headPageIsRecreatedForItsMeter() {
        // Meter 2003 is saved as the reactive selection before the screen is built.
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.NO_POWER_REA, List.of(2003L));
        ActivityController<KNoPowerActivity> screen = Robolectric.buildActivity(KNoPowerActivity.class,
                new Intent(app.main, KNoPowerActivity.class)).setup();
        // Waits for the head page so that recreate has one to bring back.
        assertTrue(LoggedIn.waitUntil(() -> find(screen.get().getSupportFragmentManager().getFragments(), KNoPowerHeadFragment.class) != null));
        // recreate replaces the activity, and screen.get() then returns the new one, so the head
        // page is searched for again.
        screen.recreate();
        KNoPowerHeadFragment head = find(screen.get().getSupportFragmentManager().getFragments(), KNoPowerHeadFragment.class);
        // The recreated page's view model must hold device 5301.
        assertEquals(5301L, (long) new ViewModelProvider(head).get(com.cydarex.nopower.viewmodel.KNoPowerHeadFragmentViewModel.class)
                .currentDevice.getValue().getId());
    }

    /** where the view sits down the laid-out window */
    private static int y(View view) {
        // getLocationInWindow fills x then y; only y is used, and it means something only after
        // layout.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** the n-th code (正向有功总(起), 反向有功总(起), 正向无功总(起), …) after the meter's name */
    private static double value(List<String> shown, int meterAt, int n) {
        // Starting at the meter's index, each pass jumps to the next code label, so n = 0 finds
        // the first label after the name and n = 4 the fifth; the result is the text right after
        // it.
        int label = meterAt;
        for (int i = 0; i <= n; i++) {
            label = indexOfCodeLabel(shown, label + 1);
        }
        return Double.parseDouble(shown.get(label + 1));
    }

    private static int indexOfCodeLabel(List<String> shown, int from) {
        for (int i = from; i < shown.size(); i++) {
            if (shown.get(i).contains("功总(")) {
                return i;
            }
        }
        // Running out of labels fails the test and names where the search began, instead of
        // throwing an index error.
        throw new AssertionError("no code after " + from);
    }

    @SuppressWarnings("unchecked")
    static <T> T find(List<androidx.fragment.app.Fragment> fragments, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fragments) {
            if (type.isInstance(f)) {
                return (T) f;
            }
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void dayAndMonthPowerFactorOfTheSavedMetersTotalledPerCompany() {
        // Two meters are saved; the page is ready once 空压机, the second meter's name, appears.
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.POWER_FACTORY, List.of(5301L, 5302L));
        KPowerFactorActivity activity = Robolectric.buildActivity(KPowerFactorActivity.class,
                new Intent(app.main, KPowerFactorActivity.class)).setup().get();
        View page = activity.getWindow().getDecorView();
        assertTrue(LoggedIn.waitUntil(() -> {
            layout(page);
            return texts(page).contains("空压机");
        }));
        List<String> shown = texts(page);
        // company totals: the day's (first four codes of each meter) and month's summed active and
        // reactive usage → P / √(P² + Q²)
        assertEquals(List.of("24小时功率因数", "本月功率因数"), List.of(shown.get(0), shown.get(2)));
        assertEquals("能源站", shown.get(5));
        double[] day = new double[2];
        double[] month = new double[2];
        for (String meter : List.of("进线总表", "空压机")) {
            int at = shown.indexOf(meter);
            // Per meter, day active usage is code 4 minus code 0 and reactive is code 6 minus code
            // 2; month uses 12 minus 8 and 14 minus 10; both meters are summed before the factor
            // is taken.
            day[0] += value(shown, at, 4) - value(shown, at, 0);
            day[1] += value(shown, at, 6) - value(shown, at, 2);
            month[0] += value(shown, at, 12) - value(shown, at, 8);
            month[1] += value(shown, at, 14) - value(shown, at, 10);
        }
        // Math.hypot gives √(P² + Q²); with P = 100 and Q = 30 the factor is 0.9578, and
        // Locale.CHINA keeps a dot as the decimal point.
        assertEquals(String.format(java.util.Locale.CHINA, "%.4f", day[0] / Math.hypot(day[0], day[1])), shown.get(1));
        assertEquals(String.format(java.util.Locale.CHINA, "%.4f", month[0] / Math.hypot(month[0], month[1])), shown.get(3));
        // 更多 shows the meter's readings
        LoggedIn.tap(LoggedIn.find(page, "更多"));
        layout(page);
        assertTrue(LoggedIn.find(page, "正向有功总(起)").getHeight() > 0);
    }

    @Test
    public void reactivePowerFactorListOfTheSavedMeters() {
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.REACTIVE_POWER_FACTORY, List.of(5301L, 5302L));
        KReactivePowerFactorActivity activity = Robolectric.buildActivity(KReactivePowerFactorActivity.class,
                new Intent(app.main, KReactivePowerFactorActivity.class)).setup().get();
        View page = activity.getWindow().getDecorView();
        assertTrue(LoggedIn.waitUntil(() -> {
            layout(page);
            return texts(page).contains("空压机--能源站");
        }));
        List<String> shown = new ArrayList<>(texts(page));
        // Empty TextViews are dropped so the list compares only names and captions.
        shown.removeIf(String::isEmpty);
        assertEquals(List.of("进线总表--能源站", "24小时功率因数", "本月功率因数", "更多",
                "空压机--能源站", "24小时功率因数", "本月功率因数", "更多", "选择设备"), shown);
        // each meter's day and month factor from its codes: reactive 30 % of active (1 / √1.09) and
        // 50 % (空压机, 1 / √1.25)
        KReactivePowerFactorFragment list = find(activity.getSupportFragmentManager().getFragments(), KReactivePowerFactorFragment.class);
        List<com.cydarex.nopower.entity.KPowerFactorChartsModel> factors = new ViewModelProvider(list)
                .get(com.cydarex.nopower.viewmodel.KReactivePowerFactorFragmentViewModel.class).dataSource.getValue();
        // For 空压机 reactive is half of active: 1 / √1.25 = 0.89443…, shown as 0.8944.
        assertEquals(List.of("0.9578", "0.9578", "0.8944", "0.8944"), List.of(factors.get(0).getDayPf(),
                factors.get(0).getMonthPf(), factors.get(1).getDayPf(), factors.get(1).getMonthPf()));
        // the picker lists the power points of 能源站's business scene 1
        activity.findViewById(R.id.no_power_selected).performClick();
        KNodeBean tree = new ViewModelProvider(activity).get(KDeviceSelectorViewModel.class).dataSource.getValue();
        assertEquals(List.of("能源站"), leaves(tree, 1));
        // Depth 1 holds the companies, depth 4 the meters three levels below.
        assertEquals(List.of("进线总表", "空压机"), leaves(tree, 4));
    }

    /** the texts of the tree's nodes at that depth */
    private static List<String> leaves(KNodeBean node, int depth) {
        // At depth 1 the direct children's texts are taken; deeper levels recurse with depth one
        // less, so texts come in tree order and a node without children adds nothing.
        List<String> out = new ArrayList<>();
        for (KNodeBean child : node.getChildren()) {
            if (depth == 1) {
                out.add(child.getText());
            } else {
                out.addAll(leaves(child, depth - 1));
            }
        }
        return out;
    }
}
