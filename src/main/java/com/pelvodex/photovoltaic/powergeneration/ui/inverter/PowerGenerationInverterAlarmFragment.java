/*
 * Lists the fault events of the inverter chosen on the detail screen. The inverter is copied from
 * the activity-scoped detail view model into this fragment's own view model, which publishes
 * alarms on alarms. A plain RecyclerView adapter shows each alarm by fault name. onLoadData
 * switches the pull-refresh state on, and the layout's click proxy can query again with or without
 * the progress HUD. An application-scoped SharedViewModel is also obtained.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.inverter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baseclass.fragment.BaseMvvmFragment;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.protocol.tsr376.protocoldata.data.current.collect.pv.PvEventItem;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationInverterAlarmBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEventEntity;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterAlarmViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel;

import java.util.List;

public class PowerGenerationInverterAlarmFragment extends BaseMvvmFragment {
    private FragmentPowerGenerationInverterAlarmBinding binding;
    private PowerGenerationInverterAlarmViewModel mState;
    private PowerGenerationInverterDetailViewModel sharedState;
    private SharedViewModel appSharedState;
    private AlarmAdapter adapter;

    @Override
    protected void initViewModel() {
        sharedState = getActivityScopeViewModel(PowerGenerationInverterDetailViewModel.class);
        mState = getFragmentScopeViewModel(PowerGenerationInverterAlarmViewModel.class);
        appSharedState = getApplicationScopeViewModel(SharedViewModel.class);
    }

    @Override
    protected void prepareData() {
        // Relies on the detail view model already holding the inverter when this page is created.
        mState.setInverter(sharedState.getInverter());
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
        // Switches the bound pull-refresh state on when the base class asks for data.
        mState.pullRefreshState.setValue(true);
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentPowerGenerationInverterAlarmBinding) getBinding();

        adapter = new AlarmAdapter();
        binding.alarmList.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.alarmList.setAdapter(adapter);


    }

    @Override
    protected void observer() {
        mState.alarms.observe(getViewLifecycleOwner(), entities -> {
            doSuccess();
            // Each emission ends the loading state and replaces the adapter's list.
            adapter.setData(entities);
        });
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_power_generation_inverter_alarm, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }

    /**
     * Minimal adapter: one TextView row per event, with the list swapped by reference on each
     * setData call.
     */
    static class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.VH> {
        private List<InverterEventEntity<PvEventItem>> data;

        void setData(List<InverterEventEntity<PvEventItem>> d) {
            data = d;
            // Redraws every row, since no per-item changes are worked out.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // Before the first setData the list is null and zero rows are shown.
            return data == null ? 0 : data.size();
        }

        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_inverter_alarm, parent, false);
            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH holder, int position) {
            InverterEventEntity ie = data.get(position);
            // Each row shows the fault name of the event at that index, so position 0 shows the
            // first event in the list.
            holder.title.setText(ie.getEventItems().getFaultName());
        }

        static class VH extends RecyclerView.ViewHolder {
            final TextView title;

            VH(@NonNull View itemView) {
                super(itemView);
                title = itemView.findViewById(R.id.alarm_title);
            }
        }
    }


    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            showHud();
            // Shows the HUD and then queries; pullRefresh queries without the HUD.
            mState.queryAlarms();
        }

        public void pullRefresh() {
            mState.queryAlarms();
        }
    }
}
