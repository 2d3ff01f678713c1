/*
 * Declares the binding type for the universal device activity layout, giving callers the fragment
 * host container and a bindable RemoteControlUniversalDeviceActivityViewModel. A concrete subclass
 * supplies setVm and stores the model in mVm, which getVm returns as is. The static inflate and
 * bind methods resolve the activity_remote_control_universal_device layout through ViewDataBinding
 * and cast the result to this type. The overloads without a component delegate to the deprecated
 * ones, passing the default component.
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
import androidx.fragment.app.FragmentContainerView;

import com.cydarex.remote.vm.RemoteControlUniversalDeviceActivityViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityRemoteControlUniversalDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mainFragmentHost;

  /**
   * Protected so the subclass setter can write it. It is null until setVm is called.
   */
  @Bindable
  protected RemoteControlUniversalDeviceActivityViewModel mVm;

  protected ActivityRemoteControlUniversalDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mainFragmentHost) {
    // The local field count tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentHost = mainFragmentHost;
  }

  public abstract void setVm(@Nullable RemoteControlUniversalDeviceActivityViewModel vm);

  @Nullable
  public RemoteControlUniversalDeviceActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRemoteControlUniversalDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with DataBindingUtil.getDefaultComponent(). Passing attachToParent as true adds
    // the root to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlUniversalDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControlUniversalDeviceBinding>inflateInternal(inflater, R.layout.activity_remote_control_universal_device, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRemoteControlUniversalDeviceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlUniversalDeviceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControlUniversalDeviceBinding>inflateInternal(inflater, R.layout.activity_remote_control_universal_device, null, false, component);
  }

  @NonNull
  public static ActivityRemoteControlUniversalDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlUniversalDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from the universal device layout.
    return (ActivityRemoteControlUniversalDeviceBinding)bind(component, view, R.layout.activity_remote_control_universal_device);
  }
}
