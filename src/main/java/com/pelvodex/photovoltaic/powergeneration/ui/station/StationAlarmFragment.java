/*
 * Lists the alarms for one station, taking the station and its inverters from the activity-scoped
 * view model. prepareData copies each inverter's id into a fresh InverterEntity list and gives it,
 * with the station, to StationAlarmViewModel. That view model's alarms LiveData fills the adapter.
 * Queries run through ClickProxy, and pullRefreshState is flagged on load, and also on view setup
 * when the fragment is not embedded.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.station;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentStationAlarmBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEntity;
import com.pelvodex.photovoltaic.powergeneration.entity.PowerGenerationStationEntity;
import com.pelvodex.photovoltaic.powergeneration.ui.view.StationAlarmAdapter;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.StationAlarmViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StationAlarmFragment extends BaseMvvmFragment {

    /**
     * Sets the embed flag that hides the top bar.
     */
    public static StationAlarmFragment newEmbeddedInstance() {
        StationAlarmFragment fragment = new StationAlarmFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_EMBED_IN_STATION_HOME, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    private PowerGenerationActivityViewModel activityState;
    private StationAlarmViewModel mState;
    private final StationAlarmAdapter adapter = new StationAlarmAdapter();
    private FragmentStationAlarmBinding binding;
    public static final String ARG_EMBED_IN_STATION_HOME = "arg_embed_in_station_home";

    private boolean embedInStationHome;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        embedInStationHome = args != null && args.getBoolean(ARG_EMBED_IN_STATION_HOME, false);
    }

    @Override
    protected void initViewModel() {
        activityState = getActivityScopeViewModel(PowerGenerationActivityViewModel.class);
        mState = getFragmentScopeViewModel(StationAlarmViewModel.class);
    }

    @Override
    protected void prepareData() {
        // The title is set before the station check, so it is present even when no station is
        // available.
        mState.itemTitle.set(ResUtils.getString(R.string.title_station_alarm));
        PowerGenerationStationEntity stationEntity = activityState.stationInfo.getValue();
        // With no station or no inverter list, nothing is passed on, so neither the inverters nor
        // the station is set.
        if (stationEntity == null || stationEntity.getInverters() == null) {
            return;
        }
        List<InverterEntity> list = new ArrayList<>();
        for (Device inverter : stationEntity.getInverters()) {
            // Only the id is carried over; a Device with id 7 becomes an InverterEntity built from
            // 7L.
            list.add(new InverterEntity(inverter.getId().longValue()));
        }
        mState.setInverters(list);
        mState.setStation(stationEntity);
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentStationAlarmBinding) getBinding();
        if (embedInStationHome) {
            binding.topbar.setVisibility(View.GONE);
        } else {
            mState.pullRefreshState.setValue(true);
        }

        binding.alarmList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.alarmList.setAdapter(adapter);
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        mState.pullRefreshState.setValue(true);
    }

    @Override
    protected void observer() {
        mState.alarms.observe(getViewLifecycleOwner(), alarms -> {
            doSuccess();
            // A null alarms value is turned into an empty list, which clears the adapter rather
            // than leaving old rows.
            adapter.submitList(alarms == null ? Collections.emptyList() : alarms);
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {

        return new DataBindingConfig(R.layout.fragment_station_alarm, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }


    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            // The manual query shows the HUD; pullRefresh calls the same query without it.
            showHud();
            mState.queryAlarms();
        }

        public void pullRefresh() {
            mState.queryAlarms();
        }

        public void back() {
            if (!nav().navigateUp()) {
                // Uses requireActivity, which throws if the fragment is no longer attached, rather
                // than the mActivity field.
                requireActivity().finish();
            }
        }
    }

}
