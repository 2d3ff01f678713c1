package com.cydarex.warn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.event.company.EventBase;
import com.cydarex.testsupport.LoggedIn;
import com.cydarex.warn.data.KWarnConfigModel;
import com.cydarex.warn.ui.view.KConfigPopups;
import com.cydarex.warn.vm.FragmentWarnPageViewModel;
import com.cydarex.warn.vm.WarnPageViewModel;
import com.pelvodex.ele.bean.CheckIdBean;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele.protocol.node.TreeInfo;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentWarnHomePageBinding;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

import masterstation.WarnRemoteReplies;

/**
 * The alarm screens against the master-station stand-in (events 9001, 9002 of company 2001 in December 2024,
 * 9003 in January 2025).
 */
@RunWith(RobolectricTestRunner.class)
public class WarnJobsTest {

    private LoggedIn in;

    @After
    public void close() throws Exception {
        if (in != null) {
            in.station.close();
        }
    }

    /** The alarm home counts each company's events of the picked range; "check more" lists them newest first. */
    @Test
    public void countsTheCompanysEventsAndListsThem() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        WarnHomeActivity home = Robolectric.buildActivity(WarnHomeActivity.class,
                new Intent(in.main, WarnHomeActivity.class)).setup().get();
        Fragment countPage = page(home);
        FragmentWarnPageViewModel counts = new ViewModelProvider(countPage).get(FragmentWarnPageViewModel.class);
        KRefreshLayout refresh = home.findViewById(R.id.fragmentAttentionSwipeRefreshLayout);
        // the first count (the last 30 days) is done and the refresh closed
        assertTrue(LoggedIn.waitUntil(() -> counts.data.getValue() != null && refresh.getState() == RefreshState.None));
        // the picker's 近一周 button: a week ago to today
        ((FragmentWarnHomePageBinding) DataBindingUtil.getBinding(countPage.getView())).timeShow.performClick();
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        picker.findViewById(R.id.date_week).performClick();
        picker.findViewById(R.id.date_tree_save).performClick();
        assertEquals(DateUtils.format(DateUtils.addDay(new Date(), -7), "yyyy-MM-dd") + " - "
                + DateUtils.format(new Date(), "yyyy-MM-dd"), counts.timeShow.getValue());
        assertTrue(LoggedIn.waitUntil(() -> refresh.getState() == RefreshState.None));
        // what the date range picker hands back
        counts.setTime(new TimeModel(new GregorianCalendar(2024, 10, 20).getTime()),
                new TimeModel(new GregorianCalendar(2024, 11, 31).getTime()));
        counts.pullRefreshState.setValue(true);
        RecyclerView list = home.findViewById(R.id.warnCategoryListView);
        assertTrue(LoggedIn.waitUntil(() -> row(list, "示范园区") != null
                && "共2条告警".contentEquals(((TextView) row(list, "示范园区").findViewById(R.id.warn_tip_info)).getText())));

        row(list, "示范园区").findViewById(R.id.checkMore).performClick();
        assertTrue(LoggedIn.waitUntil(() -> page(home) instanceof WarnNewPageFragment));
        WarnPageViewModel events = new ViewModelProvider(page(home)).get(WarnPageViewModel.class);
        assertTrue(LoggedIn.waitUntil(() -> events.data.getValue() != null));
        List<EventBase> shown = events.data.getValue();
        assertEquals(2, shown.size());
        assertEquals(9002, shown.get(0).getId());
        assertEquals("电控跳闸记录", shown.get(0).getName());
        assertEquals("2024-12-01 10:30", shown.get(1).getTime());

