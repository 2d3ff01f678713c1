/*
 * Lists one inverter's attributes in a QMUI grouped list. It reads the inverter from the
 * activity-scoped view model and copies it into its own fragment-scoped instance's deviceInfo. The
 * observer on deviceInfo then rebuilds the header and both list sections from scratch. The station
 * row opens the station screen, and clearReferences drops the binding, which makes bindInfo a
 * no-op afterwards.
 */
package com.pelvodex.photovoltaic.powergeneration.ui.inverter;

import android.os.Bundle;
import android.text.TextUtils;

import com.baseclass.fragment.BaseMvvmFragment;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;
import com.qmuiteam.qmui.widget.grouplist.QMUIGroupListView;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.str.StringUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Device;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Power;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentPowerGenerationInverterInfoBinding;
import com.pelvodex.photovoltaic.powergeneration.entity.InverterEntity;
import com.pelvodex.photovoltaic.powergeneration.ui.PowerGenerationActivity;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDetailViewModel;

public class PowerGenerationInverterInfoFragment extends BaseMvvmFragment {

    /**
     * Both fields use the same view model class: mState is scoped to this fragment, while
     * sharedState is the activity's instance that holds the selected inverter.
     */
    private PowerGenerationInverterDetailViewModel mState;
    private PowerGenerationInverterDetailViewModel sharedState;
    private FragmentPowerGenerationInverterInfoBinding binding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(PowerGenerationInverterDetailViewModel.class);
        sharedState = getActivityScopeViewModel(PowerGenerationInverterDetailViewModel.class);
    }

    @Override
    protected void prepareData() {
        // Setting deviceInfo triggers the observer registered in observer(), which renders the
        // list.
        mState.deviceInfo.setValue(sharedState.getInverter());
    }

    @Override
    protected void initCustomView() {
        binding = (FragmentPowerGenerationInverterInfoBinding) getBinding();
    }

    @Override
    protected void observer() {
        // Tied to the view lifecycle, so no rendering happens once the view is destroyed.
        mState.deviceInfo.observe(getViewLifecycleOwner(), this::bindInfo);
    }

    private void bindInfo(InverterEntity entity) {
        if (binding == null) return;
        // Clearing before the null check means a null entity leaves the list empty instead of
        // showing stale rows.
        clearGroupList();
        if (entity == null || entity.getInverter() == null) return;
        Power inverter = entity.getInverter();
        binding.infoDeviceName.setText(safeValue(inverter.getName()));
        // The header shows "ID:" followed by the parent's id string, for example "ID:12". A null
        // device yields "ID:--".
        binding.infoDeviceId.setText(String.format("ID:%s", getDeviceId(inverter)));

        QMUIGroupListView.Section section = QMUIGroupListView.newSection(requireContext());
        section.addItemView(createDetailRow(R.string.title_device_name, safeValue(inverter.getName())), null);
        section.addItemView(createDetailRow(R.string.detail_label_sn, "---"), null);
        section.addItemView(createDetailRow(R.string.detail_label_model, entity.getSet().getInverterModel()), null);
        section.addItemView(createDetailRow(R.string.detail_label_type, entity.getSet().getInverterBrand()), null);
        // The click reads stationId from sharedState rather than from the rendered entity, and
        // passes it under the key "stationId".
        section.addItemView(createDetailClickRow(R.string.detail_label_station, inverter.getParentCompany().getName()), v -> {
            Bundle bundle = new Bundle();
            bundle.putLong("stationId", sharedState.getInverter().getStationId());
            startActivity(PowerGenerationActivity.class, bundle);
        });
        // The collector row is added only when the inverter has a parent term.
        if (inverter.getParentTerm() != null) {
            section.addItemView(createDetailRow(R.string.detail_label_collector, inverter.getParentTerm().getName()), null);
        }
        section.addItemView(createDetailRow(R.string.detail_label_start, inverter.getCreateTime()), null);
        section.addItemView(createDetailRow(R.string.detail_label_remark, "--"), null);
        section.addTo(binding.groupList);

        // A second section holding a single row, placed below the first.
        QMUIGroupListView.newSection(requireContext())
                .addItemView(createDetailRow(R.string.detail_label_standard, "---"), null)
                .addTo(binding.groupList);
    }

    private void clearGroupList() {
        // Removes section 0 until none are left, since removing shifts the remaining sections
        // down.
        while (binding.groupList.getSectionCount() > 0) {
            binding.groupList.getSection(0).removeFrom(binding.groupList);
        }
    }

    /**
     * Read-only row: label on the left, value on the right (or "--" when empty), with no
     * accessory.
     */
    private QMUICommonListItemView createDetailRow(int labelRes, String value) {
        QMUICommonListItemView itemView = binding.groupList.createItemView(getString(labelRes));
        itemView.setOrientation(QMUICommonListItemView.HORIZONTAL);
        itemView.setDetailText(safeValue(value));
        itemView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_NONE);
        return itemView;
    }

    /**
     * Clickable variant: the value is blue and limited to two lines with a trailing ellipsis, and
     * a chevron shows the row can be tapped.
     */
    private QMUICommonListItemView createDetailClickRow(int labelRes, String value) {
        QMUICommonListItemView itemView = binding.groupList.createItemView(getString(labelRes));
        itemView.setOrientation(QMUICommonListItemView.HORIZONTAL);
        itemView.setDetailText(safeValue(value));
        itemView.getDetailTextView().setTextColor(ResUtils.getColor(R.color.blue));
        itemView.getDetailTextView().setEllipsize(TextUtils.TruncateAt.END);
        itemView.getDetailTextView().setMaxLines(2);
        itemView.setAccessoryType(QMUICommonListItemView.ACCESSORY_TYPE_CHEVRON);
        return itemView;
    }

    private String getDeviceId(Device device) {
        if (device == null) return "--";
        return device.getParent().getIdStr();
    }

    private String safeValue(String value) {
        // Any value StringUtils.isEmpty accepts, such as null or "", is displayed as "--".
        return StringUtils.isEmpty(value) ? "--" : value;
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(
                R.layout.fragment_power_generation_inverter_info,
                BR.vm,
                mState);
    }

    @Override
    protected void clearReferences() {
        binding = null;
    }
}
