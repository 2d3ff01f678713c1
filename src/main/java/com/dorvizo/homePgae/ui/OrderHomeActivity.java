/*
 * Runs the order home screen: a collapsing app bar whose two toolbars swap and fade with the
 * scroll offset, a list of incoming orders whose accept and reject buttons each confirm in a
 * dialog before removing the row, and four shortcuts to other order screens. initView finds the
 * views and builds the list adapter, and doBusiness fills the list through that adapter, so
 * initView must run first. The offset listener is attached only between onResume and onPause.
 * onDestroy stops the location service and unregisters the location receiver.
 */
package com.dorvizo.homePgae.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.activity.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.cydarex.kingapputils.utils.BroadCastReceiverUtils;
import com.cydarex.location.serveice.LocationForceServeice;
import com.cydarex.patrol.InitiatingOrder.UI.OrderInitoatingActivity;
import com.cydarex.patrol.InitiatingOrder.UI.RecieveOrderActivity;
import com.cydarex.patrol.InitiatingOrder.UI.View.RecieveOrderAdapter;
import com.cydarex.patrol.myOrder.UI.MineOrder;
import com.cydarex.patrol.orderget.ui.PatrolLocationSearchActivity;
import com.pelvodex.ele_manager.R;
import com.dorvizo.homePgae.presenter.OrderHomePresenter;
import com.dorvizo.homePgae.ui.view.HomeGridAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderHomeActivity extends BaseActivity<OrderHomePresenter> implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Visible while the app bar is at most half collapsed; toolbar_close replaces it past the
     * halfway point.
     */
    private View toolbar_open;
    private View toolbar_close;
    /**
     * Backgrounds whose alpha follows the collapse in onOffsetChanged: bgContent over the full
     * range, the two toolbar backgrounds over each half.
     */
    View bgContent;
    View bgToolbarOpen;
    View bgToolbarClose;
    AppBarLayout orderHomeLayout;

    //订单列表
    RecyclerView orderList;
    //订单列表适配器
    private RecieveOrderAdapter adapter;

    private HomeGridAdapter gridAdapter;

    TextView locationInfo;

    //数据源
    private List<String> dataSource = new ArrayList<>();

    /**
     * Receiver for location broadcasts; onDestroy unregisters it through BroadCastReceiverUtils.
     */
    private BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_order_home;
    }

    @Override
    public void initView() {
        toolbar_open = findView(R.id.toolbar_open);
        toolbar_close = findView(R.id.toolbar_close);
        bgContent = findView(R.id.bg_content);
        bgToolbarOpen = findView(R.id.bg_toolbar_open);
        bgToolbarClose = findView(R.id.bg_toolbar_close);
        orderHomeLayout = (AppBarLayout) findView(R.id.order_home_applayout);
        orderList = (RecyclerView) findView(R.id.order_list);
        locationInfo = (TextView) findView(R.id.location_info);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        orderList.setLayoutManager(layoutManager);
        //设置嵌套
        orderList.setNestedScrollingEnabled(true);

        // Built from dataSource, so the rows added later in doBusiness appear once
        // notifyDataSetChanged is called.
        adapter = new RecieveOrderAdapter(this, dataSource, null);
        // v is the clicked child view and pos its row; the branch is picked by v's id, and any
        // other id does nothing.
        adapter.setmItemClickListener((v, pos) -> {
            int id = v.getId();
            if (id == R.id.recieve_button) {
                    //接收按钮
                    new QMUIDialog.MessageDialogBuilder(OrderHomeActivity.this)
                            .setTitle("接收订单")
                            .setMessage("确定要接收吗？")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction(0, "确定", 0, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    deleteItem(pos);
                                }
                            })
                            .create(com.qmuiteam.qmui.arch.R.style.QMUI_Dialog).show();
            } else if (id == R.id.reject_button) {
                    //拒绝接收按钮
                    new QMUIDialog.MessageDialogBuilder(OrderHomeActivity.this)
                            .setTitle("拒绝后不会再收到该订单")
                            .setMessage("确定要删除吗？")
                            .addAction("取消", new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                }
                            })
                            .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                @Override
                                public void onClick(QMUIDialog dialog, int index) {
                                    dialog.dismiss();
                                    deleteItem(pos);
                                }
                            })
                            .create(com.qmuiteam.qmui.arch.R.style.QMUI_Dialog).show();
            } else if (id == R.id.location_action) {
                    //地点区域
                    startActivity(PatrolLocationSearchActivity.class);
            }
        });
        orderList.setAdapter(adapter);
    }

    /**
     * 从指定位置删除item
     *
     * @param position 要删除的位置
     */
    private void deleteItem(int position) {
        // Positions at or past the end, such as 5 in a 5-row list, are ignored instead of
        // throwing; notifyItemRemoved then updates just that row rather than rebinding the whole
        // list.
        if (dataSource.size() > position) {
            dataSource.remove(position);
            adapter.notifyItemRemoved(position);
        }
    }

    @Override
    public void widgetClick() {

    }

    /**
     * 四个操作按钮
     *
     * @param v 被点击的按钮
     */
    public void homeOperate(View v) {
        // Each shortcut has two ids, an icon and a button, that open the same screen; the
        // my-orders pair and the mine pair both open MineOrder.
        int id = v.getId();
        if (id == R.id.iv_scan || id == R.id.btn_p) {
                //发起订单
                startActivity(OrderInitoatingActivity.class);
        } else if (id == R.id.iv_pay || id == R.id.btn_wait) {
                //待接收
                startActivity(RecieveOrderActivity.class);
        } else if (id == R.id.iv_charge || id == R.id.btn_mine_order) {
                //我的订单
                startActivity(MineOrder.class);
        } else if (id == R.id.iv_mine || id == R.id.btn_mine) {
                //我的
                startActivity(MineOrder.class);
        }
    }

    @Override
    public OrderHomePresenter initPresenter(Context mContext) {
        return new OrderHomePresenter(mContext);
    }

    @Override
    public void doBusiness() {
        // Adds six rows and then refreshes once; notifyDataSetChanged rebinds every row, which
        // suits a bulk load, while deleteItem uses the per-item notify.
        initLocation();

        dataSource.add("1");
        dataSource.add("1");
        dataSource.add("1");
        dataSource.add("1");
        dataSource.add("1");
        dataSource.add("1");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // AppBarLayout reports zero or negative offsets as it collapses, so the absolute value is
        // the distance collapsed so far.
        verticalOffset = Math.abs(verticalOffset);
        int halftotal = appBarLayout.getTotalScrollRange() / 2;
        int scrollRange = appBarLayout.getTotalScrollRange();
        // Example with a total range of 200: half is 100, and offset 50 stays in this branch,
        // giving the open background alpha (50/100)*255 = 127, which rises to 255 at the halfway
        // point.
        if (verticalOffset <= halftotal) {
            //显示 toolbar_open
            toolbar_open.setVisibility(View.VISIBLE);
            toolbar_close.setVisibility(View.GONE);
            bgToolbarOpen.setBackgroundColor(Color.argb((int) (((float) verticalOffset / (float) halftotal) * 255), 25, 131, 209));
        } else {
            toolbar_open.setVisibility(View.GONE);
            toolbar_close.setVisibility(View.VISIBLE);
            // Here the offset lies above half, so range minus offset shrinks toward 0; offset 150
            // of 200 gives (50/100)*255 = 127, and full collapse gives alpha 0.
            bgToolbarClose.setBackgroundColor(Color.argb((int) (((float) (scrollRange - verticalOffset) / (float) halftotal) * 255), 25, 131, 209));
        }
        // bgContent's alpha rises linearly over the whole range, e.g. offset 150 of 200 gives
        // (150/200)*255 = 191; a zero range gives 0/0, which is NaN and the int cast turns into 0.
        int alpha = (int) (((float) verticalOffset / scrollRange) * 255);

        bgContent.setBackgroundColor(Color.argb(alpha, 25, 131, 209));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attached here and removed in onPause, so the screen gets no offset callbacks while it is
        // paused.
        orderHomeLayout.addOnOffsetChangedListener(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        orderHomeLayout.removeOnOffsetChangedListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops LocationForceServeice; stopService does nothing if the service is not running.
        stopService(new Intent(this, LocationForceServeice.class));
        BroadCastReceiverUtils.unRegisterLocalReceiver(this,locationReceiver);
    }

    private void initLocation() {

    }
}
