/*
 * Lists the quantity records of one device, received as a sticky UseQuantityListModel over
 * EventBus. initView gives the adapter the list returned by getDataSource. The subscriber clears
 * and refills that same list and notifies the adapter, so the adapter and the field must keep
 * sharing one list. Registration happens in onStart and is removed in onStop.
 */
package com.cydarex.caculatecost.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.activity.function.BaseFunctionPresenterActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.caculatecost.presenter.KCaculateCostPresenter;
import com.cydarex.caculatecost.ui.view.KCaculateCostDetailAdapter;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.usage.entity.UseQuantityListModel;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 算费明细
 */
public class KCaculateCostDetailActivity extends BaseFunctionPresenterActivity<KCaculateCostPresenter> {

    RecyclerView recycleView;//算费数据明细
    QMUITopBarLayout topbar;

    private List<DataRecordQuantity> dataSource;
    private KCaculateCostDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_k_caculate_cost_detail;
    }

    @Override
    public void initView() {
        recycleView = findViewById(R.id.recycleView);
        topbar = findViewById(R.id.topbar);
        initTopBar();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setNestedScrollingEnabled(true);
        // getDataSource creates the list lazily here, before any event arrives, so the adapter and
        // later updates share it.
        adapter = new KCaculateCostDetailAdapter(this, getDataSource(), null);
        recycleView.setAdapter(adapter);
    }

    @Override
    public KCaculateCostPresenter initPresenter(Context context) {
        return null;
    }

    @Override
    public void widgetClick() {

    }

    /**
     * topbar
     */
    private void initTopBar() {
        topbar.addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        topbar.setTitle("算费");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(UseQuantityListModel data) {
        // Null events are ignored.
        if (data != null) {
            getDefaultDate(data);
        }

    }

    /**
     * 填充明细数据
     */
    private void getDefaultDate(UseQuantityListModel model) {
        // An event with no quantity records leaves the rows already shown unchanged.
        if (!ArrayUtils.isEmpty(model.getQuantityData())) {
            dataSource.clear();
            dataSource.addAll(model.getQuantityData());
            adapter.notifyDataSetChanged();
        }
    }

    //EventBus注册和反注册
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns the existing list or lazily creates an empty one. A later setDataSource replaces
     * only this field, not the list the adapter was given.
     */
    public List<DataRecordQuantity> getDataSource() {
        if (dataSource == null) {
            dataSource = new ArrayList<>();
        }
        return dataSource;
    }

    public void setDataSource(List<DataRecordQuantity> dataSource) {
        this.dataSource = dataSource;
    }
}