        // from the list: the row of the event recovered in its detail shows 已处理
        RecyclerView eventRows = page(home).requireView().findViewById(R.id.recyclerview);
        assertTrue(LoggedIn.waitUntil(() -> rows(eventRows) == 2));
        eventRows.getChildAt(1).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(home).getNextStartedActivityForResult();
        deal(opened.intent);
        assertTrue(LoggedIn.waitUntil(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        shadowOf(home).receiveResult(opened.intent, WarningDetailActivity.EVENT_STATE_RECOVER_CHANGE_TAG, null);
        assertTrue(LoggedIn.waitUntil(() -> rows(eventRows) == 2 && "已处理".contentEquals(
                ((TextView) eventRows.getChildAt(1).findViewById(R.id.stateValue)).getText())));
    }

    /** The detail's deal button recovers the event at the station; a refused recover shows failure. */
    @Test
    public void recoversAnEventOnlyWhenTheStationAccepts() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        WarningDetailActivity detail = openDetail(9001);
        assertTrue(LoggedIn.waitUntil(() -> "操作成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals("1", WarnRemoteReplies.field(in.station, "event", 9001, "status"));
        assertEquals(WarningDetailActivity.EVENT_STATE_RECOVER_CHANGE_TAG, shadowOf(detail).getResultCode());

        ShadowToast.reset();
        WarningDetailActivity unknown = openDetail(9999);
        assertTrue(LoggedIn.waitUntil(() -> "操作失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals(0, shadowOf(unknown).getResultCode());
    }

    /** A detail already open that receives a new intent shows and acts on the new event. */
    @Test
    public void openDetailTakesTheEventOfANewIntent() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        EventBase first = new EventBase((byte) 10);
        first.setId(9001);
        EventBase next = new EventBase((byte) 10);
        next.setId(9002);
        org.robolectric.android.controller.ActivityController<WarningDetailActivity> detail = Robolectric.buildActivity(
                WarningDetailActivity.class, new Intent(in.main, WarningDetailActivity.class).putExtra("event", first)).setup();
        detail.newIntent(new Intent(in.main, WarningDetailActivity.class).putExtra("event", next));
        assertEquals(9002, new ViewModelProvider(detail.get()).get(com.cydarex.warn.vm.WarnDetailViewModel.class).getEvent().getId());
    }

    /** The older summary (ChildWarnHomeFragment, reachable from no start) counts each company's events of the last 7 days. */
    @Test
    public void olderSummaryCountsTheLastWeeksEventsPerCompany() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ChildWarnHomeFragment()).commitNow();
        ListView list = host.findViewById(R.id.warn_category_listView);
        assertTrue(LoggedIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        assertTrue(LoggedIn.texts(list.getAdapter().getView(1, null, list)).containsAll(List.of("能源站", "共2条告警")));
    }

    /** The older event list (WarningShowActivity, opened only by that summary) decodes the company's events of the range. */
    @Test
    public void olderEventListShowsTheCompanysEventsOfTheRange() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        HashMap<String, Object> company = new HashMap<>();
        company.put("companyID", "2003");
        Intent intent = new Intent(in.main, WarningShowActivity.class).putExtra("data", company)
                .putExtra("startTime", new TimeModel(0, 0, 0, 1, 6, 2023)).putExtra("endTime", new TimeModel(0, 0, 0, 2, 6, 2023));
        ListView list = Robolectric.buildActivity(WarningShowActivity.class, intent).setup().get().findViewById(R.id.alarm_listView);
        assertTrue(LoggedIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        // event 9105: an ERC14 power-off/on of 2号集中器, named from the archive's terminals (App.getTerminalBeans)
        assertTrue(LoggedIn.texts(list.getAdapter().getView(0, null, list)).containsAll(List.of("终端上电事件", "2号集中器", "2023-06-01 12:00")));
    }

    /** The older event list, when the station resets the link before the request is written: says so and shows no events. */
    @Test
    public void olderEventListShowsARequestThatCouldNotBeSent() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        InetAddress local = InetAddress.getByName("127.0.0.1");
        try (ServerSocket busy = new ServerSocket(0, 1, local);
             Socket first = new Socket(local, busy.getLocalPort()); Socket second = new Socket(local, busy.getLocalPort())) {
            // its queue is full: the list's connect gets through on its second try, a second later
            WarningShowActivity screen = olderEventList(busy.getLocalPort());
            busy.accept();
            busy.accept();
            Socket link = busy.accept();
            link.setSoLinger(true, 0);
            link.close(); // reset before the list has heard that it is connected
            assertTrue(LoggedIn.waitUntil(() -> "网络异常,无法发送！".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            LoggedIn.idle();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.listView_empty_TextView).getVisibility());
        }
    }

    /** The older event list, given a new date range while its query still waits on the station: lists the new range's events. */
    @Test
    public void olderEventListQueriesARangePickedWhileAQueryWaits() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        try (ServerSocket slow = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            WarningShowActivity screen = olderEventList(slow.getLocalPort());
            Socket link = slow.accept();
            assertTrue(LoggedIn.waitUntil(() -> available(link) > 0)); // the request is out, no answer comes
            screen.findViewById(R.id.date_show).performClick();
            AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
            ((DatePicker) picker.findViewById(R.id.st)).updateDate(2023, 5, 1);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ListView list = screen.findViewById(R.id.alarm_listView);
            assertTrue(LoggedIn.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1));
        }
    }

    private static int available(Socket link) {
        try {
            return link.getInputStream().available();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** the older event list of company 2003 for June 2023, its query sent to the given port of this machine */
    private static WarningShowActivity olderEventList(int port) {
        HashMap<String, Object> company = new HashMap<>();
        company.put("companyID", "2003");
        CheckIdBean station = TreeInfo.getIpByCompany(2003);
        int stationPort = station.getPort();
        station.setPort(port);
        WarningShowActivity screen = Robolectric.buildActivity(WarningShowActivity.class, new Intent(RuntimeEnvironment.getApplication(), WarningShowActivity.class)
                .putExtra("data", company).putExtra("startTime", new TimeModel(0, 0, 0, 3, 6, 2023)).putExtra("endTime", new TimeModel(0, 0, 0, 4, 6, 2023))).setup().get();
        station.setPort(stationPort);
        return screen;
    }

    /** The filter panel's event type buttons: each keeps the events that its title names. */
    @Test
    public void eachEventTypeOfTheFilterKeepsTheEventsItsTitleNames() throws Exception {
        in = LoggedIn.as("admin", "admin123");
        KWarnConfigModel config = new KWarnConfigModel();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup types = new KConfigPopups(host, config).findViewById(R.id.eventTypeFloat);
        // past 全部, up to the extension events (ERC 64, told apart by their extension number)
        for (int i = 1; i < types.getChildCount() - 1; i++) {
            TextView type = types.getChildAt(i).findViewById(R.id.button);
            type.performClick();
            String erc = config.getEventErcs().iterator().next();
            EventBase event = (EventBase) Class.forName(EventBase.class.getPackage().getName() + ".Event" + erc).newInstance();
            assertTrue(type.getText() + " keeps " + event.getName(), type.getText().toString().startsWith(event.getName()));
            type.performClick();
        }
    }

    /** opens the detail as the event list does (extra "event") and taps the deal button */
    private WarningDetailActivity openDetail(long eventId) {
        EventBase event = new EventBase((byte) 10);
        event.setId(eventId);
        event.setCompId(2001);
        return deal(new Intent(in.main, WarningDetailActivity.class).putExtra("event", event));
    }

    private static WarningDetailActivity deal(Intent intent) {
        WarningDetailActivity detail = Robolectric.buildActivity(WarningDetailActivity.class, intent).setup().get();
        RecyclerView items = detail.findViewById(R.id.alarmContent);
        assertTrue(LoggedIn.waitUntil(() -> rows(items) > 0));
        View deal = items.getChildAt(rows(items) - 1).findViewById(R.id.dealButton);
        assertEquals(View.VISIBLE, deal.getVisibility());
        deal.performClick();
        return detail;
    }

    private static Fragment page(FragmentActivity activity) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_host);
        List<Fragment> shown = host.getChildFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    /** the company's card in the count list, or null */
    private static View row(RecyclerView list, String company) {
        for (int i = 0; i < rows(list); i++) {
            View card = list.getChildAt(i);
            if (company.contentEquals(((TextView) card.findViewById(R.id.w_company_name)).getText())) {
                return card;
            }
        }
        return null;
    }

    private static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildCount();
    }
}
