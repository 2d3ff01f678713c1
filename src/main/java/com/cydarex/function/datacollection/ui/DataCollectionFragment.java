/*
 * Drives the data-collection screen: it restores the last selected devices, lets the user pick
 * devices, a data type group and individual items, and triggers loading. Device changes from the
 * activity-scoped selector are saved and turn on the pull refresh. Type choices travel through the
 * application-scoped SharedViewModel as an index into mState's groups. ClickProxy methods bound to
 * the layout open dialogs or navigate. When mState.data emits, the hud is dismissed and the
 * refresh indicator is stopped.
 */
package com.cydarex.function.datacollection.ui;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.cydarex.function.datacollection.entity.DataCollectionSelectModel;
import com.cydarex.function.datacollection.ui.view.DataCollectionItemAdapter;
import com.cydarex.function.datacollection.vm.DataCollectionFragmentViewModel;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.uitils.prefrence.KPreferenceUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentDataCollectionBinding;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

public class DataCollectionFragment extends BaseMvvmFragment {
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private DataCollectionFragmentViewModel mState;
    private FragmentDataCollectionBinding mBinding;
    private SharedViewModel sharedViewModel;

    @Override
    protected void observer() {
        sharedViewModel.dataCollectionType.observe(getViewLifecycleOwner(), index -> {
            List<DataCollectionSelectModel> models = mState.getDataCollectionDataItem();
            // An index outside the group list is ignored, so index 3 with three groups changes
            // nothing.
            if (models.size() > index) {
                mBinding.dataSelect.setText(models.get(index).getGroupName());
                // Sets the checkable items for the chosen group, which selectDataItem later reads.
                mState.selectItems.setValue(models.get(index).getItem());
                mState.setSelectGroup(models.get(index));
            }
        });
        mDeviceSelectorVM.selectDeviceIds.observe(getViewLifecycleOwner(), selectDevice -> {
            if (!KArrayUtils.isEmpty(selectDevice)) {
                // Only a non-empty selection that differs from the stored one is saved and
                // refreshed, so re-emitting the same ids does nothing.
                if (!KArrayUtils.isEqual(selectDevice, mState.getSelectedDeviceIds())) {
                    mState.setSelectedDeviceIds(selectDevice);
                    KPreferenceUtils.saveSelectedDevice(KPreferenceUtils.PreferenceItem.DATA_SUMMON, selectDevice);
                    // Turns the pull-refresh state on; the mState.data observer below turns it
                    // off.
                    mState.pullRefreshState.setValue(true);
                }
            }
        });
        mState.data.observe(getViewLifecycleOwner(), dataCollectionBeans -> {
            // Runs for every emission, including after refresh() has shown the hud.
            dismissHud();
            mState.pullRefreshState.setValue(false);
        });
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentDataCollectionBinding) getBinding();
    }

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(DataCollectionFragmentViewModel.class);
        sharedViewModel = getApplicationScopeViewModel(SharedViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }


    @Override
    protected void prepareData() {
        getPreferenceData();
    }

    private void getPreferenceData() {
        List<Long> list = KPreferenceUtils.getSelectedDevice(KPreferenceUtils.PreferenceItem.DATA_SUMMON);
        // Pushing the saved ids into the selector feeds the observer above, so a stored non-empty
        // selection that differs from mState's is applied on first display.
        mDeviceSelectorVM.selectDeviceIds.setValue(list);
        mState.itemTitle.set(getString(R.string.title_data_summon));
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The adapter is created here, where the binding needs it, rather than with its field
        // declaration below.
        adapter = new DataCollectionItemAdapter();
        return new DataBindingConfig(R.layout.fragment_data_collection, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.adapter, adapter);
    }

    private DataCollectionItemAdapter adapter;


    @Override
    protected void clearReferences() {
        // Drops only the binding reference; the view models are kept.
        mBinding = null;
    }

    public class ClickProxy {
        public void refresh() {
            showHud();
            // The hud stays up until mState.data emits.
            mState.loadDeviceList();
        }

        public void selectDevice() {
            // Builds the device tree only once; later visits reuse the selector's data source.
            if (mDeviceSelectorVM.dataSource.getValue() == null) {
                mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getDeviceTreeNode());
            }
            // false allows choosing several devices.
            mDeviceSelectorVM.singleDeviceSelector.setValue(false);
            safeNavigate(R.id.action_dataCollectionFragment_to_deviceSelectorFragment, R.id.dataCollectionFragment);
        }

        public void showDataTypeSelect() {
            String[] names = mState.getDataCollectionDataItem().stream().map(DataCollectionSelectModel::getGroupName).toArray(String[]::new);
            // The chosen position goes to SharedViewModel, whose observer applies the group. names
            // follow the order of the groups, so the index matches.
            KDialogUtils.showSingleMenuDialog(mActivity, ResUtils.getString(R.string.data_collection_type), names, (dialog, which) -> sharedViewModel.dataCollectionType.setValue(which));
        }

        public void selectDataItem() {
            // Bit i is set when item i is checked, so the dialog opens with the current selection.
            // selectItems must already hold a list, or getValue().size() throws.
            BitSet set = new BitSet();
            List<String> items = new ArrayList<>();
            for (int i = 0; i < mState.selectItems.getValue().size(); i++) {
                if (mState.selectItems.getValue().get(i).isChecked()) {
                    set.set(i);
                }
                items.add(mState.selectItems.getValue().get(i).getTitle());
            }
            QMUIDialog.MultiCheckableDialogBuilder builder = new QMUIDialog.MultiCheckableDialogBuilder(mActivity);
            builder.setTitle("召测数据项")
                    .setCheckedItems(set)
                    .addItems(items.toArray(new String[]{}), null)
                    .setCanceledOnTouchOutside(true)
                    .addAction(ResUtils.getString(R.string.dialog_cancel), (dialog, index) -> dialog.dismiss())
                    .addAction(ResUtils.getString(R.string.dialog_sure), (dialog, index) -> {
                        dialog.dismiss();
                        // Only the confirm action writes the checked positions back; cancelling
                        // leaves the items as they were.
                        mState.setSelectDataChecked(builder.getCheckedItemRecord());
                    });
            builder.create(com.cydarex.kingapputils.R.style.KDiloadStyle).show();
        }

        public void back() {
            // Finishes the activity when there is no earlier destination to return to.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
    }

}
