package com.cydarex.caculatecost.ui;

import static com.cydarex.testsupport.LoggedIn.layout;
import static com.cydarex.testsupport.LoggedIn.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.caculatecost.presenter.KCostViewModel;
import com.cydarex.caculatecost.ui.view.KCaculateCostAdapter;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.testsupport.LoggedInTest;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Locale;

/** The 费用计算 screens against the master-station stand-in's meter codes and demand. */
@RunWith(RobolectricTestRunner.class)
public class CostJobsTest extends LoggedInTest {

    public CostJobsTest() {
        super("admin", "admin123");
    }

    /** opens 费用计算 for the saved meters and lays its list out once it holds rows rows */
    private KCaculateCostActivity openCosts(int rows, Long... meters) {
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.COST, List.of(meters));
        KCaculateCostActivity activity = Robolectric.buildActivity(KCaculateCostActivity.class,
                new Intent(app.main, KCaculateCostActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.cost_ListView);
        assertTrue(LoggedIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows));
        layout(list);
        return activity;
    }

    @Test
    public void monthlyCostOfTheSavedMetersGroupedByCompany() {
        KCaculateCostActivity activity = openCosts(3, 5301L, 5302L);
        RecyclerView list = activity.findViewById(R.id.cost_ListView);
        // header: the company and, captioned 累计费用, the sum of its meters' month costs; children: meter, 费率 and tariff, month, cost
        List<String> header = texts(list.getChildAt(0));
        List<String> flat = texts(list.getChildAt(1));
        List<String> tou = texts(list.getChildAt(2));
        assertEquals("能源站", header.get(0));
        assertEquals("累计费用", header.get(1));
        assertEquals(List.of("进线总表", "", "费率", "0.8000", month()), flat.subList(0, 5));
        assertEquals(List.of("空压机", "", "费率", "多费率", month()), tou.subList(0, 5));
        double sum = Double.parseDouble(flat.get(5)) + Double.parseDouble(tou.get(5));
        assertEquals(String.format(Locale.CHINA, "%.4f", sum), header.get(2));

        // from the list: a meter row's 更多 opens its month-by-month records
        TextView more = list.getChildAt(1).findViewById(R.id.chek_more);
        assertEquals("更多", more.getText().toString());
        more.performClick();
        assertEquals(KCaculateCostDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // the header opens the company's analysis
        list.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        KCaculateCostComAnalysisActivity analysis = Robolectric.buildActivity(KCaculateCostComAnalysisActivity.class, next).setup().get();
        assertEquals("能源站", ((TextView) analysis.findViewById(R.id.com_cost_title)).getText().toString());
        assertEquals("累计费用:" + header.get(2), ((TextView) analysis.findViewById(R.id.com_cost)).getText().toString());
        RecyclerView cards = analysis.findViewById(R.id.com_cost_content);
        // 算费's bar heads the screen; the pie and the cards below it draw at full size
        layout(analysis.getWindow().getDecorView());
        assertTrue(analysis.findViewById(R.id.topbar).getBottom() <= analysis.findViewById(R.id.com_cost_title).getTop());
        assertTrue(analysis.findViewById(R.id.com_cost_total).getHeight() > 100);
        assertTrue(cards.getHeight() > 100);
        layout(cards);
        View touCard = null;
        View flatCard = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            String name = texts(cards.getChildAt(i)).get(0);
            if (name.equals("空压机")) {
                touCard = cards.getChildAt(i);
            } else if (name.equals("进线总表")) {
                flatCard = cards.getChildAt(i);
            }
        }

        assertTrue(touCard.findViewById(R.id.content).getHeight() > 100);

        // a time-of-use meter's card opens its cost breakdown by its word 详情
        assertEquals("详情", ((TextView) touCard.findViewById(R.id.checkMore)).getText().toString());
        LoggedIn.tap(touCard.findViewById(R.id.checkMore));
        next = shadowOf(analysis).getNextStartedActivity();
        assertEquals(KCaculateCostPowerDetailsActivity.class.getName(), next.getComponent().getClassName());
        KCaculateCostPowerDetailsActivity details = Robolectric.buildActivity(KCaculateCostPowerDetailsActivity.class, next).setup().get();
        View content = details.getWindow().getDecorView();
        layout(content);
        List<String> breakdown = texts(content);
        // energy split 尖/峰/平/谷 15/35/30/20 % (the stand-in's meter), funds 0.0305 per kWh in all
        double usage = Double.parseDouble(breakdown.get(breakdown.indexOf("总") + 2));
        assertEquals(String.format(Locale.CHINA, "%.4f", usage * 0.15), breakdown.get(breakdown.indexOf("尖") + 2));
        assertEquals(usage * 0.0305, Double.parseDouble(breakdown.get(breakdown.indexOf("基金合计") + 1)), 0.011);
        // at phone size (360 × 720 dp) its bar heads the screen and the last block, 其他, can be scrolled into view
        float dp = details.getResources().getDisplayMetrics().density;
        content.measure(View.MeasureSpec.makeMeasureSpec((int) (360 * dp), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((int) (720 * dp), View.MeasureSpec.EXACTLY));
        content.layout(0, 0, (int) (360 * dp), (int) (720 * dp));
        assertTrue(details.findViewById(R.id.topbar).getBottom() <= details.findViewById(R.id.date_selected).getTop());
        View other = (View) LoggedIn.find(content, "其他").getParent().getParent();
        other.requestRectangleOnScreen(new Rect(0, 0, other.getWidth(), other.getHeight()), true);
        int[] at = new int[2];
        other.getLocationInWindow(at);
        assertTrue(at[1] >= details.findViewById(R.id.basic_info).getBottom() && at[1] + other.getHeight() <= 720 * dp);
        // and the content ends with it, no blank below
        assertEquals(other.getBottom(), details.findViewById(R.id.content).getHeight());
        // 基本信息 turns the page to the meter's device and price information
        LoggedIn.tap(LoggedIn.find(content, "基本信息"));
        layout(content);
        List<String> info = texts(content);
        assertTrue(info.containsAll(List.of("设备信息", "电价")));
        assertEquals("0.9", info.get(info.indexOf("力率标准") + 1));
        // 尖 costs its kWh at the 尖 price listed there, and 总 takes it in with 峰, 平, 谷 and the funds (less or plus the power-factor adjustment, under 1 %)
        double sharp = Double.parseDouble(breakdown.get(breakdown.indexOf("尖") + 2)) * Double.parseDouble(info.get(info.indexOf("尖") + 1));
        assertEquals(String.format(Locale.CHINA, "%.4f", sharp), breakdown.get(breakdown.indexOf("尖") + 4));
        double parts = sharp + Double.parseDouble(breakdown.get(breakdown.indexOf("基金合计") + 1));
        for (String period : List.of("峰", "平", "谷")) {
            parts += Double.parseDouble(breakdown.get(breakdown.indexOf(period) + 4));
        }
        assertEquals(parts, Double.parseDouble(breakdown.get(breakdown.indexOf("总") + 4)), parts * 0.01);

        // a flat-rate meter's card opens its month-by-month records
        LoggedIn.tap(flatCard.findViewById(R.id.checkMore));
        next = shadowOf(analysis).getNextStartedActivity();
        assertEquals(KCaculateCostDetailActivity.class.getName(), next.getComponent().getClassName());
        KCaculateCostDetailActivity records = Robolectric.buildActivity(KCaculateCostDetailActivity.class, next).setup().get();
        content = records.getWindow().getDecorView();
        layout(content);
        List<String> record = texts(content);
        assertEquals(List.of("进线总表", "设备类型", "电力", "费率", "0.8000", month()), record.subList(0, 6));
        // usage × 0.8 + basic charge (the month's largest daily demand, 9.8765 kW from the 4th on, × 38) + funds (0.0305 per kWh), less the
        // power-factor reduction of 1.1 % of that sum (standard 0.85, actual 0.9578 >= 0.94)
        double kwh = Double.parseDouble(record.get(record.indexOf("用量") + 1).replace("(kWh)", ""));
        double factor = 0;
        for (int d = 1; d <= java.time.LocalDate.now().getDayOfMonth(); d++) {
            factor = Math.max(factor, 0.8 + 0.05 * (d % 5));
        }
        double basic = Math.round(Math.round(9.8765 * factor * 10000) / 10000.0 * 38 * 100) / 100.0;
        double base = kwh * 0.8 + basic + Math.round(kwh * 0.0305 * 100) / 100.0;
        assertEquals(base - 0.011 * base, Double.parseDouble(record.get(record.indexOf("费用") + 1)), 0.015);
    }

    @Test
    public void draggingACompanyHeaderMovesTheCompanyWithItsMeters() {
        KCaculateCostActivity activity = openCosts(4, 5002L, 5301L);
        RecyclerView list = activity.findViewById(R.id.cost_ListView);
        List<String> first = List.of(texts(list.getChildAt(0)).get(0), texts(list.getChildAt(1)).get(0));
        List<String> second = List.of(texts(list.getChildAt(2)).get(0), texts(list.getChildAt(3)).get(0));
        // the second company's header is dragged onto the first one's: adapter positions 2 and 0
        ((KCaculateCostAdapter) list.getAdapter()).onItemMove(list.getChildViewHolder(list.getChildAt(2)), 2, 0);
        LoggedIn.idle();
        layout(list);
        assertEquals(second, List.of(texts(list.getChildAt(0)).get(0), texts(list.getChildAt(1)).get(0)));
        assertEquals(first, List.of(texts(list.getChildAt(2)).get(0), texts(list.getChildAt(3)).get(0)));
    }

    @Test
    public void aWaterMetersMonthCostIsItsUsageTimesItsArchivePrice() {
        KCaculateCostActivity activity = openCosts(2, 5002L);
        RecyclerView list = activity.findViewById(R.id.cost_ListView);
        List<String> row = texts(list.getChildAt(1));
        assertEquals(row.toString(), List.of("1号水表", "", "费率", "3.5000/m³", month()), row.subList(0, 5));
        list.getChildAt(1).findViewById(R.id.chek_more).performClick();
        KCaculateCostDetailActivity records = Robolectric.buildActivity(KCaculateCostDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        View content = records.getWindow().getDecorView();
        layout(content);
        assertTrue(records.findViewById(R.id.topbar).getBottom() <= records.findViewById(R.id.recycleView).getTop());
        List<String> record = texts(content);
        // the header row shows the meter's type and its rate
        assertEquals(List.of("1号水表", "设备类型", "水务", "设备费率", "3.5000"), record.subList(0, 5));
        // the stand-in's water meter: price 3.5 per m³ in its archive
        String usage = record.get(record.indexOf("用量") + 1);
        double m3 = Double.parseDouble(usage.substring(0, usage.indexOf('(')));
        assertEquals(record.toString(), String.format(Locale.CHINA, "%.4f", m3 * 3.5), record.get(record.indexOf("费用") + 1));
        assertEquals(row.get(5), record.get(record.indexOf("费用") + 1));
    }

    @Test
    public void aPowerMeterWithNoDemandDataIsCostedFromItsCodes() {
        KCaculateCostActivity activity = openCosts(2, 5001L);
        RecyclerView list = activity.findViewById(R.id.cost_ListView);
        List<String> row = texts(list.getChildAt(1));
        // no demand line: every day's demand reads 0xEE; the archive gives no flat rate (P32 0), so its usage costs 0
        assertEquals(List.of("1号电表", "", "费率", "0.0000", month(), "0.00"), row.subList(0, 6));
    }

    @Test
    public void noReplyFromTheStationShowsTheEmptyStateInsteadOfCosts() throws Exception {
        KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.COST, List.of(5301L, 5302L));
        app.station.close();
        KCaculateCostActivity activity = Robolectric.buildActivity(KCaculateCostActivity.class,
                new Intent(app.main, KCaculateCostActivity.class)).setup().get();
        KCostViewModel state = new ViewModelProvider(activity).get(KCostViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> state.errorLiveData.getValue() != null));
        assertEquals(Integer.valueOf(2), state.emptyViewState.getValue());
        assertTrue(state.dataSource.getValue().isEmpty());
    }

    private static String month() {
        return java.time.YearMonth.now().toString();
    }
}
