/*
 * Shows the list of power stations. The fragment-scoped view model loads and filters station
 * entities, and the fragment feeds them to a list adapter. Tapping a row hands that station to the
 * activity-scoped view model before navigating to the detail screen. Queries start when the view
 * is created and again on query or pull-to-refresh from the layout's click proxy, and search text
 * changes re-filter the data.
 */
package com.pelvodex.photovoltaic.powergeneration.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationLayoutBinding;
import com.pelvodex.photovoltaic.powergeneration.ui.view.PowerGenerationStationAdapter;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationViewModel;

public class PowerGenerationFragment extends BaseMvvmFragment {

    private FragmentPowerGenerationLayoutBinding binding;
    private PowerGenerationViewModel mState;
    private PowerGenerationActivityViewModel sharedViewModel;
    private PowerGenerationStationAdapter adapter;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(PowerGenerationViewModel.class);
        // Activity scope lets the detail screen read the station chosen here through stationInfo.
        sharedViewModel = getActivityScopeViewModel(PowerGenerationActivityViewModel.class);

    }

    @Override
    protected void prepareData() {
        mState.itemTitle.set(ResUtils.getString(R.string.tab_power_generation));
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentPowerGenerationLayoutBinding) getBinding();
        adapter = new PowerGenerationStationAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The station is stored before navigating so it is already in the shared view model
            // when the destination opens.
            sharedViewModel.stationInfo.setValue(adapter1.getItem(position));
            safeNavigate( R.id.action_power_generation_home_to_detail_fragment, R.id.power_generation_home);
        });
        binding.content.setAdapter(adapter);
        binding.content.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    protected void observer() {
        mState.data.observe(getViewLifecycleOwner(), entities -> {
            doSuccess();
            // Each emission ends the loading state and hands the whole new list to the adapter.
            adapter.submitList(entities);
        });
        // Every search text change re-runs filterData, so the list follows what the user types.
        mState.searchText.observe(getViewLifecycleOwner(), s -> mState.filterData(s));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads on every view creation, including when the view is rebuilt on returning from the
        // detail screen.
        mState.queryData();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        return new DataBindingConfig(R.layout.fragment_power_generation_layout, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 显式清理所有与视图相关的引用
        binding = null;
        if (adapter != null) {
            // Dropping the listener releases the lambda, which refers to this fragment through
            // sharedViewModel and safeNavigate.
            adapter.setOnItemClickListener(null);
            adapter = null;
        }
    }

    @Override
    protected void clearReferences() {
        binding = null;
        if (adapter != null) {
            adapter.setOnItemClickListener(null);
            adapter = null;
        }
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            // A query from the layout shows the progress HUD, while pullRefreshSTrike reloads
            // without it.
            showHud();
            mState.queryData();
        }

        public void pullRefreshSTrike() {
            mState.queryData();
        }

        public void back() {
            // navigateUp returns false when nothing is above this destination in the back stack,
            // so the activity closes instead.
            if (!nav().navigateUp())
                mActivity.finish();
        }
    }
}
