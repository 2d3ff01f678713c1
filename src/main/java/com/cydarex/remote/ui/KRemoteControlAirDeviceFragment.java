/*
 * Screen for controlling one air conditioner. Layout buttons call ClickProxy, which checks the
 * selected device's AirConditionType, shows a HUD and passes a numeric command to
 * RemoteControlAirDeviceViewModel.controlDevice. The fragment-scoped view model reports back
 * through two LiveData: controlResult only toasts, and airState redraws the mode highlights,
 * temperature, wind, timing, sweep switches and the rotating power icon. The device choice travels
 * through the activity-scoped KDeviceSelectorViewModel. Its airRemoteSelectedDevice is seeded from
 * the view model when the view is created, and each new value sets the device and fetches its
 * state. The HUD shown before a request is closed by either observer or by doFail.
 */
package com.cydarex.remote.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baseclass.fragment.BaseMvvmFragment;
import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.blankj.utilcode.util.ClickUtils;
import com.cydarex.kingapputils.ui.base.config.DataBindingConfig;
import com.cydarex.kingapputils.utils.ResUtils;
import com.cydarex.kingapputils.utils.SpanUtils;
import com.cydarex.remote.entity.AirConditionEnum;
import com.cydarex.remote.vm.RemoteControlAirDeviceViewModel;
import com.pelvodex.ele_manager.BR;
import com.pelvodex.ele_manager.R;
import com.pelvodex.ele_manager.databinding.FragmentKRemoteControlAirDeviceBinding;

import java.util.ArrayList;
import java.util.Objects;

public class KRemoteControlAirDeviceFragment extends BaseMvvmFragment {

    private RemoteControlAirDeviceViewModel mState;
    private KDeviceSelectorViewModel mPageCallBack;
    private FragmentKRemoteControlAirDeviceBinding mBinding;
    /**
     * Wind icons indexed by getWindSpeed in the airState observer, so valid speeds are 0 to 3.
     * Speed 0 shows air_contrl_wind4 and speeds 1 to 3 show wind1 to wind3.
     */
    private final int[] windSpeed = new int[]{R.drawable.air_contrl_wind4, R.drawable.air_contrl_wind1, R.drawable.air_contrl_wind2, R.drawable.air_contrl_wind3};

    /**
     * Created on the first powered-on state and then reused; it is kept after cancel so
     * setSwitchAnimation can restart it.
     */
    private RotateAnimation animation;

    @Override
    protected void initViewModel() {
        // Fragment scope gives this screen its own state, while activity scope shares the device
        // selection and data source with other fragments of the same activity.
        mState = getFragmentScopeViewModel(RemoteControlAirDeviceViewModel.class);
        mPageCallBack = getActivityScopeViewModel(KDeviceSelectorViewModel.class);
    }

    @Override
    protected void prepareData() {
        mState.prepareData();
    }

    @Override
    protected DataBindingConfig getDataBindingConfig() {
        // The layout receives this view model as vm, the click handlers as clickProxy and the
        // shared selector view model as share.
        return new DataBindingConfig(R.layout.fragment_k_remote_control_air_device, BR.vm, mState)
                .addBindingParam(BR.clickProxy, new ClickProxy())
                .addBindingParam(BR.share, mPageCallBack);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pushes the restored selection into the shared LiveData when it holds none yet. The
        // selectedDevice observer below then loads its state. A null selection is ignored there.
        // A device picked in the selector is kept, since this view is made again on the way back.
        if (mPageCallBack.airRemoteSelectedDevice.getValue() == null) {
            mPageCallBack.airRemoteSelectedDevice.setValue(mState.selectedDevice);
        }
    }

