/*
 * Shows per-company cost analysis from a sticky KCaculateCostModel delivered by EventBus. The
 * subscription is registered in onStart and removed in onStop, and setView uses the views found in
 * initView. setView sums each device's numeric record costs, draws a pie of the per-device totals
 * and shows the grand total. The devices are listed in a stacked RecyclerView. Tapping one posts
 * that device's usage model sticky and opens either the power detail screen or the generic detail
 * screen.
 */
package com.cydarex.caculatecost.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.activity.function.BaseFunctionPresenterActivity;
import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.caculatecost.model.KCaculateCostModel;
import com.cydarex.caculatecost.presenter.KCaculateCostComAnalysisPresenter;
import com.cydarex.caculatecost.ui.view.KCostAnalysisAdapter;
import com.cydarex.moudlepublic.utils.data.RegularUtils;
import com.cydarex.moudlepublic.utils.stacklayout.StackLayoutAlign;
import com.cydarex.moudlepublic.utils.stacklayout.StackLayoutConfig;
import com.cydarex.moudlepublic.utils.stacklayout.StackLayoutManager;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.code.DataRecordQuantity;
import com.cydarex.usage.entity.UseQuantityListModel;
import com.cydarex.usage.ui.view.UsePieConfig;
import com.pelvodex.ele_manager.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 算费分析
 */
public class KCaculateCostComAnalysisActivity extends BaseFunctionPresenterActivity<KCaculateCostComAnalysisPresenter> {
    QMUIAlphaTextView comCostTitle;
    QMUIAlphaTextView comCost;
    PieChart comCostTotal;
    RecyclerView comCostContent;
    QMUITopBarLayout topbar;

    private KCaculateCostModel costData;
    private List<UseQuantityListModel> listData;
    private KCostAnalysisAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_k_caculate_cost_com_anaysis;
    }

    @Override
    public void initView() {
        comCostTitle = findViewById(R.id.com_cost_title);
        comCost = findViewById(R.id.com_cost);
        comCostTotal = findViewById(R.id.com_cost_total);
        comCostContent = findViewById(R.id.com_cost_content);
        topbar = findViewById(R.id.topbar);
        initTopBar();
    }

    @Override
    public KCaculateCostComAnalysisPresenter initPresenter(Context context) {
        return new KCaculateCostComAnalysisPresenter(context);
    }

    @Override
    public void widgetClick() {
    }

    /**
     * topbar
     */
    private void initTopBar() {
        topbar.setTitle("算费");
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onDataEvent(KCaculateCostModel data) {
        // Null events are ignored. A later event replaces costData and rebuilds the whole screen.
        if (data != null) {
            costData = data;
            setView();
        }

    }

    private void setView() {
        if (costData == null) return;
        List<Float> cost = new ArrayList<>();
        List<String> name = new ArrayList<>();
        //算费图形显示
        comCostTitle.setText(costData.getCompany().getName());
        double allcost = 0;
        for (UseQuantityListModel model : costData.getData()) {
            // Null records and cost strings that fail checkNumber add nothing. Example: costs 1.5
            // and 2.25 plus one rejected value give 3.75 for that device.
            double data = 0;
            for (DataRecordQuantity record : model.getQuantityData()) {
                if (record != null) {
                    if (RegularUtils.checkNumber(record.getCost())) {
                        data += Double.parseDouble(record.getCost());
                    }
                }
            }
            allcost += data;
            // cost and name grow together, so index i in both lists refers to the same device, in
            // data order.
            cost.add((float) data);
            name.add((model).getDevice().getName());
        }
        // The total is formatted with four decimals using the Chinese locale.
        comCost.setText(String.format(Locale.CHINA, "累计费用:%.4f", allcost));
        UsePieConfig config = new UsePieConfig(comCostTotal, this);
        config.setPieStyle();
        config.setData(cost, name);

        // A new list is built that the adapter and the click handler share, so positions from the
        // adapter index into the same rows.
        listData = new ArrayList<>();
        listData.addAll(costData.getData());
        StackLayoutConfig stackConfig = new StackLayoutConfig();
        stackConfig.secondaryScale = 0.8f;
        stackConfig.scaleRatio = 0.4f;
        stackConfig.maxStackCount = 5;
        // The stack starts with one fewer card than there are devices, and at most 5 cards are
        // stacked.
        stackConfig.initialStackCount = listData.size() - 1;
        stackConfig.space = 15;
        stackConfig.align = StackLayoutAlign.TOP;
        StackLayoutManager manager = new StackLayoutManager(stackConfig);
        comCostContent.setLayoutManager(manager);
        comCostContent.setNestedScrollingEnabled(true);
        adapter = new KCostAnalysisAdapter(this, listData, null);
        adapter.setmItemClickListener((view, position) -> {
            UseQuantityListModel model = listData.get(position);
            EventBus.getDefault().postSticky(model);
            // Power devices with a nonzero charge standard open the power detail screen. Every
            // other device opens the generic detail screen, which subscribes to this same sticky
            // model type.
            if (model.getDevice().getDevType() == Device.dev_type.t_power) {
                if (((Power) model.getDevice()).getChargeStd() != 0) {
                    //显示电量信息
                    startActivity(KCaculateCostPowerDetailsActivity.class);
                } else {
                    startActivity(KCaculateCostDetailActivity.class);
                }
            } else {
                startActivity(KCaculateCostDetailActivity.class);
            }
        });
        comCostContent.setAdapter(adapter);
        adapter.notifyDataSetChanged();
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
}
