/*
 * Lists cost per company for the selected devices and date range. onCreate restores the saved
 * device selection into the shared selector view model before it binds views. The observers push
 * selection changes into KCostViewModel, save them and raise a pull refresh, and
 * ClickProxy.pullRefreshSTrike is what calls queryData. New results replace the contents of the
 * shared list behind the adapter. Tapping a record or a company header posts the chosen object
 * sticky on EventBus, then opens the detail screen or the analysis screen.
 */
package com.cydarex.caculatecost.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.activity.BaseMvvmActivity;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.cydarex.kingapputils.ui.view.bindingemptyview.KEmptyView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.cydarex.caculatecost.model.KCaculateCostModel;
import com.cydarex.caculatecost.presenter.KCostViewModel;
import com.cydarex.caculatecost.ui.view.KCaculateCostAdapter;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.moudlepublic.utils.data.ArrayUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.cydarex.usage.ui.view.UseDateSelected;
import com.pelvodex.ele.bean.TimeModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.ActivityKCaculateCostBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KCaculateCostActivity extends BaseMvvmActivity {

    private ActivityKCaculateCostBinding mBinding;
    private KCaculateCostAdapter costAdapter;//算费显示适配器
    private KCostViewModel mState;
    private KDeviceSelectorViewModel selectorViewModel;
    /**
     * costAdapter holds this same list, so it is cleared and refilled, never replaced; replacing
     * it would leave the adapter showing old rows.
     */
    private List<KCaculateCostModel> data = new ArrayList<>();

    public String setFunctionId() {
        return "11";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDefaultDate writes to selectorViewModel, so that field must already be set at this
        // point. It runs before the binding is fetched and before initView.
        getDefaultDate();
        mBinding = (ActivityKCaculateCostBinding) getBinding();
        initView();
        widgetClick();
    }

    @Override
    protected void initViewModel() {
        selectorViewModel = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mState = getActivityScopeViewModel(KCostViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_k_caculate_cost, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void observer() {
        selectorViewModel.selectDeviceIds.observe(this, ids -> {
            // The comparison stops a repeat of the same selection from saving or reloading. A real
            // change is saved under the COST preference key, and pullRefreshState is set to true
            // to request a refresh.
            if (!KArrayUtils.isEqual(ids, mState.deviceIds.getValue())) {
                mState.setDeviceIds(ids);
                KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.COST, ids);
                mState.pullRefreshState.setValue(true);
            }
        });
        mState.dataSource.observe(this, kCaculateCostModels -> {
            // Null or empty results are ignored here, so the previous rows stay on screen;
            // failures go through doFail instead.
            if (!KArrayUtils.isEmpty(kCaculateCostModels)) {
                data.clear();
                data.addAll(kCaculateCostModels);
                costAdapter.notifyDataSetChanged();
                doSuccess();
            }
        });
    }

    public void initView(){
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        mBinding.costListView.setLayoutManager(layoutManager1);
        costAdapter = new KCaculateCostAdapter(this, data);
        mBinding.costListView.setAdapter(costAdapter);
        //默认时间显示
        showTime();
    }

    public void widgetClick(){
        costAdapter.setItemClickListener((v, groupPosition, itemPosition) -> {
            // Reads data, which holds the rows currently shown by the adapter. The record is
            // posted sticky so the next screen receives it when it registers.
            KCaculateCostModel costData = data.get(groupPosition);
            EventBus.getDefault().postSticky(costData.getData().get(itemPosition));
            startActivity(KCaculateCostDetailActivity.class);
        });
        costAdapter.setHeadClickListener((v, position) -> {
            Intent intent = new Intent(KCaculateCostActivity.this, KCaculateCostComAnalysisActivity.class);
            // The whole company model is posted, and the analysis screen picks it up in its sticky
            // subscriber.
            EventBus.getDefault().postSticky(data.get(position));
            startActivity(intent);
        });
        mBinding.headLayout.deviceSelected.setOnClickListener(v -> showDeviceSelectedView());
        mBinding.headLayout.timeShow.setOnClickListener(v -> showDateSelectedView());
        mBinding.headLayout.timeSelected.setOnClickListener(v -> showDateSelectedView());
    }

    @Override
    protected void doFail() {
        super.doFail();
        // The error state is shown only when nothing has loaded yet; otherwise existing content
        // stays visible. The refresh indicator is stopped in both cases.
        if (KArrayUtils.isEmpty(mState.dataSource.getValue())) {
            mState.emptyViewState.setValue(KEmptyView.STATE_ERROR);
        } else {
            mState.emptyViewState.setValue(KEmptyView.STATE_CONTENT);
        }
        mState.pullRefreshState.setValue(false);
    }

    /**
     * 设置选择时间的显示
     */

    private void showTime() {
        // Shows the start and end dates on two lines, both in yyyy-MM-dd form, read from the view
        // model's current range.
        mBinding.headLayout.timeShow.setText(String.format("%s\n%s",
                DateUtils.format(mState.timeStart.getValue(), "yyyy-MM-dd"),
                DateUtils.format(mState.timeEnd.getValue(), "yyyy-MM-dd")));
    }


    private void getDefaultDate() {
        // Restores the ids saved by the selection observer under the same COST key. When nothing
        // was saved, the selector's device ids are left unset.
        List<Long> ids = KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.COST);
        if (!ArrayUtils.isEmpty(ids)) {
            selectorViewModel.selectDeviceIds.setValue(ids);
        }
        // The picker is put in multi-select mode and given the full device tree to choose from.
        selectorViewModel.singleDeviceSelector.setValue(false);
        selectorViewModel.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
    }

    private void showDateSelectedView(){
        int statusbarheight = QMUIStatusBarHelper.getStatusbarHeight(this);
        // The picker callback stores the chosen range, requests a refresh and redraws the header
        // text; dateType and earliestDate are not used.
        UseDateSelected dateSelected = new UseDateSelected(this, 0, 1, new TimeModel(mState.timeStart.getValue()), new TimeModel(mState.timeEnd.getValue()), (dateType, startTime, endTime, earliestDate) -> {
            mState.setDate(startTime.toDate(), endTime.toDate());
            mState.pullRefreshState.setValue(true);
            showTime();
        });
        dateSelected.hiddenTimeTypeButton();
        // The popup is placed at the top-left of cost_layout, pushed down by the status bar height
        // so it does not sit under the bar.
        dateSelected.showAtLocation((android.view.View) findViewById(R.id.cost_layout), Gravity.NO_GRAVITY, 0, statusbarheight);
    }

    public class ClickProxy {
        public void back() {
            finish();
        }

        public void pullRefreshSTrike() {
            queryData();
        }

        private void queryData() {
            // A false return is treated as no device being selected: a toast is shown and the
            // refresh indicator is reset so it does not keep spinning.
            boolean b = mState.queryData();
            if (!b) {
                showShortToast(R.string.no_device);
                mState.pullRefreshState.setValue(false);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops this screen's observers from the selector's device tree data.
        selectorViewModel.dataSource.removeObservers(this);
    }


    @Override
    public int getNavHostFragmentId() {
        return 0;
    }
}
