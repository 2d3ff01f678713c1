/*
 * Abstract binding for activity_device_deploy_home. It exposes the mainFragmentHost container and
 * two bindable variables, a DeviceDeployHomeActivityViewModel and the activity's ClickProxy, each
 * with a getter and an abstract setter. The static inflate overloads and bind go through
 * ViewDataBinding with this layout id. The deprecated overloads that take an Object component are
 * the ones the others forward to, each passing the default component from DataBindingUtil.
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

import com.cydarex.function.devciedeploy.ui.DeviceDeployHomeActivity;
import com.cydarex.function.devciedeploy.vm.DeviceDeployHomeActivityViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityDeviceDeployHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mainFragmentHost;

  /**
   * Both fields are filled by the subclass setters and read back by the getters below. They stay
   * null until set.
   */
  @Bindable
  protected DeviceDeployHomeActivityViewModel mVm;

  /**
   * Holds the click proxy for the subclass, and the getter below returns it unchanged.
   */
  @Bindable
  protected DeviceDeployHomeActivity.ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of observables the subclass registers, and mainFragmentHost
   * comes from its mapped bindings.
   */
  protected ActivityDeviceDeployHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mainFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentHost = mainFragmentHost;
  }

  public abstract void setVm(@Nullable DeviceDeployHomeActivityViewModel vm);

  @Nullable
  public DeviceDeployHomeActivityViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable DeviceDeployHomeActivity.ClickProxy clickProxy);

  @Nullable
  public DeviceDeployHomeActivity.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ActivityDeviceDeployHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDeployHomeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate paths that take a parent end here, with the layout id fixed so the cast to this
    // type holds.
    return ViewDataBinding.<ActivityDeviceDeployHomeBinding>inflateInternal(inflater, R.layout.activity_device_deploy_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceDeployHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDeployHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityDeviceDeployHomeBinding>inflateInternal(inflater, R.layout.activity_device_deploy_home, null, false, component);
  }

  @NonNull
  public static ActivityDeviceDeployHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceDeployHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework looks up the binding for view by the layout id, and the result is cast to this
    // type.
    return (ActivityDeviceDeployHomeBinding)bind(component, view, R.layout.activity_device_deploy_home);
  }
}
