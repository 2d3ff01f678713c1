/*
 * Bottom sheet that reads and writes the lock settings of the air conditioner chosen in the
 * activity-scoped KDeviceSelectorViewModel. Both click handlers return early without a selection;
 * otherwise they show a HUD and pass the device's control id to RemoteAirLockFragmentViewModel.
 * The airLockState and setResult observers, or doFail, close the HUD. onStart stretches the sheet
 * to the screen height and collapses it to half the display height.
 */
package com.cydarex.remote.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.ui.base.fragment.bottomFragment.KmBaseListBottomSheetFragment;
import com.cydarex.remote.entity.AirLockState;
import com.cydarex.remote.vm.RemoteAirLockFragmentViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentAirLockBinding;

import java.util.Objects;

public class RemoteAirLockFragment extends KmBaseListBottomSheetFragment {
    private KDeviceSelectorViewModel mPageCallBack;
    private RemoteAirLockFragmentViewModel mState;
    private FragmentAirLockBinding mBinding;

    @Override
    protected void initViewModel() {
        mState = getFragmentScopeViewModel(RemoteAirLockFragmentViewModel.class);
        mPageCallBack = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_air_lock, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The device name is filled in once here; a later change of selection does not update it.
        mBinding = ((FragmentAirLockBinding) getBinding());
        if (mPageCallBack.airRemoteSelectedDevice.getValue() != null) {
            mBinding.deviceName.setText(mPageCallBack.airRemoteSelectedDevice.getValue().getAirConditionName());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // A missing dialog or sheet view leaves the default look and size.
        if (dialog == null) return;
        if (dialog.getWindow() != null) {
            // Clears the sheet's default background so the layout's own background shows.
            dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackground(new ColorDrawable(Color.TRANSPARENT));
        }
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet == null) return;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        // The sheet may grow to the full screen height while resting at the peek height.
        layoutParams.height = QMUIDisplayHelper.getScreenHeight(mActivity);
        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior<FrameLayout> boHold = BottomSheetBehavior.from(bottomSheet);
        boHold.setPeekHeight(getPeekHeight());
        boHold.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    protected int getPeekHeight() {
        // Returns the larger half of the display height: for 1921 pixels, 1921 - 960 = 961.
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - (peekHeight / 2);
    }

    @Override
    protected void doFail() {
        dismissHud();
    }

    @Override
    protected void observer() {
        // Only closes the HUD after a read; the values are not pushed into the switches here.
        mState.airLockState.observe(getViewLifecycleOwner(), airLockState -> {
            dismissHud();
        });
        mState.setResult.observe(getViewLifecycleOwner(), result -> {
            dismissHud();
            // Toasts the shared success or fail string for a write.
            showShortToast(result ? R.string.success : R.string.fail);
        });
    }

    public class ClickProxy {
        public void read() {
            if (mPageCallBack.airRemoteSelectedDevice.getValue() == null) return;
            showHud();
            // Requires a selected device, otherwise nothing is read.
            mState.readAirLockState(Objects.requireNonNull(mPageCallBack.airRemoteSelectedDevice.getValue()).getControlId());
        }

        public void write() {
            if (mPageCallBack.airRemoteSelectedDevice.getValue() == null) return;
            // Copies the three switches into the current state and sets it again before showHud,
            // so the airLockState observer's dismissHud runs before the HUD opens. With no state
            // yet, the write still goes ahead.
            AirLockState airLockState = mState.airLockState.getValue();
            if (airLockState != null) {
                airLockState.setTurnLockEnable(mBinding.turnSwitch.isChecked());
                airLockState.setTemperatureMaxLockEnable(mBinding.maxSwitch.isChecked());
                airLockState.setTemperatureMinLockEnable(mBinding.minSwitch.isChecked());
                mState.airLockState.setValue(airLockState);
            }
            showHud();
            mState.writeAirLockState(Objects.requireNonNull(mPageCallBack.airRemoteSelectedDevice.getValue()).getControlId());
        }
    }
}
