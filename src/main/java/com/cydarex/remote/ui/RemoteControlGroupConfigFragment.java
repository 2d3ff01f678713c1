/*
 * Lets the user create, rename and delete named device groups and assign devices to them, for the
 * company held in the activity-scoped view model. Every edit goes through ClickProxy. It changes
 * the list in mState.groupList, publishes it again and calls saveGroup. The groupList observer
 * then copies the list into the activity view model's groupList and refreshes the adapter.
 * Assigning devices is a round trip: editPosition records which group is being edited, the device
 * selector is opened through a shared selector view model, and its selectDeviceIds result is
 * written into that group.
 */
package com.cydarex.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.KTreeNodeUtils;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.blankj.utilcode.util.ThreadUtils;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.remote.entity.DeviceGroupModel;
import com.cydarex.remote.ui.view.DeviceGroupAdapterView;
import com.cydarex.remote.vm.KRemoteControlGroupConfigFragmentViewModel;
import com.cydarex.remote.vm.RemoteControlUniversalDeviceActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentRemoteGroupConfigBinding;

import java.util.List;

public class RemoteControlGroupConfigFragment extends BaseMvvmFragment {

    private KRemoteControlGroupConfigFragmentViewModel mState;
    private FragmentRemoteGroupConfigBinding mBinding;
    private KDeviceSelectorViewModel mDeviceSelectorVM;
    private RemoteControlUniversalDeviceActivityViewModel mActivityState;
    private DeviceGroupAdapterView adapterView;
    private ClickProxy clickProxy;

    /**
     * Index of the group last chosen for an edit. At -1 none is chosen, and the selectDeviceIds
     * observer ignores results while the value stays negative.
     */
    private int editPosition = -1;

    @Override
    protected void initViewModel() {
        mActivityState = getActivityScopeViewModel(RemoteControlUniversalDeviceActivityViewModel.class);
        mDeviceSelectorVM = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
        mState = getFragmentScopeViewModel(KRemoteControlGroupConfigFragmentViewModel.class);
    }

