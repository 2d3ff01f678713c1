/*
 * Shows the device groups as tabs and sends control commands to the devices selected in the
 * current group. The group list arrives from the activity-scoped view model, which the group
 * configuration screen updates, and each arrival rebuilds the tabs. Picking a tab passes that
 * group to mState.selectGroup. Each control button stores a command number in cmd and shows a
 * confirmation dialog labelled from it. On confirmation it calls controlDevice, whose
 * operateResult ends the progress indicator and shows a toast.
 */
package com.cydarex.remote.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.remote.entity.DeviceGroupModel;
import com.cydarex.remote.ui.view.AirGroupAdapterView;
import com.cydarex.remote.vm.KRemoteControlGroupUniversalDeviceFragmentViewModel;
import com.cydarex.remote.vm.RemoteControlUniversalDeviceActivityViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentRemoteGroupUniversalDeviceBinding;

public class RemoteControlGroupUniversalDeviceFragment extends BaseMvvmFragment {
    private KRemoteControlGroupUniversalDeviceFragmentViewModel mState;
    private FragmentRemoteGroupUniversalDeviceBinding mBinding;
    private RemoteControlUniversalDeviceActivityViewModel mActivityState;
    private AirGroupAdapterView mAirGroupAdapterView;
    /**
     * Set by control just before showDialog, which reads it to choose the dialog's label.
     */
    private int cmd;//控制命令

    @Override
    protected void initViewModel() {
        mActivityState = getActivityScopeViewModel(RemoteControlUniversalDeviceActivityViewModel.class);
        mState = getFragmentScopeViewModel(KRemoteControlGroupUniversalDeviceFragmentViewModel.class);
    }

    @Override
    protected void prepareData() {
        // The company from the activity view model is handed over before getGroupData is called.
        mState.selectCompany(mActivityState.currentCompany.getValue());

        mState.getGroupData();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        mAirGroupAdapterView = new AirGroupAdapterView(mActivity);
        return new DataBindingConfig(R.layout.fragment_remote_group_universal_device, BR.vm, mState)
                .addBindingParam(BR.adapter, mAirGroupAdapterView)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @SuppressLint("DefaultLocale")
    @Override
    protected void observer() {
        mState.operateResult.observe(getViewLifecycleOwner(),result ->{
            dismissHud();
            // Only an explicit true counts as success; false and null both show the failure toast.
            if (Boolean.TRUE.equals(result)){
                showShortToast("遥控成功");
            }else {
                showShortToast("遥控失败");
            }
        });
        mState.deviceList.observe(getViewLifecycleOwner(),list ->{
            // An empty or null device list leaves the adapter as it was.
            if (KArrayUtils.isNotEmpty(list)){
                mAirGroupAdapterView.notifyDataSetChanged();
            }
        });
        mState.selectAll.observe(getViewLifecycleOwner(),result ->{
            mBinding.selectAllIcon.setSelected(result);
        });

        // Each update from the activity view model, including those pushed by the configuration
        // screen, is copied into this fragment's own groupList first, because refreshTabView reads
        // mState.groupList.
        mActivityState.groupList.observe(getViewLifecycleOwner(),deviceGroupModelList ->{
            mState.groupList.setValue(deviceGroupModelList);
            refreshTabView();
        });
    }

    private void refreshTabView() {
        //分段控件数据点
        QMUITabBuilder tabBuilder = mBinding.topSelectedItem.tabBuilder();
        // All existing tabs are removed first, so repeated calls do not add duplicates. With a
        // null list the tab bar stays empty.
        mBinding.topSelectedItem.reset();
        if ( mState.groupList.getValue() == null) return;
        for (int i = 0; i < mState.groupList.getValue().size(); i++) {
            mBinding.topSelectedItem.addTab(tabBuilder.setText(mState.groupList.getValue().get(i).getGroupName()).build(mActivity));

        }
        mBinding.topSelectedItem.notifyDataChanged();
        if (KArrayUtils.isNotEmpty(mState.groupList.getValue())){
            // The first tab is selected whenever there is at least one group. The listener added
            // in initView maps a selected index back to mState.groupList.
            mBinding.topSelectedItem.selectTab(0);
        }
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentRemoteGroupUniversalDeviceBinding) getBinding();
        initView();
    }

