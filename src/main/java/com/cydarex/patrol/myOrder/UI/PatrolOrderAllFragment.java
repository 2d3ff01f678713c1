/*
 * Fragment listing orders in a RecyclerView inside a pull-to-refresh layout. initView creates the
 * list and adapter, which share one List<String>. onViewCreated then refills that list and tells
 * the adapter to redraw. Pulling to refresh only closes the refresh indicator.
 */
package com.cydarex.patrol.myOrder.UI;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.fragment.BasePatrolFragment;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;
import com.cydarex.patrol.myOrder.Presenter.PatrolAllOrderPrensenter;
import com.cydarex.patrol.myOrder.UI.View.PatrolOrderAdapter;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class PatrolOrderAllFragment extends BasePatrolFragment<PatrolAllOrderPrensenter> {
    RecyclerView allOrderList;
    QMUIPullRefreshLayout allOrderRefreshLayout;
    private PatrolOrderAdapter adapter ;
    private List<String> data;
    /**
     * Depends on initView having already set data and adapter; if they are still null, the clear
     * and notify calls throw.
     */
    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        Random random = new Random();
        // nextInt(5) yields 0 to 4, so the list gets 1 to 5 placeholder rows. For example, a draw
        // of 2 gives 3 rows.
        int number = random.nextInt(5)+1;
        // Clearing first stops a repeated call from piling up rows on top of the previous ones.
        data.clear();
        for (int i = 0; i < number; i++) {
            data.add("");
        }
        // The adapter holds this same list object, so notifying it is enough to redraw the new
        // rows.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        allOrderList=findViewById(R.id.all_order_list);
        allOrderRefreshLayout=findViewById(R.id.all_order_refresh_layout);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mActivity);
        allOrderList.setLayoutManager(layoutManager);
        allOrderList.setNestedScrollingEnabled(true);

        // An existing list is kept, so the fragment's data survives if initView runs again.
        if (data == null) {
            data = new ArrayList<>();
        }
        adapter = new PatrolOrderAdapter(mActivity, data, null);

        allOrderList.setAdapter(adapter);
        allOrderRefreshLayout.setOnPullListener(new QMUIPullRefreshLayout.OnPullListener() {
            @Override
            public void onMoveTarget(int offset) {

            }
            @Override
            public void onMoveRefreshView(int offset) {

            }
            @Override
            public void onRefresh() {
                allOrderRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onClick() {

    }

    @Override
    protected PatrolAllOrderPrensenter initPresenter(Context mActivity) {
        return new PatrolAllOrderPrensenter(mActivity);
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_patrol_order_all;
    }
}