    @Override
    protected void prepareData() {
        // The company is handed over before getGroupData is called. showDeviceSelect later reads
        // it back and opens nothing while it is null.
        mState.setCompany(mActivityState.currentCompany.getValue());
        mState.getGroupData();
        mState.itemTitle.set("分组配置");
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Both objects are bound as layout variables and also kept in fields, so initCustomView
        // and the observers reach the same adapter and proxy instances that the layout uses.
        adapterView = new DeviceGroupAdapterView(mActivity);
        clickProxy = new ClickProxy();
        return new DataBindingConfig(R.layout.fragment_remote_group_config, BR.vm, mState)
                .addBindingParam(BR.adapter, adapterView)
                .addBindingParam(BR.clickProxy, clickProxy);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no groups loaded, the name dialog for a first group opens at once.
        if (mState.getDeviceGroupList().size() == 0){
            clickProxy.addGroup(0,0);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void observer() {
        // Fires when the device selector publishes its choice into the activity-scoped selector
        // view model. The ids are stored only when the list is non-empty and a group has been
        // chosen. The list is then published again and saved.
        mDeviceSelectorVM.selectDeviceIds.observe(getViewLifecycleOwner(),selectDeviceIds ->{
            List<DeviceGroupModel> list = mState.groupList.getValue();

            if (KArrayUtils.isNotEmpty(list) && editPosition >= 0) {
                list.get(editPosition).setDeviceIds(selectDeviceIds);
                mState.groupList.setValue(list);
                mState.saveGroup();
            }
        });
        mState.groupList.observe(getViewLifecycleOwner(),list ->{
            mActivityState.groupList.setValue(list);
            // The adapter refresh is posted to the UI thread 500 ms later instead of running
            // inside the observer.
            ThreadUtils.runOnUiThreadDelayed(() -> adapterView.notifyDataSetChanged(),500);
        });
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentRemoteGroupConfigBinding) getBinding();

        // currentCompany may be null, in which case the label keeps whatever text the layout gives
        // it.
        if (mActivityState.currentCompany.getValue() != null){
            mBinding.groupSelect.setText(mActivityState.currentCompany.getValue().getName());
        }
        // Each row action forwards the row's group id and position to ClickProxy, which checks
        // that the two still match before acting.
        adapterView.setDeviceGroupAdapterViewOnItemClickListener(new DeviceGroupAdapterView.OnItemClickListener() {
            @Override
            public void onEditGroupName(int position, DeviceGroupModel item) {
                clickProxy.editGroupName(item.getGroupId(),position);
            }

            @Override
            public void onEditGroupDeviceList(int position, DeviceGroupModel item) {
                clickProxy.editGroupDeviceList(item.getGroupId(),position);
            }

            @Override
            public void onAddGroup(int position, DeviceGroupModel item) {
                clickProxy.addGroup(item.getGroupId(),position);
            }

            @Override
            public void onDeleteGroupDeviceList(int position, DeviceGroupModel item) {
                KDialogUtils.showDoubleDialog(mActivity, "删除分组", "确定删除分组吗？",
                        "取消", null, "确定", v -> {
                            // Deletion runs only from the confirming button's callback of the
                            // dialog.
                            clickProxy.deleteGroup(item.getGroupId(),position);
                        });
            }
        });
    }

    @Override
    protected void doFail() {
        super.doFail();
        dismissHud();
    }

    @Override
    protected void clearReferences() {

    }

    public class ClickProxy {
        public void back() {
            // Pops the navigation stack, and closes the whole activity when there is nothing to
            // pop.
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }

        public void showDeviceSelector() {
            Intent intent = new Intent(mActivity, KRemoteAirDevicePickActivity.class);
            intent.putExtra("DEVICE_PICK_TAG_01", 2);
            startActivity(intent);
        }

        //删除分组
        public void deleteGroup(int groupId,int position){
            // Position must be inside the list, or list.get throws. When the group at that
            // position no longer has groupId, nothing is removed. After a removal the list is
            // published and saved, which also pushes it to the activity view model through the
            // groupList observer.
            List<DeviceGroupModel> list = mState.groupList.getValue();
            if (list.get(position).getGroupId() == groupId){
                editPosition = position;
                list.remove(position);
                mState.groupList.setValue(list);
                mState.saveGroup();
            }
        }

        //修改分组名称
        public void editGroupName(int groupId, int position) {
            List<DeviceGroupModel> list = mState.groupList.getValue();
            // The dialog callback renames this captured object in place and publishes the same
            // list instance, so observers receive a list that already holds the new name.
            DeviceGroupModel op = list.get(position);
            if (op.getGroupId() == groupId) {
                editPosition = position;
                KDialogUtils.showEditDialog(mActivity, "分组名称", "确定",
                        value -> {
                            op.setGroupName(value);
                            mState.groupList.setValue(list);
                            mState.saveGroup();
                        });
            }
        }
        //修改分组设备列表
        public void editGroupDeviceList(int groupId, int position) {
            List<DeviceGroupModel> list = mState.groupList.getValue();
            DeviceGroupModel op = list.get(position);
            if (op.getGroupId() == groupId) {
                // editPosition must be set before showDeviceSelect. Setting selectDeviceIds there
                // dispatches to the observer above, which reads editPosition to choose the group
                // that receives the ids.
                editPosition = position;
                showDeviceSelect(op.getDeviceIds());
            }
        }
        //添加分组
        public void addGroup(int groupId, int position) {
            KDialogUtils.showEditDialog(mActivity, "分组名称", "确定",
                    value -> {
                        // The new id is one more than the last group's id, or 0 for an empty list.
                        // For example, with ids 0, 1 and 4 in that order, the new group gets 5.
                        List<DeviceGroupModel> list = mState.getDeviceGroupList();
                        int groupLastId = 0;
                        if (KArrayUtils.isNotEmpty(list)) {
                            groupLastId = list.get(list.size() - 1).getGroupId() + 1;
                        }
                        DeviceGroupModel entity = new DeviceGroupModel();
                        entity.setGroupId(groupLastId);
                        entity.setGroupName(value);

                        List<DeviceGroupModel> deviceGroupModelList = mState.getDeviceGroupList();
                        deviceGroupModelList.add(entity);
                        mState.groupList.setValue(deviceGroupModelList);
                        mState.saveGroup();
                    });
        }

        public void showDeviceSelect(List<Long> selectDevices) {
            // Without a company nothing opens. Otherwise the selector is fed a device tree built
            // from the company, switched to multi-select and preloaded with the group's current
            // device ids, and only then is navigation started.
            if (mState.getCompany() != null){
                mDeviceSelectorVM.dataSource.setValue(KTreeNodeUtils.getCanControllerPowerDeviceTreeNode(mState.getCompany()));
                mDeviceSelectorVM.singleDeviceSelector.setValue(false);
                mDeviceSelectorVM.selectDeviceIds.setValue(selectDevices);

                safeNavigate(R.id.group_config_to_device_selector, R.id.group_config_fragment);
            }
        }
    }
}
