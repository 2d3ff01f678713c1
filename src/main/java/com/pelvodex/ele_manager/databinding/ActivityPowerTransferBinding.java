/*
 * Exposes the navigation host of the power transfer activity layout and that activity's view
 * model. The static inflate and bind methods pass R.layout.activity_power_transfer to the data
 * binding library and cast the result. The concrete subclass fills mainFragmentHost and implements
 * setVm. getVm returns whatever setVm stored last, which is null until a model has been set.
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
 * Binding for activity_power_transfer: the navigation host of the power transfer screens.
 */
public abstract class ActivityPowerTransferBinding extends ViewDataBinding {
  /**
   * Holds the fragments of the power transfer screens; assigned once in the constructor and never
   * replaced.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mainFragmentHost;

  /**
   * Bindable, so that changing it through setVm raises a property notification for listeners.
   */
  @Bindable
  protected com.cydarex.powertransfer.vm.PowerTransferActivityViewModel mVm;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  protected ActivityPowerTransferBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView mainFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentHost = mainFragmentHost;
  }

  public abstract void setVm(@Nullable com.cydarex.powertransfer.vm.PowerTransferActivityViewModel vm);

  @Nullable
  public com.cydarex.powertransfer.vm.PowerTransferActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form with the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityPowerTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPowerTransferBinding>inflateInternal(inflater, R.layout.activity_power_transfer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, as an activity needs before it calls
   * setContentView with the root.
   */
  @NonNull
  public static ActivityPowerTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPowerTransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPowerTransferBinding>inflateInternal(inflater, R.layout.activity_power_transfer, null, false, component);
  }

  /**
   * Binds a view that was inflated from activity_power_transfer without going through this class.
   */
  public static ActivityPowerTransferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPowerTransferBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPowerTransferBinding)bind(component, view, R.layout.activity_power_transfer);
  }
}