    private void initView() {
        // 16 dp converted to pixels serves both as the gap between tabs and as the bar's side
        // padding.
        final int topBottom = QMUIDisplayHelper.dp2px(mActivity,16);//分段数据点创建

        QMUITabBuilder tabBuilder = mBinding.topSelectedItem.tabBuilder();
        QMUITabIndicator indicator = new QMUITabIndicator(QMUIDisplayHelper.dp2px(mActivity, 2), false, true);
        // mState.groupList must already hold a list when the view is built, since size() is called
        // on it directly.
        for (int i = 0; i < mState.groupList.getValue().size(); i++) {
            mBinding.topSelectedItem.addTab(tabBuilder.setText(mState.groupList.getValue().get(i).getGroupName()).build(mActivity));

        }
        mBinding.topSelectedItem.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(mActivity, 2), false, true));
        mBinding.topSelectedItem.setMode(0);

        mBinding.topSelectedItem.setItemSpaceInScrollMode(topBottom);
        mBinding.topSelectedItem.setPadding(topBottom, 0, topBottom, 0);
        mBinding.topSelectedItem.addOnTabSelectedListener(new QMUIBasicTabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // The index comes from the tab bar, so it matches a group only while the tabs were
                // built from the current groupList. refreshTabView rebuilds them on every list
                // change.
                DeviceGroupModel entity = mState.groupList.getValue().get(index);
                mState.selectGroup(entity);
            }

            @Override
            public void onTabReselected(int index) {

            }

            @Override
            public void onTabUnselected(int index) {

            }

            @Override
            public void onDoubleTap(int index) {

            }
        });

        mBinding.topSelectedItem.notifyDataChanged();
        mState.itemTitle.set("遥控");
        if (KArrayUtils.isNotEmpty(mState.groupList.getValue())){
            mBinding.topSelectedItem.selectTab(0);
        }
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
            if (!nav().navigateUp()) {
                mActivity.finish();
            }
        }
        public void turnOn(){
            // turnOn and openAll both send command 2, and turnOff and closeAll both send command
            // 1.
            control(2);
        }

        public void turnOff(){
            control(1);
        }

        public void warn(){
            control(3);
        }

        public void breakOffWarn(){
            control(4);
        }

        public void selectAll(){
            // Toggles the selection: a current value of false requests true, while true or an
            // unset value requests false.
            mState.selectAll(Boolean.FALSE.equals(mState.selectAll.getValue()));
        }

        public void openAll(){
            control(2);
        }

        public void closeAll(){
            control(1);
        }

        public void editGroup(){
            safeNavigate(R.id.group_to_config,R.id.group_fragment);
        }
    }

    private void control(int cmd){
        this.cmd = cmd;
        // The confirmation comes first, and the selection is checked only after confirming. An
        // empty selection gives a toast and sends no request. A non-empty one shows the progress
        // indicator, which the operateResult observer dismisses.
        showDialog(v -> {
            if (KArrayUtils.isNotEmpty(mState.getSelectDeviceList())) {
                showHud();
                mState.controlDevice(cmd);
            }else {
                showShortToast("请至少选择一个设备");
            }
        });

    }

    @SuppressLint("NonConstantResourceId")
    private void showDialog(View.OnClickListener sure){
        String controlText;
        // Commands 1, 2 and 3 each have their own label. Command 4 and any other value fall
        // through to the default label.
        switch (cmd){
            case 1:controlText = "跳闸";break;
            case 2: controlText = "合闸";break;
            case 3:controlText = "告警";break;
            default: controlText = "解除";break;
        }
        // The cancel button gets an empty listener, so cancelling sends no command.
        KDialogUtils.showDoubleDialog(mActivity, "设备控制", "操作：" + controlText,
                ResUtils.getString(R.string.cancel), v -> { }, ResUtils.getString(R.string.dialog_sure), sure);
    }

}
