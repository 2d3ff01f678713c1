/*
 * Exposes the fragment host of the storage charge activity layout together with that activity's
 * view model. Instances come only from the static inflate and bind methods, which pass
 * R.layout.activity_pv_charge to the data binding library and cast what it returns. The concrete
 * subclass fills pvChargeFragmentHost and implements setVm. getVm hands back the last value setVm
 * stored, or null before any has been set.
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
 * Binding for activity_pv_charge: the navigation host of the storage charge screens.
 */
public abstract class ActivityPvChargeBinding extends ViewDataBinding {
  /**
   * Host for the storage charge fragments, set once in the constructor.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView pvChargeFragmentHost;

  /**
   * Bindable, so an update made through setVm triggers a property change notification.
   */
  @Bindable
  protected com.pelvodex.photovoltaic.charge.vm.PvChargeActivityViewModel mVm;

  /**
   * _localFieldCount comes from the subclass, which passes 0 since it observes no fields.
   */
  protected ActivityPvChargeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView pvChargeFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pvChargeFragmentHost = pvChargeFragmentHost;
  }

  public abstract void setVm(@Nullable com.pelvodex.photovoltaic.charge.vm.PvChargeActivityViewModel vm);

  @Nullable
  public com.pelvodex.photovoltaic.charge.vm.PvChargeActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component held by DataBindingUtil.
   */
  @NonNull
  public static ActivityPvChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPvChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPvChargeBinding>inflateInternal(inflater, R.layout.activity_pv_charge, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, for an activity that sets the root as its
   * content view.
   */
  @NonNull
  public static ActivityPvChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPvChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPvChargeBinding>inflateInternal(inflater, R.layout.activity_pv_charge, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_pv_charge.
   */
  public static ActivityPvChargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPvChargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPvChargeBinding)bind(component, view, R.layout.activity_pv_charge);
  }
}
