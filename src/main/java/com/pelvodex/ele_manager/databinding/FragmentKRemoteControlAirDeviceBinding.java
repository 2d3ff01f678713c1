/*
 * Gives typed access to every view in the fragment_k_remote_control_air_device layout, plus the
 * three layout variables vm, clickProxy and share. Callers get an instance from inflate or bind.
 * Both pass this layout's resource id to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills the final view fields once through the protected constructor and implements the
 * three abstract setters. The getters return the protected fields those setters write, so they see
 * a value only after the matching setter has run.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.cydarex.kingapputils.ui.view.widget.button.SwitchButton;
import com.cydarex.remote.ui.KRemoteControlAirDeviceFragment;
import com.cydarex.remote.vm.RemoteControlAirDeviceViewModel;
import com.pelvodex.ele_manager.R;

/**
 * Abstract holder. The concrete subclass decides what each setter does: whether it marks views
 * dirty and schedules a rebind, or only stores the value.
 */
public abstract class FragmentKRemoteControlAirDeviceBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton changeDevice;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ConstraintLayout deviceSelectLayout;

  @NonNull
  public final ConstraintLayout horizontalSweep;

  @NonNull
  public final TextView horizontalSweepStatus;

  @NonNull
  public final SwitchButton horizontalSweepSwitch;

  @NonNull
  public final TextView horizontalSweepTitle;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final QMUIAlphaImageButton modeAuto;

  @NonNull
  public final TextView modeAutoText;

  @NonNull
  public final ConstraintLayout modeControlLayout;

  @NonNull
  public final QMUIAlphaImageButton modeCool;

  @NonNull
  public final TextView modeCoolText;

  @NonNull
  public final QMUIAlphaImageButton modeDamp;

  @NonNull
  public final TextView modeDampText;

  @NonNull
  public final QMUIAlphaImageButton modeFan;

  @NonNull
  public final TextView modeFanText;

  @NonNull
  public final QMUIAlphaImageButton modeHot;

  @NonNull
  public final TextView modeHotText;

  @NonNull
  public final TextView modeShow;

  @NonNull
  public final QMUIRadiusImageView rotate;

  @NonNull
  public final TextView showLine;

  @NonNull
  public final ConstraintLayout switchLayout;

  @NonNull
  public final TextView temperature;

  @NonNull
  public final QMUIAlphaImageButton temperatureAdd;

  @NonNull
  public final QMUIAlphaImageButton temperatureSub;

  @NonNull
  public final TextView temperatureUnit;

  @NonNull
  public final QMUIButton timing;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final QMUIAlphaImageButton turn;

  @NonNull
  public final ConstraintLayout verticalSweep;

  @NonNull
  public final TextView verticalSweepStatus;

  @NonNull
  public final SwitchButton verticalSweepSwitch;

  @NonNull
  public final TextView verticalSweepTitle;

  @NonNull
  public final TextView windShow;

  @NonNull
  public final QMUIButton windSpeed;

  /**
   * Written by the subclass setVm, which stores it without scheduling a rebind, so a new vm does
   * not by itself change any view.
   */
  @Bindable
  protected RemoteControlAirDeviceViewModel mVm;

  /**
   * Read afresh by the subclass click and checked-change handlers on every event. Replacing it
   * redirects later taps without reinstalling any listener, and a null value makes taps do
   * nothing.
   */
  @Bindable
  protected KRemoteControlAirDeviceFragment.ClickProxy mClickProxy;

  /**
   * Supplies the airRemoteSelectedDevice LiveData whose current entity name the subclass writes
   * into deviceName, falling back to a string resource when the name is missing.
   */
  @Bindable
  protected KDeviceSelectorViewModel mShare;

  /**
   * _localFieldCount tells the ViewDataBinding base class how many observable slots to reserve.
   * The subclass passes 1, for the single LiveData it watches.
   */
  protected FragmentKRemoteControlAirDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton changeDevice, TextView deviceName,
      ConstraintLayout deviceSelectLayout, ConstraintLayout horizontalSweep,
      TextView horizontalSweepStatus, SwitchButton horizontalSweepSwitch,
      TextView horizontalSweepTitle, ConstraintLayout middleLayout, QMUIAlphaImageButton modeAuto,
      TextView modeAutoText, ConstraintLayout modeControlLayout, QMUIAlphaImageButton modeCool,
      TextView modeCoolText, QMUIAlphaImageButton modeDamp, TextView modeDampText,
      QMUIAlphaImageButton modeFan, TextView modeFanText, QMUIAlphaImageButton modeHot,
      TextView modeHotText, TextView modeShow, QMUIRadiusImageView rotate, TextView showLine,
      ConstraintLayout switchLayout, TextView temperature, QMUIAlphaImageButton temperatureAdd,
      QMUIAlphaImageButton temperatureSub, TextView temperatureUnit, QMUIButton timing,
      ConstraintLayout topLayout, QMUIAlphaImageButton turn, ConstraintLayout verticalSweep,
      TextView verticalSweepStatus, SwitchButton verticalSweepSwitch, TextView verticalSweepTitle,
      TextView windShow, QMUIButton windSpeed) {
    // The base class must be initialised first, before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.changeDevice = changeDevice;
    this.deviceName = deviceName;
    this.deviceSelectLayout = deviceSelectLayout;
    this.horizontalSweep = horizontalSweep;
    this.horizontalSweepStatus = horizontalSweepStatus;
    this.horizontalSweepSwitch = horizontalSweepSwitch;
    this.horizontalSweepTitle = horizontalSweepTitle;
    this.middleLayout = middleLayout;
    this.modeAuto = modeAuto;
    this.modeAutoText = modeAutoText;
    this.modeControlLayout = modeControlLayout;
    this.modeCool = modeCool;
    this.modeCoolText = modeCoolText;
    this.modeDamp = modeDamp;
    this.modeDampText = modeDampText;
    this.modeFan = modeFan;
    this.modeFanText = modeFanText;
    this.modeHot = modeHot;
    this.modeHotText = modeHotText;
    this.modeShow = modeShow;
    this.rotate = rotate;
    this.showLine = showLine;
    this.switchLayout = switchLayout;
    this.temperature = temperature;
    this.temperatureAdd = temperatureAdd;
    this.temperatureSub = temperatureSub;
    this.temperatureUnit = temperatureUnit;
    this.timing = timing;
    this.topLayout = topLayout;
    this.turn = turn;
    this.verticalSweep = verticalSweep;
    this.verticalSweepStatus = verticalSweepStatus;
    this.verticalSweepSwitch = verticalSweepSwitch;
    this.verticalSweepTitle = verticalSweepTitle;
    this.windShow = windShow;
    this.windSpeed = windSpeed;
  }

  /**
   * Implemented by the subclass; the base class only declares the setters and serves the getters.
   */
  public abstract void setVm(@Nullable RemoteControlAirDeviceViewModel vm);

  @Nullable
  public RemoteControlAirDeviceViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable KRemoteControlAirDeviceFragment.ClickProxy clickProxy);

  @Nullable
  public KRemoteControlAirDeviceFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setShare(@Nullable KDeviceSelectorViewModel share);

  @Nullable
  public KDeviceSelectorViewModel getShare() {
    return mShare;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is true the inflated layout is
   * added to root; when it is false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentKRemoteControlAirDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKRemoteControlAirDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding that
    // ViewDataBinding creates for it.
    return ViewDataBinding.<FragmentKRemoteControlAirDeviceBinding>inflateInternal(inflater, R.layout.fragment_k_remote_control_air_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKRemoteControlAirDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKRemoteControlAirDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false match the parameterless inflate above.
    return ViewDataBinding.<FragmentKRemoteControlAirDeviceBinding>inflateInternal(inflater, R.layout.fragment_k_remote_control_air_device, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which should be the root of this layout, using the
   * default component.
   */
  @NonNull
  public static FragmentKRemoteControlAirDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKRemoteControlAirDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is given this layout id, so the result can be cast to this type.
    return (FragmentKRemoteControlAirDeviceBinding)bind(component, view, R.layout.fragment_k_remote_control_air_device);
  }
}
