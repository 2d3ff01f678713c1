/*
 * Lists orders to receive in a RecyclerView inside a pull-to-refresh layout. initView sets up the
 * list with a vertical LinearLayoutManager and a RecieveOrderAdapter over three fixed strings. It
 * sends taps on a row's location button to PatrolLocationSearchActivity and ends each
 * pull-to-refresh at once. The toolbar back arrow closes the screen.
 */
package com.cydarex.patrol.InitiatingOrder.UI;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.activity.BaseActivity;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.cydarex.patrol.InitiatingOrder.Presenter.RecieveOrderPresenter;
import com.cydarex.patrol.InitiatingOrder.UI.View.RecieveOrderAdapter;
import com.cydarex.patrol.orderget.ui.PatrolLocationSearchActivity;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.Arrays;

public class RecieveOrderActivity extends BaseActivity<RecieveOrderPresenter> {
    RecyclerView getOrderList;
    QMUIPullRefreshLayout getOrderRefreshLayout;
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_recieve_order;
    }

    @Override
    public void initView() {
        getOrderList = findViewById(R.id.get_order_list);
        toolbar = findViewById(R.id.toolbar);
        getOrderRefreshLayout = findViewById(R.id.get_order_refresh_layout);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        getOrderList.setLayoutManager(layoutManager);
        getOrderList.setNestedScrollingEnabled(true);
        // The three strings only set the row count, since the adapter's onBindViewHolder fills
        // nothing from them. The null handler is just stored by the adapter.
        adapter = new RecieveOrderAdapter(this, new ArrayList<String>((Arrays.asList("!", "2", "3"))), null);
        // This listener gets every click from a row's location, receive and reject buttons, so the
        // view id decides the action. Clicks on the other two buttons do nothing here.
        adapter.setmItemClickListener((view, postion) -> {
            if(view.getId() == R.id.location_action){
                startActivity(PatrolLocationSearchActivity.class);
            }
        });
        getOrderList.setAdapter(adapter);

        getOrderRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }

            @Override
            public void onMoveRefreshView(int offset) {

            }

            @Override
            public void onRefresh() {
                // Calling finishRefresh right away hides the refresh indicator, since nothing is
                // reloaded.
                getOrderRefreshLayout.finishRefresh();
            }
        });
        toolbar.setNavigationOnClickListener(view -> {
            this.finish();
        });
    }

    @Override
    public RecieveOrderPresenter initPresenter(Context mContext) {
        return new RecieveOrderPresenter(mContext);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void widgetClick() {

    }

    private RecieveOrderAdapter adapter;
}
