/*
 * Lists a station's inverters and opens a detail screen for a tapped one. The station comes from
 * the activity-scoped PowerGenerationActivityViewModel and is handed to this fragment's own view
 * model, together with the app-scoped pvEventConfig. That view model's itemData then feeds the
 * adapter. The embed argument, read in onCreate, only decides whether the top bar shows. Queries
 * run from ClickProxy, and pullRefreshState is flagged on each load.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.station;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPvStationDeviceLayoutBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationInverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDetailActivity;
import com.pelvodex.photovoltaic.powergeneration.ui.view.PowerGenerationStationDetailAdapter;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PvStationDeviceFragmentViewModel;

public class PvStationDeviceFragment extends BaseMvvmFragment {

    /**
     * Builds an instance with the embed flag set, so initCustomView hides the top bar when the
     * fragment sits inside the station home.
     */
    public static PvStationDeviceFragment newEmbeddedInstance() {
        PvStationDeviceFragment fragment = new PvStationDeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_EMBED_IN_STATION_HOME, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    private PvStationDeviceFragmentViewModel mState;
    private SharedViewModel appSharedState;
    private final PowerGenerationStationDetailAdapter adapter = new PowerGenerationStationDetailAdapter();
    private FragmentPvStationDeviceLayoutBinding binding;
    public static final String ARG_EMBED_IN_STATION_HOME = "arg_embed_in_station_home";

    /**
     * False unless the arguments carry ARG_EMBED_IN_STATION_HOME as true; a fragment built with
     * the plain constructor keeps its top bar.
     */
    private boolean embedInStationHome;
    private PowerGenerationActivityViewModel activityViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        embedInStationHome = args != null && args.getBoolean(ARG_EMBED_IN_STATION_HOME, false);
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(PvStationDeviceFragmentViewModel.class);
        activityViewModel = getActivityScopeViewModel(PowerGenerationActivityViewModel.class);
        appSharedState = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void prepareData() {
        // When no station has been published to the activity view model yet, nothing is passed on,
        // and the event config is not set either.
        PowerGenerationStationEntity stationEntity = activityViewModel.stationInfo.getValue();
        if (stationEntity != null) {
            mState.setStationEntity(stationEntity);

            mState.setPvEventConfig(appSharedState.pvEventConfig);
        }
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Sets pullRefreshState to true on every load, after the base class's own onLoadData.
        mState.pullRefreshState.setValue(true);
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentPvStationDeviceLayoutBinding) getBinding();
        if (embedInStationHome) {
            binding.topbar.setVisibility(View.GONE);
        }
        // The listener reads the row from this.adapter by position and reads the station again at
        // tap time, so a station published after prepareData is still used; with no station the
        // tap is ignored.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            final PowerGenerationInverterEntity item = this.adapter.getItem(position);
            PowerGenerationStationEntity stationEntity = activityViewModel.stationInfo.getValue();
            if (stationEntity == null) {
                return;
            }

            Intent intent = new Intent(mActivity, PowerGenerationInverterDetailActivity.class);
            // Both ids travel as extras keyed extra_inverter and extra_station.
            intent.putExtra("extra_inverter", item.getId());
            intent.putExtra("extra_station", stationEntity.getId());
            startActivity(intent);
        });

        binding.deviceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.deviceList.setAdapter(adapter);
    }

    @Override
    protected void observer() {
        // Each new list from the view model is submitted whole to the adapter, after doSuccess,
        // and only while the view lifecycle is active.
        mState.itemData.observe(getViewLifecycleOwner(), it -> {
            doSuccess();
            adapter.submitList(it);
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        // mState is read here, so it must already have been set by initViewModel.
        return new DataBindingConfig(R.layout.fragment_pv_station_device_layout, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }


    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            // A manual query shows the HUD first, while pullRefresh below queries without it.
            showHud();
            mState.queryData();
        }

        public void pullRefresh() {
            mState.queryData();
        }

        public void back() {
            // Falls back to finishing the host activity when navigateUp reports there is nothing
            // to go back to.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }

}
