/*
 * Shows live readings for the inverter chosen on the detail screen. One table has a row per PV
 * string with voltage, current and power. A second table has a row per phase, L1 to L3, with
 * voltage and current, and labels show status, power and energy. The string table's labels come
 * from the inverter's PV strings, so its rows must follow the same order as the strings data the
 * view model returns. Each data emission rebuilds both tables and all labels, and refresh comes
 * from the layout's click proxy with or without the progress HUD.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.inverter;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.table.SimpleTableAdapter;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.viewmodel.BaseClickProxy;
import com.cydarex.kingapputils.utils.KViewUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.cydarex.protocol.tsr376.protocoldata.data.afn12.F47DeviceCurrentStateData;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationInverterDataBinding;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDataFragmentViewModel;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PowerGenerationInverterDataFragment extends BaseMvvmFragment {

    private FragmentPowerGenerationInverterDataBinding binding;
    private PowerGenerationInverterDataFragmentViewModel mState;
    private PowerGenerationInverterDetailViewModel sharedState;
    private SimpleTableAdapter pvStringAdapter;
    private SimpleTableAdapter pvDetailAdapter;

    @Override
    protected void initViewModel() {
        sharedState = getActivityScopeViewModel(PowerGenerationInverterDetailViewModel.class);
        mState = getFragmentScopeViewModel(PowerGenerationInverterDataFragmentViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.setInverter(sharedState.getInverter());
        // Marks pull-refresh as active at the start; the observer turns it off when data arrives.
        mState.pullRefreshState.setValue(true);
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentPowerGenerationInverterDataBinding) getBinding();

        List<String> columns = new ArrayList<>();
        // One label per PV string, taken in the inverter's list order.
        for (Power power : sharedState.getInverter().getPvStrings()) {
            columns.add(power.getName());
        }
        // Starts with no rows; the three labels match, in order, the three values each string row
        // gets in the observer.
        pvStringAdapter = new SimpleTableAdapter("",
                List.of("电压(V)", "电流(A)", "功率(kW)"),
                columns,
                Collections.emptyList());

        // Three fixed phases; each row gets voltage then current for phase A, B or C.
        pvDetailAdapter = new SimpleTableAdapter("",
                List.of("电压(V)", "电流(A)"),
                List.of("L1", "L2", "L3"),
                Collections.emptyList());
        binding.pvStringContent.setAdapter(pvStringAdapter);
        binding.deviceDataContent.setAdapter(pvDetailAdapter);
        // Rounds all four corners of the status badge with a radius of 12.
        KViewUtils.setViewCorners(binding.dataStatus, KViewUtils.CornerType.ALL, 12);
    }

    @Override
    protected void observer() {
        mState.data.observe(getViewLifecycleOwner(), data -> {
            dismissHud();
            mState.pullRefreshState.setValue(false);
            List<List<String>> devices = new ArrayList<>();
            List<List<String>> pvStrings = new ArrayList<>();
            F47DeviceCurrentStateData inverterDataData = data.getInverterData();
            // Phase A maps to L1, B to L2 and C to L3; empty readings become "--" through
            // safeValue.
            List<String> l1 = new ArrayList<>(), l2 = new ArrayList<>(), l3 = new ArrayList<>();
            l1.add(safeValue(inverterDataData.getVoltageA()));
            l1.add(safeValue(inverterDataData.getCurrentA()));
            l2.add(safeValue(inverterDataData.getVoltageB()));
            l2.add(safeValue(inverterDataData.getCurrentB()));
            l3.add(safeValue(inverterDataData.getVoltageC()));
            l3.add(safeValue(inverterDataData.getCurrentC()));
            devices.add(l1);
            devices.add(l2);
            devices.add(l3);

            // For example, with two strings whose first reading is voltage "380", current "" and
            // power "5.2", the first row is [380, --, 5.2]. The second string follows in list
            // index order.
            for (int i = 0; i < data.getStringsData().size(); i++) {
                List<String> p = new ArrayList<>();
                p.add(safeValue(data.getStringsData().get(i).getVoltageA()));
                p.add(safeValue(data.getStringsData().get(i).getCurrentA()));
                p.add(safeValue(data.getStringsData().get(i).getTotalActivePower()));
                pvStrings.add(p);
            }

            // Passes the rows built above to each table.
            pvStringAdapter.updateData(pvStrings);
            pvDetailAdapter.updateData(devices);
            binding.generationTotal.setText(data.getTotalElectricity() + "kWh");
            // Shows the id of the inverter's parent with an "ID:" prefix.
            binding.dataSn.setText(String.format(Locale.getDefault(), "ID:%s",
                    sharedState.getInverter().getInverter().getParent().getIdStr()));
            // A terminal state of 0 shows offline and any other value shows online; the next line
            // picks the matching badge colour.
            binding.dataStatus.setText(data.getInverterData().getTerminalState() == 0 ? R.string.device_offline : R.string.device_online);
            binding.dataStatus.setBackgroundColor(ResUtils.getColor(data.getInverterData().getTerminalState() == 0 ? R.color.device_status_offline_color : R.color.device_status_online_color));
            // Joins the localised title, the inverter's total active power and the kW unit, so a
            // power of 12.5 shows as title:12.5kW.
            binding.dataRealtimePower.setText(String.format(Locale.getDefault(), "%s:%s%s",
                    getString(R.string.title_real_time_power), data.getInverterData().getTotalActivePower(), "kW"));
            binding.generationToday.setText("---");
            binding.dataRatedPower.setText(String.format(Locale.getDefault(), "%s:%s%s",
                    getString(R.string.title_rate_capacity), sharedState.getInverter().getInverter().getRatedBurden(), "kW"));
            // The timestamp is the device's current time when the data was shown, formatted as
            // year-month-day hour:minute.
            binding.dataTimestamp.setText(DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm"));
        });
    }

    private String safeValue(String data) {
        // Maps readings that StringUtils.isEmpty treats as empty to "--" so table cells are never
        // blank.
        return StringUtils.isEmpty(data) ? "--" : data;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_power_generation_inverter_data, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }

    public class ClickProxy extends BaseClickProxy {

        @Override
        public void doQuery() {
            // doQuery shows the HUD before querying and pullRefreshSTrike queries without it; the
            // observer dismisses the HUD in both cases.
            showHud();
            mState.queryInverterDetailData();
        }

        public void pullRefreshSTrike() {
            mState.queryInverterDetailData();
        }


        public void back() {
            // Closes the activity when navigateUp finds nothing to return to.
            if (!nav().navigateUp())
                mActivity.finish();
        }
    }
}
