/*
 * Runs the remote control screen for a selected company's devices. A company id posted to the
 * app-scoped SharedViewModel reloads the device groups into tabs, and tapping a device item makes
 * it the current device. The ClickProxy handlers send each command through control, which shows a
 * confirmation dialog and then checks the device, the lock state and the balance. controlDevice
 * then routes the command by device kind to the fragment view model. LiveData observers dismiss
 * the progress HUD and report results, and the cmd field carries the pending command from control
 * into showDialog.
 */
package com.cydarex.remote.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUIBasicTabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabIndicator;
import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.view.dialog.KDialogUtils;
import com.cydarex.kingapputils.utils.DrawableUtils;
import com.cydarex.kingapputils.utils.KArrayUtils;
import com.cydarex.kingapputils.utils.KViewUtils;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.date.DateUtils;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.Company;
import com.cydarex.protocol.tsr376.protocoldata.archievemodel.DataEntityBase;
import com.cydarex.remote.vm.RemoteControlUniversalDeviceActivityViewModel;
import com.cydarex.remote.vm.RemoteUniversalDeviceFragmentViewModel;
import com.cydarex.uitils.ArchiveUtils;
import com.pelvodex.app.SharedViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentRemoteUniversalDeviceBinding;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Binds fragment_remote_universal_device to a fragment-scoped view model and reads or writes
 * company and lock state in activity and application scoped view models.
 */
public class RemoteControlUniversalDeviceFragment extends BaseMvvmFragment {

    /**
     * Assigned by casting getBinding() in initCustomView, so initView and every observer that
     * touches views run after that.
     */
    private FragmentRemoteUniversalDeviceBinding                mBinding;
    /**
     * Fragment-scoped state; it must be assigned before getDataBindingConfig passes it to the
     * layout as vm.
     */
    private RemoteUniversalDeviceFragmentViewModel              mState;
    /**
     * Activity-scoped state that only receives a mirror of the current company here.
     */
    private RemoteControlUniversalDeviceActivityViewModel       mActivityState;
    /**
     * Application-scoped; holds the selected company id and the lock flag that control reads
     * before sending anything.
     */
    private SharedViewModel                                     mPageCallback;

    /**
     * Last command passed to control; showDialog reads it to label the operation, so it must be
     * set before the dialog is built.
     */
    private int cmd;

    /**
     * Command codes passed to the view model; the cap-dog path subtracts one, so REMOTE_TURN_OFF 1
     * is sent as 0 and REMOTE_ALLOW_TURN_ON 5 as 4.
     */
    public static final int REMOTE_TURN_OFF = 1;
    public static final int REMOTE_TURN_ON = 2;
    public static final int REMOTE_WARN = 3; //告警
    public static final int REMOTE_BREAK_WARN = 4; //解除告警
    public static final int REMOTE_ALLOW_TURN_ON = 5; //解除闭锁

