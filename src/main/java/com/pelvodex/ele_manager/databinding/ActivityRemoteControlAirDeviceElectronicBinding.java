/*
 * Exposes the fragment host of the electronic air conditioner control activity layout and that
 * screen's view model. The static inflate and bind methods all hand
 * R.layout.activity_remote_control_air_device_electronic to the data binding library and cast the
 * result to this type. The concrete subclass fills mainFragmentHost and implements setVm. The view
 * model is held in mVm, written only through setVm and read back by getVm, which returns null
 * until a model has been set.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * Binding for activity_remote_control_air_device_electronic: the navigation host of the
 * electronic air conditioner control screens.
 */
public abstract class ActivityRemoteControlAirDeviceElectronicBinding extends ViewDataBinding {
  /**
   * Hosts the fragments of the air conditioner control screens; set once in the constructor and
   * never replaced.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mainFragmentHost;

  /**
   * Bindable, so an update through setVm raises a property change that listeners can observe.
   */
  @Bindable
  protected com.cydarex.remote.vm.KRemoteControlAirDeviceViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the fragment host
   * is passed already cast by the subclass.
   */
  protected ActivityRemoteControlAirDeviceElectronicBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView mainFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentHost = mainFragmentHost;
  }

  public abstract void setVm(@Nullable com.cydarex.remote.vm.KRemoteControlAirDeviceViewModel vm);

  @Nullable
  public com.cydarex.remote.vm.KRemoteControlAirDeviceViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form with the default binding component held by
   * DataBindingUtil; attachToRoot true adds the inflated layout to root.
   */
  @NonNull
  public static ActivityRemoteControlAirDeviceElectronicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding through the base class, which inflates the layout and picks the concrete
   * subclass for it.
   */
  @NonNull
  @Deprecated
  public static ActivityRemoteControlAirDeviceElectronicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControlAirDeviceElectronicBinding>inflateInternal(inflater, R.layout.activity_remote_control_air_device_electronic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as an activity needs before it calls
   * setContentView with the root.
   */
  @NonNull
  public static ActivityRemoteControlAirDeviceElectronicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlAirDeviceElectronicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControlAirDeviceElectronicBinding>inflateInternal(inflater, R.layout.activity_remote_control_air_device_electronic, null, false, component);
  }

  /**
   * Binds a view that was inflated from the electronic air conditioner layout without going
   * through this class.
   */
  public static ActivityRemoteControlAirDeviceElectronicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRemoteControlAirDeviceElectronicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRemoteControlAirDeviceElectronicBinding)bind(component, view, R.layout.activity_remote_control_air_device_electronic);
  }
}
