/*
 * Drives the work-order screens under Robolectric, setting the archive service's user directly
 * instead of logging in. A user built with authority bits 64 reaches the order home from the
 * application menu. Each of the home's three buttons is then followed to the screen it starts, and
 * that screen is built from the captured intent. The other two tests work on the home's six rows
 * directly: a reject dialog changes nothing until it is confirmed, and confirming two dialogs for
 * one row removes a single row, both in the adapter and in the removals it announces. The private
 * helpers lay views out at a fixed size so that RecyclerView children exist to be clicked.
 */
package com.dorvizo.homePgae.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cydarex.function.application.ui.ApplicationFragment;
import com.cydarex.function.application.ui.ApplicationFragmentTest;
import com.cydarex.patrol.InitiatingOrder.UI.OrderInitoatingActivity;
import com.cydarex.patrol.InitiatingOrder.UI.RecieveOrderActivity;
import com.cydarex.patrol.myOrder.UI.MineOrder;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.UserBase;
import com.cydarex.protocol.tsr376.services.ServiceProxy;
import com.cydarex.testsupport.LoggedIn;
import com.pelvodex.ele_manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The menu tile 工单管理 (authority 64) opens the order home, whose buttons open the
 * order screens; an order row's 拒绝 asks to confirm and then removes the row.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHomeJobsTest {

    @Test
    public void menuTileOpensOrderHomeAndItsButtonsOpenTheOrderScreens() {
        // The user is built with authority bits 64 so the menu offers the 工单管理 tile, and is named
        // so the create form can be checked for that name.
        UserBase user = ApplicationFragmentTest.userWithAuthBits(64);
        user.setName("张工");
        ServiceProxy.archiveService.setSysUser(user);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ApplicationFragment()).commitNow();
        // Runs posted main-looper work so the menu's rows are bound before layout.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = host.findViewById(R.id.content);
        // The tall 8000-pixel layout lets the RecyclerView create child views for enough tiles; a
        // tile left unbound would make findTile throw.
        layout(menu, 8000);
        findTile(menu, "工单管理").performClick();
        // Nothing really starts; the shadow records the intent, which is then used to build the
        // next activity.
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(OrderHomeActivity.class.getName(), started.getComponent().getClassName());

        OrderHomeActivity home = Robolectric.buildActivity(OrderHomeActivity.class, started).setup().get();
        RecyclerView orders = home.findViewById(R.id.order_list);
        layout(orders, 4000);
        // The home lists six orders, the count the reject tests below start from.
        assertEquals(6, orders.getAdapter().getItemCount());

        home.findViewById(R.id.iv_scan).performClick();
        Intent create = shadowOf(home).getNextStartedActivity();
        assertEquals(OrderInitoatingActivity.class.getName(), create.getComponent().getClassName());
        OrderInitoatingActivity form = Robolectric.buildActivity(OrderInitoatingActivity.class, create).setup().get();
        // The create form shows the name of the user set on the archive service above.
        assertEquals("张工", ((TextView) form.findViewById(R.id.name)).getText().toString());

        home.findViewById(R.id.iv_pay).performClick();
        Intent recieve = shadowOf(home).getNextStartedActivity();
        assertEquals(RecieveOrderActivity.class.getName(), recieve.getComponent().getClassName());
        home.findViewById(R.id.btn_mine_order).performClick();
        Intent mine = shadowOf(home).getNextStartedActivity();
        assertEquals(MineOrder.class.getName(), mine.getComponent().getClassName());

        // The receive list holds three orders, and the mine screen's pager has three pages.
        RecieveOrderActivity list = Robolectric.buildActivity(RecieveOrderActivity.class, recieve).setup().get();
        assertEquals(3, ((RecyclerView) list.findViewById(R.id.get_order_list)).getAdapter().getItemCount());
        MineOrder mineOrder = Robolectric.buildActivity(MineOrder.class, mine).setup().get();
        assertEquals(3, ((ViewPager) mineOrder.findViewById(R.id.tabmain_viewPager)).getAdapter().getCount());
        LoggedIn.tapBackArrow(form);
        LoggedIn.tapBackArrow(list);
        LoggedIn.tapBackArrow(mineOrder);
    }

    @Test
    public void rejectingAnOrderRemovesItsRowOnlyAfterConfirming() {
        OrderHomeActivity home = Robolectric.buildActivity(OrderHomeActivity.class).setup().get();
        RecyclerView orders = home.findViewById(R.id.order_list);
        layout(orders, 4000);
        // The first row's 拒绝 only opens a dialog: after idling the count is still six.
        orders.getChildAt(0).findViewById(R.id.reject_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, orders.getAdapter().getItemCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        // Confirming with 确定 removes the row, taking the count from six to five.
        LoggedIn.find(dialog.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, orders.getAdapter().getItemCount());
    }

    @Test
    public void aSecondConfirmForTheSameRowRemovesNothingMore() {
        OrderHomeActivity home = Robolectric.buildActivity(OrderHomeActivity.class).setup().get();
        RecyclerView orders = home.findViewById(R.id.order_list);
        layout(orders, 4000);
        RecyclerView.Adapter<?> adapter = orders.getAdapter();
        // the rows the list is told of, kept as the list itself keeps them
        int[] told = {adapter.getItemCount()};
        // Each announced removal is subtracted, so the adapter's own count can be checked against
        // what observers were told.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                told[0] -= itemCount;
            }
        });
        // a quick second tap on the last row's 拒绝 opens its dialog again; both are confirmed
        View reject = orders.getChildAt(5).findViewById(R.id.reject_button);
        // Two taps before any confirm give two dialogs for the same last row, and both are kept so
        // each can be confirmed in turn.
        reject.performClick();
        Dialog first = ShadowDialog.getLatestDialog();
        reject.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        LoggedIn.find(first.getWindow().getDecorView(), "确定").performClick();
        LoggedIn.find(second.getWindow().getDecorView(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Only one row goes: six minus one gives five, and told[0] also ends at five. A second
        // removal of the same row would take it to four.
        assertEquals(5, adapter.getItemCount());
        assertEquals(5, told[0]);
    }

    /**
     * Measures at 1080 wide and the given height and then lays out at that size, so the
     * RecyclerView creates child views to click.
     */
    private static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /**
     * Returns the first laid-out row holding the title text, and fails the test instead of
     * returning null when there is none.
     */
    private static View findTile(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (LoggedIn.find(list.getChildAt(i), title) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no tile " + title);
    }
}