    @Override
    protected void initViewModel() {
        mPageCallback = getApplicationScopeViewModel(SharedViewModel.class);
        mActivityState = getActivityScopeViewModel(RemoteControlUniversalDeviceActivityViewModel.class);
        mState = getFragmentScopeViewModel(RemoteUniversalDeviceFragmentViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // Exposes a new ClickProxy to the layout as clickProxy, so its public methods are the
        // screen's click handlers.
        return new DataBindingConfig(R.layout.fragment_remote_universal_device, BR.vm, mState).addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Clears all tabs and rebuilds one per group in list order, so tab index equals the list index
     * that onTabSelected reads; deviceGroupData must hold a list here.
     */
    private void refreshTabView() {
        QMUITabBuilder tab = mBinding.topSelectedItem.tabBuilder();
        mBinding.topSelectedItem.reset();
        for (int i = 0; i < mState.deviceGroupData.getValue().size(); i++) {
            mBinding.topSelectedItem.addTab(tab.setText(mState.deviceGroupData.getValue().get(i).getName()).build(mActivity));
        }
        mBinding.topSelectedItem.notifyDataChanged();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void prepareData() {
    }

    @Override
    protected void observer() {
        // Closes the HUD opened in controlDevice and shows the success or failure toast for each
        // result.
        mState.controlResult.observe(getViewLifecycleOwner(), b -> {
            dismissHud();
            if (b) {
                showShortToast("遥控成功");
            } else {
                showShortToast("遥控失败");
            }
        });

        // Copies every company change up to the activity-scoped state.
        mState.currentCompany.observe(getViewLifecycleOwner(), company -> {
            mActivityState.currentCompany.setValue(company);
        });

        // Any switch state update closes the HUD from getSwitchState, including the empty string
        // set when a device item is tapped.
        mState.deviceSwitchState.observe(getViewLifecycleOwner(), s -> {
            dismissHud();
        });

        // Reacts to a new company id: an id that ArchiveUtils cannot resolve is ignored, otherwise
        // the id is saved, the groups are reloaded and the tabs are rebuilt.
        mPageCallback.remoteControlUniversalDeiceCompany.observe(getViewLifecycleOwner(), l -> {
            Company company = ArchiveUtils.getCompany(l);
            if (company != null) {
                mState.saveLastCompany(company.getId());
                mState.currentCompany.setValue(company);

                mState.getDataGroup();
                // Reads deviceGroupData immediately after getDataGroup, so it depends on that call
                // having filled the list.
                refreshTabView();
                if (mState.deviceGroupData.getValue() != null && !mState.deviceGroupData.getValue().isEmpty()) {
                    // Selecting tab 0 fires onTabSelected, which binds the first group's devices
                    // into deviceContent.
                    mBinding.topSelectedItem.selectTab(0);
                }

                mBinding.deviceName.setText("");
                mBinding.deviceAddress.setText("");
                // Clearing the device means control answers with the select-device toast until a
                // device of the new company is tapped.
                mState.currentDevice.setValue(null);
            }
        });

        mPageCallback.remoteControlUniversalLockState.observe(getViewLifecycleOwner(), b -> {
        });
    }

    @Override
    protected void clearReferences() {
    }

    @Override
    protected void initCustomView() {
        mBinding = (FragmentRemoteUniversalDeviceBinding) getBinding();
        initView();

        // Width is only known after layout; a radius of half the width rounds the ends fully, and
        // removing the listener applies it only once.
        mBinding.remoteLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                KViewUtils.setViewCorners(mBinding.remoteLayout, KViewUtils.CornerType.ALL, mBinding.remoteLayout.getWidth() / 2.0f);
                mBinding.remoteLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        ((CustomImageView) mBinding.turnOnWarnView.findViewById(R.id.title)).setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.remote_stop), ResUtils.getColor(R.color.color_nav_bg)));
        ((KTextView) mBinding.turnOnWarnView.findViewById(R.id.content)).setText(ResUtils.getString(R.string.title_activity_turnon));

        ((CustomImageView) mBinding.turnOffWarnView.findViewById(R.id.title)).setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.remote_stop), ResUtils.getColor(R.color.color_nav_bg)));
        ((KTextView) mBinding.turnOffWarnView.findViewById(R.id.content)).setText(ResUtils.getString(R.string.title_activity_stop));

        ((CustomImageView) mBinding.warnWarnView.findViewById(R.id.title)).setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.remote_warn), ResUtils.getColor(R.color.color_nav_bg)));
        ((KTextView) mBinding.warnWarnView.findViewById(R.id.content)).setText(ResUtils.getString(R.string.title_activity_warn));

        ((CustomImageView) mBinding.breakOffWarnView.findViewById(R.id.title)).setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.remote_breakoff), ResUtils.getColor(R.color.color_nav_bg)));
        ((KTextView) mBinding.breakOffWarnView.findViewById(R.id.content)).setText(ResUtils.getString(R.string.title_activity_breakoff));

        ((CustomImageView) mBinding.allowTurnOnView.findViewById(R.id.title)).setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.remote_lock), ResUtils.getColor(R.color.color_nav_bg)));
        ((KTextView) mBinding.allowTurnOnView.findViewById(R.id.content)).setText(ResUtils.getString(R.string.title_activity_allow_turn_on));

        // Tints the next-company arrow black, unlike the action icons above, which use the nav
        // background color.
        mBinding.nextCompany.setImageDrawable(DrawableUtils.tintDrawable(ResUtils.getDrawable(R.drawable.k_icon_arrow_down), ResUtils.getColor(R.color.black)));
    }

    private void initView() {
        // The group button navigates only when the user type is not 0; type 0 users are instead
        // the ones whose remaining cost is queried in querySate.
        mBinding.topbar.addRightTextButton(R.string.remote_group, 10000).setOnClickListener(v -> {
            if (ArchiveUtils.getUser().getType() != 0)
                safeNavigate(R.id.action_homeView_to_groupFragment, R.id.home_fragment);
        });

        // One 16dp value serves as both tab spacing in scroll mode and the horizontal padding.
        final int gap = QMUIDisplayHelper.dp2px(mActivity, 16);
        QMUITabBuilder tab = mBinding.topSelectedItem.tabBuilder();
        // Builds the initial tabs; together with get(0) below, initView requires at least one
        // group to exist.
        for (int i = 0; i < mState.deviceGroupData.getValue().size(); i++) {
            mBinding.topSelectedItem.addTab(tab.setText(mState.deviceGroupData.getValue().get(i).getName()).build(mActivity));
        }
        mBinding.topSelectedItem.setIndicator(new QMUITabIndicator(QMUIDisplayHelper.dp2px(mActivity, 2), false, true));
        mBinding.topSelectedItem.setMode(0);
        mBinding.topSelectedItem.setItemSpaceInScrollMode(gap);
        mBinding.topSelectedItem.setPadding(gap, 0, gap, 0);
        mBinding.topSelectedItem.addOnTabSelectedListener(new QMUIBasicTabSegment.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int index) {
                // Binds the group at the tapped tab index, which works because tabs were added in
                // list order.
                mBinding.deviceContent.onBindItem(mState.deviceGroupData.getValue().get(index), false);
            }

            @Override
            public void onTabUnselected(int index) {
            }

            @Override
            public void onTabReselected(int index) {
            }

            @Override
            public void onDoubleTap(int index) {
            }
        });
        mBinding.topSelectedItem.notifyDataChanged();

        // Tapping a device makes it current and records it as recent, then resets the switch
        // state, queries the remaining cost for non-cap-dog devices, and adapts the buttons to the
        // device kind.
        mBinding.deviceContent.setOnContentItemClickListener((position, item) -> {
            mState.currentDevice.setValue(item.getDevice());
            mState.setRecentData(item.getDevice().getId());

            mState.deviceSwitchState.setValue("");
            if (Boolean.FALSE.equals(mState.isCapDogDevice())) {
                querySate();
            }

            // Water devices lose the warn and break-warn buttons and get their own on and off
            // labels; any other device restores the defaults.
            if (Boolean.TRUE.equals(mState.isWaterDevice())) {
                mBinding.warn.setEnabled(false);
                mBinding.breakOffWarn.setEnabled(false);
                ((KTextView) mBinding.turnOnWarnView.findViewById(R.id.content)).setText(ResUtils.getString(R.string.title_turn_on_water_device));
                ((KTextView) mBinding.turnOffWarnView.findViewById(R.id.content)).setText(ResUtils.getString(R.string.title_turn_off_water_device));
            } else {
                mBinding.warn.setEnabled(true);
                mBinding.breakOffWarn.setEnabled(true);
                ((KTextView) mBinding.turnOnWarnView.findViewById(R.id.content)).setText(ResUtils.getString(R.string.title_activity_turnon));
                ((KTextView) mBinding.turnOffWarnView.findViewById(R.id.content)).setText(ResUtils.getString(R.string.title_activity_stop));
            }
        });

        // Shows the first group's devices at start without selecting a tab.
        mBinding.deviceContent.onBindItem(mState.deviceGroupData.getValue().get(0), false);

        mState.itemTitle.set("遥控");
        mState.canControlComplexPara.set(false);
    }

    @Override
    protected void doFail() {
        // A failed request also closes any open HUD.
        super.doFail();
        dismissHud();
    }

    /**
     * Stores cmd for the dialog text; on confirm the checks run in order: device chosen, then
     * unlocked, then enough balance, each failure giving its own toast.
     */
    private void control(int cmd) {
        this.cmd = cmd;
        showDialog(v -> {
            if (mState.currentDevice.getValue() != null) {
                // Only an explicit TRUE counts as unlocked; a null lock state gives the unlock
                // prompt.
                if (Boolean.TRUE.equals(mPageCallback.remoteControlUniversalLockState.getValue())) {
                    if (Boolean.TRUE.equals(mState.canPaymentRemotePower())) {
                        controlDevice(cmd);
                    } else {
                        showShortToast("余额不足");
                    }
                } else {
                    showShortToast("请先解锁");
                }
            } else {
                showShortToast("请先选择设备");
            }
        });
    }

    /**
     * Every sending path shows the HUD first and records the send time with milliseconds; the
     * cap-dog path sends nothing for warn or break-warn and shows a toast instead.
     */
    private void controlDevice(int cmd) {
        if (mState.isCapDogDevice()) {
            if (cmd == REMOTE_WARN || cmd == REMOTE_BREAK_WARN) {
                showShortToast(getString(R.string.device_not_support_operate_toast));
            } else {
                showHud();
                // Cap-dog codes are one lower, e.g. REMOTE_TURN_ON 2 becomes 1.
                mState.controlCapDog(cmd - 1);
                mState.operatorDate.setValue(DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
            }
        } else if (mState.isWaterDevice()) {
            showHud();
            mState.controlWater(cmd);
            mState.operatorDate.setValue(DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
        } else {
            showHud();
            mState.controlDevice(cmd);
            mState.operatorDate.setValue(DateUtils.dateToString(new Date(), "yyyy-MM-dd HH:mm:ss:SSS"));
        }
    }

    /**
     * The remaining cost is queried only for users whose type is 0.
     */
    private void querySate() {
        if (ArchiveUtils.getUser().getType() == 0) {
            mState.queryDeviceRemainCost();
        }
    }

    /**
     * The message holds the device name when one is set, then an operation label from cmd: 2, 1
     * and 3 each have a label and every other value, 4 and 5 included, gets the last one. Cancel
     * does nothing, and confirm runs the listener.
     */
    private void showDialog(View.OnClickListener listener) {
        StringBuilder builder = new StringBuilder();
        if (mState.currentDevice.getValue() != null) {
            builder.append("设备名称：").append(mState.currentDevice.getValue().getName()).append("\n");
        }
        builder.append("操作：").append(cmd == REMOTE_TURN_ON ? "合闸" : cmd == REMOTE_TURN_OFF ? "跳闸" : cmd == REMOTE_WARN ? "告警" : "解除");
        KDialogUtils.showDoubleDialog(this.mActivity,
                "设备控制",
                builder.toString(),
                ResUtils.getString(R.string.cancel), inner -> {
                }, ResUtils.getString(R.string.dialog_sure), listener);
    }

    public class ClickProxy {

        /**
         * Finishes the activity when there is nothing to navigate up to.
         */
        public void back() {
            if (!nav().navigateUp())
                mActivity.finish();
        }

        public void companySelect() {
            // Opens the picker with tag value 2 under DEVICE_PICK_TAG_01.
            Intent intent = new Intent(mActivity, KRemoteAirDevicePickActivity.class);
            intent.putExtra("DEVICE_PICK_TAG_01", 2);
            startActivity(intent);
        }

        /**
         * Needs a current device. If queryDeviceSwitchState returns false the HUD closes at once,
         * otherwise the deviceSwitchState observer closes it.
         */
        public void getSwitchState() {
            if (mState.currentDevice.getValue() == null) {
                showShortToast(R.string.please_select_device);
                return;
            }
            showHud();
            if (!mState.queryDeviceSwitchState()) {
                dismissHud();
            }
        }

        public void turnOn() {
            control(REMOTE_TURN_ON);
        }

        public void turnOff() {
            control(REMOTE_TURN_OFF);
        }

        public void warn() {
            control(REMOTE_WARN);
        }

        public void breakOffWarn() {
            control(REMOTE_BREAK_WARN);
        }

        public void allowTurnOn() {
            control(REMOTE_ALLOW_TURN_ON);
        }

        public void history() {
            safeNavigate(R.id.action_homeView_to_recordFragment, R.id.home_fragment);
        }

        public void nextCompany() {
            // Cycles through all company ids; with ids [7, 9, 12] and current 12, index 2 gives
            // (2+1)%3 = 0, so 7 is next. A current id not in the list gives indexOf -1 and wraps
            // to the first id.
            List<Long> companyIds = ArchiveUtils.getAllCompany().stream().map(DataEntityBase::getId).collect(Collectors.toList());
            if (!KArrayUtils.isEmpty(companyIds)) {
                if (mState.currentCompany.getValue() != null) {
                    int index = companyIds.indexOf(mState.currentCompany.getValue().getId());
                    mPageCallback.remoteControlUniversalDeiceCompany.setValue(companyIds.get((index + 1) % companyIds.size()));
                } else {
                    // With no current company the first id is used; either value reaches the
                    // observer on remoteControlUniversalDeiceCompany.
                    mPageCallback.remoteControlUniversalDeiceCompany.setValue(companyIds.get(0));
                }
            }
        }

        public void lock() {
        }
    }
}
