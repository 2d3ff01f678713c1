/*
 * Defines the abstract data-binding type for the air-device remote-control layout. It holds final
 * references to the layout's views and three bindable variables with getters: the screen's view
 * model, a click proxy and a shared device-selector view model. Static factories inflate or bind
 * the layout resource. The setters are abstract, so the concrete subclass decides whether setting
 * a variable marks state dirty and schedules a rebind. Each overload without a component argument
 * delegates to its component-taking twin, passing DataBindingUtil.getDefaultComponent().
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.deviceSeletor.vm.KDeviceSelectorViewModel;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.cydarex.remote.ui.RemoteControlAirDeviceElectronicFragment;
import com.cydarex.remote.vm.RemoteControlAirDeviceElectronicFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * View fields are final and assigned once in the constructor, so a binding instance stays tied to
 * the one view hierarchy it was created for, and callers reach views through these fields instead
 * of findViewById.
 */
public abstract class FragmentKRemoteControlAirDeviceEletronicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout airStateControlLayout;

  @NonNull
  public final QMUIAlphaImageButton changeDevice;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ConstraintLayout deviceSelectLayout;

  @NonNull
  public final TextView gatewayStatus;

  @NonNull
  public final TextView gatewayTitle;

  @NonNull
  public final TextView modTitle;

  @NonNull
  public final QMUIAlphaImageButton modeCold;

  @NonNull
  public final TextView modeColdText;

  @NonNull
  public final QMUIAlphaImageButton modeHot;

  @NonNull
  public final TextView modeHotText;

  @NonNull
  public final TextView runStatus;

  @NonNull
  public final TextView runStatusTitle;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CardView turnOff;

  @NonNull
  public final QMUIRadiusImageView turnOffImage;

  @NonNull
  public final TextView turnOffTitle;

  @NonNull
  public final CardView turnOn;

  @NonNull
  public final QMUIRadiusImageView turnOnImage;

  @NonNull
  public final TextView turnOnTitle;

  /**
   * Read back by getVm. The concrete setVm in the Impl stores it without setting a dirty bit or
   * requesting a rebind, so assigning it alone changes nothing on screen.
   */
  @Bindable
  protected RemoteControlAirDeviceElectronicFragmentViewModel mVm;

  /**
   * Listeners in the Impl read this field at click time, so while it is null, clicks do nothing
   * rather than fail.
   */
  @Bindable
  protected RemoteControlAirDeviceElectronicFragment.ClickProxy mClickProxy;

  /**
   * Source of the selected air device whose name the Impl shows in deviceName.
   */
  @Bindable
  protected KDeviceSelectorViewModel mShare;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the Impl passes 1,
   * for the selected-device LiveData. Each view argument comes from the Impl's mapped bindings
   * array, already cast to its declared type.
   */
  protected FragmentKRemoteControlAirDeviceEletronicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout airStateControlLayout,
      QMUIAlphaImageButton changeDevice, TextView deviceName,
      ConstraintLayout deviceSelectLayout, TextView gatewayStatus, TextView gatewayTitle,
      TextView modTitle, QMUIAlphaImageButton modeCold, TextView modeColdText,
      QMUIAlphaImageButton modeHot, TextView modeHotText, TextView runStatus,
      TextView runStatusTitle, ConstraintLayout topLayout, CardView turnOff,
      QMUIRadiusImageView turnOffImage, TextView turnOffTitle, CardView turnOn,
      QMUIRadiusImageView turnOnImage, TextView turnOnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airStateControlLayout = airStateControlLayout;
    this.changeDevice = changeDevice;
    this.deviceName = deviceName;
    this.deviceSelectLayout = deviceSelectLayout;
    this.gatewayStatus = gatewayStatus;
    this.gatewayTitle = gatewayTitle;
    this.modTitle = modTitle;
    this.modeCold = modeCold;
    this.modeColdText = modeColdText;
    this.modeHot = modeHot;
    this.modeHotText = modeHotText;
    this.runStatus = runStatus;
    this.runStatusTitle = runStatusTitle;
    this.topLayout = topLayout;
    this.turnOff = turnOff;
    this.turnOffImage = turnOffImage;
    this.turnOffTitle = turnOffTitle;
    this.turnOn = turnOn;
    this.turnOnImage = turnOnImage;
    this.turnOnTitle = turnOnTitle;
  }

  public abstract void setVm(
      @Nullable RemoteControlAirDeviceElectronicFragmentViewModel vm);

  @Nullable
  public RemoteControlAirDeviceElectronicFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(
      @Nullable RemoteControlAirDeviceElectronicFragment.ClickProxy clickProxy);

  @Nullable
  public RemoteControlAirDeviceElectronicFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  public abstract void setShare(@Nullable KDeviceSelectorViewModel share);

  @Nullable
  public KDeviceSelectorViewModel getShare() {
    return mShare;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with it false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static FragmentKRemoteControlAirDeviceEletronicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKRemoteControlAirDeviceEletronicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this class's fixed layout resource and returns its binding, typed by the explicit
    // generic argument.
    return ViewDataBinding.<FragmentKRemoteControlAirDeviceEletronicBinding>inflateInternal(inflater, R.layout.fragment_k_remote_control_air_device_eletronic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKRemoteControlAirDeviceEletronicBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKRemoteControlAirDeviceEletronicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentKRemoteControlAirDeviceEletronicBinding>inflateInternal(inflater, R.layout.fragment_k_remote_control_air_device_eletronic, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentKRemoteControlAirDeviceEletronicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKRemoteControlAirDeviceEletronicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout resource; bind looks up the binding class
    // registered for that layout id.
    return (FragmentKRemoteControlAirDeviceEletronicBinding)bind(component, view, R.layout.fragment_k_remote_control_air_device_eletronic);
  }
}