    @Override
    protected void observer() {
        // Only reports the outcome of a command; the screen itself is redrawn from airState.
        mState.controlResult.observe(getViewLifecycleOwner(), result -> {
            dismissHud();
            if (result) {
                showShortToast("操作成功");
            } else {
                showShortToast("操作失败");
            }
        });
        // Redraws the whole panel from one state snapshot; each mode icon is selected, and its
        // label turned black, when that mode is on.
        mState.airState.observe(getViewLifecycleOwner(), airControlStateEntity -> {
            dismissHud();
            mBinding.modeHot.setSelected(airControlStateEntity.isHotModeEnable());
            setModeTextColor(mBinding.modeHotText, airControlStateEntity.isHotModeEnable());
            mBinding.modeCool.setSelected(airControlStateEntity.isColdModeEnable());
            setModeTextColor(mBinding.modeCoolText, airControlStateEntity.isColdModeEnable());
            mBinding.modeAuto.setSelected(airControlStateEntity.isAutoEnable());
            setModeTextColor(mBinding.modeAutoText, airControlStateEntity.isAutoEnable());
            mBinding.modeDamp.setSelected(airControlStateEntity.isDampEnable());
            setModeTextColor(mBinding.modeDampText, airControlStateEntity.isDampEnable());
            mBinding.modeFan.setSelected(airControlStateEntity.isFanEnable());
            setModeTextColor(mBinding.modeFanText, airControlStateEntity.isFanEnable());
            setSwitchAnimation(airControlStateEntity.isSwitchEnable());
            // When switched off, the readouts are hidden only with no device or an
            // INFRARED_CONTROL device. Other types keep their current visibility and still get the
            // values written below.
            if (!airControlStateEntity.isSwitchEnable()) {
                if (mState.selectedDevice == null || mState.selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.INFRARED_CONTROL) {
                    mBinding.temperature.setVisibility(View.INVISIBLE);
                    mBinding.modeShow.setVisibility(View.INVISIBLE);
                    mBinding.windShow.setVisibility(View.INVISIBLE);
                    mBinding.showLine.setVisibility(View.INVISIBLE);
                    mBinding.temperatureUnit.setVisibility(View.INVISIBLE);
                }
            } else {
                mBinding.temperature.setVisibility(View.VISIBLE);
                mBinding.modeShow.setVisibility(View.VISIBLE);
                mBinding.windShow.setVisibility(View.VISIBLE);
                mBinding.showLine.setVisibility(View.VISIBLE);
                mBinding.temperatureUnit.setVisibility(View.VISIBLE);
            }
            mBinding.temperature.setText(String.valueOf(airControlStateEntity.getTemperature()));
            mBinding.modeShow.setText(airControlStateEntity.getModeDescription());
            mBinding.windShow.setText(airControlStateEntity.getWindDescription());
            mBinding.timing.setSelected(airControlStateEntity.isTimingEnable());
            // Bounds must be set by hand because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, uses the drawable's own bounds and draws nothing when
            // they are empty.
            Drawable drawable = ResUtils.getDrawable(windSpeed[airControlStateEntity.getWindSpeed()]);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mBinding.windSpeed.setCompoundDrawables(null, drawable, null, null);

            // setChecked can call back into verticalAction, which then sees checked equal to the
            // state and sends nothing; the same holds for the horizontal switch below.
            mBinding.verticalSweepSwitch.setChecked(airControlStateEntity.isUpDownSweepEnable());
            mBinding.verticalSweepStatus.setText(getSweepStateSpannableString(airControlStateEntity.isUpDownSweepEnable()));

            mBinding.horizontalSweepSwitch.setChecked(airControlStateEntity.isLeftRightSweepEnable());
            mBinding.horizontalSweepStatus.setText(getSweepStateSpannableString(airControlStateEntity.isLeftRightSweepEnable()));
        });
        // Runs on each new selection, including the one seeded in onViewCreated, and again for the
        // kept value when the view is made again.
        mPageCallBack.airRemoteSelectedDevice.observe(getViewLifecycleOwner(), selectedDevice -> {
            if (selectedDevice != null) {
                mState.setSelectedDevice(selectedDevice);
                // The HUD is shown only when fetchDeviceState reports true, so a false return
                // leaves no spinner waiting for airState.
                boolean updateSetResult = mState.fetchDeviceState();
                if (updateSetResult) {
                    showHud();
                }
                // MULTI_CONTROL devices offer fan but not auto, and every other type the reverse,
                // matching the type checks in autoAction and fanAction.
                if (selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
                    mBinding.modeAuto.setVisibility(View.GONE);
                    mBinding.modeFan.setVisibility(View.VISIBLE);
                } else {
                    mBinding.modeAuto.setVisibility(View.VISIBLE);
                    mBinding.modeFan.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void initCustomView() {
        // Observers and setSwitchAnimation read mBinding, so this cast must happen before any
        // state is delivered.
        mBinding = ((FragmentKRemoteControlAirDeviceBinding) getBinding());
        // Enlarges the touch area of the change-device button by 150 on each side without changing
        // its layout.
        ClickUtils.expandClickArea(mBinding.changeDevice, 150);
    }

    @Override
    protected void clearReferences() {

    }

    @Override
    protected void doFail() {
        // Closes a HUD left open when a request fails, after the base class has handled the
        // failure.
        super.doFail();
        dismissHud();
    }

    /**
     * Builds "OFF / ON" with the current state in white and the other word in the sweep-state
     * color. For example, true gives "OFF / " in that color followed by a white "ON". A null state
     * is drawn as OFF.
     */
    private SpannableStringBuilder getSweepStateSpannableString(Boolean state) {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
        if (Boolean.TRUE.equals(state)) {
            builder.append(new SpanUtils().append("OFF / ").
                    setForegroundColor(ResUtils.getColor(R.color.air_control_sweep_state_text_color)).create());
            builder.append(new SpanUtils().append("ON").
                    setForegroundColor(ResUtils.getColor(R.color.white)).create());
        } else {
            builder.append(new SpanUtils().append("OFF").
                    setForegroundColor(ResUtils.getColor(R.color.white)).create());
            builder.append(new SpanUtils().append(" / ON").
                    setForegroundColor(ResUtils.getColor(R.color.air_control_sweep_state_text_color)).create());
        }
        return builder;
    }

    private void setSwitchAnimation(boolean enable) {
        if (enable) {
            // State emissions repeat while the device stays on. Restarting only after the
            // animation has ended (cancelled), or when the view is made again on the way back,
            // avoids resetting the rotation on every update.
            if (!Objects.isNull(animation)) {
                if (animation.hasEnded() || mBinding.rotate.getAnimation() != animation) {
                    mBinding.rotate.startAnimation(animation);
                }
            } else {
                // One turn from 0 to 359 degrees around the view's centre, repeating until
                // cancelled.
                animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animation.setDuration(2000); //设置动画持续时间
                animation.setRepeatCount(Animation.INFINITE);
                animation.setFillAfter(true);//动画执行完后是否停留在执行完的状态
                animation.setInterpolator(new LinearInterpolator());   //设置匀速旋转
                mBinding.rotate.startAnimation(animation);
            }
        } else {
            // Cancelling stops the rotation but keeps the object, so the next powered-on state
            // finds it ended and starts it again.
            if (null != animation) {
                animation.cancel();
            }
        }
    }

    /**
     * Shown by actions that the selected device type does not accept, or when no device is
     * selected.
     */
    public void showNoSupport() {
        showLongToast(ResUtils.getString(R.string.air_control_no_support));
    }

    /**
     * Click handlers reached from the layout through the clickProxy binding. Most show the HUD and
     * then send a numeric command through mState.controlDevice.
     */
    public class ClickProxy {
        public void back() {
            // navigateUp returns false when there is no earlier destination to return to; only
            // then is the state saved and the activity closed.
            boolean navigateUp = nav().navigateUp();
            if (!navigateUp) {
                mState.saveAirControlState();
                mActivity.finish();
            }
        }

        public void addTemperature() {
            // Commands 27 and 28 are sent only for MULTI_CONTROL devices.
            if (mState.selectedDevice != null && mState.selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
                showHud();
                mState.controlDevice(27);
            } else {
                showNoSupport();
            }
        }

        public void subtractTemperature() {
            if (mState.selectedDevice != null && mState.selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
                showHud();
                mState.controlDevice(28);
            } else {
                showNoSupport();
            }
        }

        public void changeDevice() {
            // Opens the selector, then seeds its list from the selected data source only the first
            // time. A list already held in the shared LiveData is kept.
            safeNavigate(R.id.action_to_codeDeviceSelectorFragment, R.id.airFragment);
            //开启遥控选择设备
            if (mPageCallBack.airRemoteDataSource.getValue() == null) {
                mPageCallBack.airRemoteDataSource.setValue(new ArrayList<>(mState.getSelectedDataSource().values()));
            }
        }

        public void turn() {
            showHud();
            // Sends 22 when getDeviceState is true and 21 otherwise.
            if (mState.getDeviceState()) {
                mState.controlDevice(22);
            } else {
                mState.controlDevice(21);
            }
        }

        /**
         * Generic handler for buttons whose command id is given in the layout; no device type
         * check is made.
         */
        public void executeAction(int buttonId) {
            showHud();
            mState.controlDevice(buttonId);
        }

        public void autoAction() {
            // Command 1 is sent only to INFRARED_CONTROL devices; for MULTI_CONTROL the auto
            // button is hidden anyway.
            if (mState.selectedDevice != null && mState.selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.INFRARED_CONTROL) {
                showHud();
                mState.controlDevice(1);
            } else {
                showNoSupport();
            }
        }

        public void fanAction() {
            if (mState.selectedDevice != null && mState.selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
                showHud();
                mState.controlDevice(16);
            } else {
                showNoSupport();
            }
        }

        public void coldAction() {
            // Commands 2 and 4 are sent for every device type without a check.
            showHud();
            mState.controlDevice(2);
        }

        public void hotAction() {
            showHud();
            mState.controlDevice(4);
        }

        public void dampAction() {
            if (mState.selectedDevice != null && mState.selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
                showHud();
                mState.controlDevice(8);
            } else {
                showNoSupport();
            }
        }

        public void windSpeedAction() {
            if (mState.selectedDevice != null && mState.selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
                showHud();
                mState.controlDevice(29);
            } else {
                showNoSupport();
            }
        }

        public void timingAction() {
            // Opens another screen instead of sending a command, and only for MULTI_CONTROL.
            if (mState.selectedDevice != null && mState.selectedDevice.getAirConditionType() == AirConditionEnum.AirConditionType.MULTI_CONTROL) {
                safeNavigate(R.id.action_to_lockFragment, R.id.airFragment);
            } else {
                showNoSupport();
            }
        }


        /**
         * airState must hold a value before either sweep switch changes, since requireNonNull
         * throws otherwise.
         */
        public void horizontalAction(CompoundButton button, Boolean checked) {
            // Skips the call when the switch only mirrors the current state, as after setChecked
            // from the observer. Without a selected device the no-support toast is shown.
            if (checked != Objects.requireNonNull(mState.airState.getValue()).isLeftRightSweepEnable()) {
                // Accepted only for INFRARED_CONTROL_2. Example: sweep is off in airState and the
                // user turns the switch on, so checked true differs from false and 25 is sent.
                if (mState.selectedDevice == null || mState.selectedDevice.getAirConditionType() != AirConditionEnum.AirConditionType.INFRARED_CONTROL_2) {
                    showNoSupport();
                } else {
                    // TRUE=ON, FALSE=OFF
                    mState.controlDevice(Boolean.TRUE.equals(checked) ? 25 : 26);
                }
            }
        }

        public void verticalAction(CompoundButton button, Boolean checked) {
            // Same rule as horizontalAction, for the up/down sweep with commands 23 and 24.
            if (checked != Objects.requireNonNull(mState.airState.getValue()).isUpDownSweepEnable()) {
                if (mState.selectedDevice == null || mState.selectedDevice.getAirConditionType() != AirConditionEnum.AirConditionType.INFRARED_CONTROL_2) {
                    showNoSupport();
                } else {
                    // TRUE=ON, FALSE=OFF
                    mState.controlDevice(Boolean.TRUE.equals(checked) ? 23 : 24);
                }
            }
        }
    }

    /**
     * The selected mode's label is black and the others are white. enable is unboxed here, so it
     * must not be null.
     */
    private void setModeTextColor(TextView textView, Boolean enable) {
        if (enable) {
            textView.setTextColor(ResUtils.getColor(R.color.black));
        } else {
            textView.setTextColor(ResUtils.getColor(R.color.white));
        }
    }
}
