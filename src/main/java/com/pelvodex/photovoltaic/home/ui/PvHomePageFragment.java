/*
 * A home page that lists either stations or inverters, backed by a fragment-scoped PvViewModel.
 * selectPosition drives the mode: 0 shows the station adapter and any other value shows the
 * inverter adapter. Each change shows a progress hud and runs a new query. The two adapters are
 * fed from separate LiveData, data and inverterData, and both stay alive while being swapped into
 * the same RecyclerView. Row clicks open detail activities with the station or inverter id, and
 * search text changes are passed to the view model's filter.
 */
package com.pelvodex.photovoltaic.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentFvHomePageLayoutBinding;
import com.pelvodex.photovoltaic.home.ui.view.PvHomeStationAdapter;
import com.pelvodex.photovoltaic.home.vm.PvViewModel;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterEntity;
import com.pelvodex.photovoltaic.powergeneration.ui.PowerGenerationActivity;
import com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity;
import com.pelvodex.photovoltaic.powergeneration.ui.view.PowerGenerationStationDetailAdapter;

import java.util.List;

/**
 * 电站数据首页
 */
public class PvHomePageFragment extends BaseMvvmFragment {

    private PvViewModel mState;
    private SharedViewModel appSharedState;
    private FragmentFvHomePageLayoutBinding binding;

    private PvHomeStationAdapter adapter;
    private PowerGenerationStationDetailAdapter inverterAdapter;

    @Override
    protected void initViewModel() {
        // mState is read by getDataBindingConfig, the observers and the click proxy, so it must be
        // set before any of them runs.
        mState = getFragmentScopeViewModel(PvViewModel.class);
        appSharedState = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.homepage_title));
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentFvHomePageLayoutBinding)getBinding();
        // The initial label is 逆变器 only when selectPosition is 1; otherwise, including null, it is
        // 电站. The dialog's index order, 电站 then 逆变器, matches the adapter choice in the
        // selectPosition observer. Picking an item updates the button text and selectPosition, and
        // that observer then queries and swaps the adapter.
        binding.topbar.addRightTextButton(Integer.valueOf(1).equals(mState.selectPosition.getValue()) ? "逆变器" : "电站",10000).setOnClickListener(v-> KDialogUtils.showSingleChoiceDialog(mActivity, "选择类型", List.of("电站","逆变器"),mState.selectPosition.getValue(), new KDialogUtils.OnItemSelectListener() {
            @Override
            public void onItemSelect(int position, String text) {
                ((Button)v).setText(text);
                mState.selectPosition.setValue(position);
            }
        }));
        adapter = new PvHomeStationAdapter();
        inverterAdapter = new PowerGenerationStationDetailAdapter();
        // Opens the inverter detail page, passing the row entity's id under extra_inverter.
        inverterAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            PowerGenerationInverterEntity entity = inverterAdapter.getItem(position);
            Intent intent = new Intent(mActivity, PowerGenerationInverterDetailActivity.class);
            intent.putExtra("extra_inverter", entity.getId());
            startActivity(intent);
        });
        // 点击事件：跳转到详情页
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The station id is passed under stationId, the same key the more-button handler uses.
            bundle.putLong("stationId",adapter.getItem(position).getId());
            startActivity(PowerGenerationActivity.class,bundle);
        });
        // 更多按钮点击：跳转到详情页并显示告警
        adapter.setMoreClickListener((position, station, adapterType) -> {
            // A null station is ignored; otherwise the detail page opens with extra_start_alarm
            // set to true.
            if (station == null) return;
            Bundle bundle = new Bundle();
            bundle.putLong("stationId", station.getId());
            bundle.putBoolean("extra_start_alarm", true);
            startActivity(PowerGenerationActivity.class, bundle);
        });
        // The station adapter is attached first; the selectPosition observer swaps it out when
        // another value is chosen.
        binding.content.setAdapter(adapter);
        binding.content.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void observer() {
        // Station results are submitted to their adapter even while the inverter adapter is
        // displayed, so switching back shows the latest list.
        mState.data.observe(getViewLifecycleOwner(), entities -> {
            doSuccess();
            adapter.submitList(entities);
        });
        mState.selectPosition.observe(getViewLifecycleOwner(), position -> {
            // 触发查询
            showHud();
            // The query runs before the adapter swap. The reference checks skip setAdapter when
            // the right adapter is already attached.
            mState.queryData();
            if (position == 0) {
                if (binding.content.getAdapter() != adapter) {
                    binding.content.setAdapter(adapter);
                }
            } else {
                if (binding.content.getAdapter() != inverterAdapter) {
                    binding.content.setAdapter(inverterAdapter);
                }
            }
        });

        mState.inverterData.observe(getViewLifecycleOwner(), entities -> {
            doSuccess();
            inverterAdapter.submitList(entities);
        });
        // Every searchText change re-filters through the view model.
        mState.searchText.observe(getViewLifecycleOwner(), s -> mState.filterData(s));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads data as soon as the view exists. Unlike the selector and doQuery paths, this call
        // shows no hud.
        mState.queryData();
    }

    @Override
    protected void clearReferences() {
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout receives mState as vm and a new ClickProxy as clickProxy.
        return new DataBindingConfig(R.layout.fragment_fv_home_page_layout
                , BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    /**
     * The layout calls these handlers through the clickProxy binding. doQuery shows the hud before
     * querying, while pullRefreshSTrike queries without it.
     */
    public class ClickProxy extends BaseClickProxy {
        @Override
        public void doQuery() {
            showHud();
            mState.queryData();
        }


        public void pullRefreshSTrike() {
            mState.queryData();
        }

        public void back() {
            // If there is no navigation destination to return to, the host activity is finished
            // instead.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }

}
