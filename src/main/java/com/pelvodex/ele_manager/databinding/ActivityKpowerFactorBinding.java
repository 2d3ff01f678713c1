/*
 * Abstract binding for the activity_kpower_factor layout: it holds the fragment container view and
 * the bindable mVm, and leaves setVm to the subclass. The inflate overloads without a component
 * pass DataBindingUtil's default one to the deprecated overloads, which call inflateInternal with
 * this layout id. The bind overloads resolve an already-inflated view against the same id, and
 * every path casts the result to this type.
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
 * Binding for activity_kpower_factor: the navigation host of the power factor screens.
 */
public abstract class ActivityKpowerFactorBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; in the subclass it is the view with id
   * main_power_factor_fragment_host.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mainPowerFactorFragmentHost;

  /**
   * Read by getVm and written only through setVm, which in the subclass also requests a rebind.
   */
  @Bindable
  protected com.cydarex.nopower.viewmodel.KPowerFactorActivityViewModel mVm;

  protected ActivityKpowerFactorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView mainPowerFactorFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPowerFactorFragmentHost = mainPowerFactorFragmentHost;
  }

  /**
   * Null is accepted and clears the model.
   */
  public abstract void setVm(@Nullable com.cydarex.nopower.viewmodel.KPowerFactorActivityViewModel vm);

  @Nullable
  public com.cydarex.nopower.viewmodel.KPowerFactorActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityKpowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKpowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKpowerFactorBinding>inflateInternal(inflater, R.layout.activity_kpower_factor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKpowerFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKpowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates with no parent and attachToRoot false, so callers must add the returned root
    // to a hierarchy themselves.
    return ViewDataBinding.<ActivityKpowerFactorBinding>inflateInternal(inflater, R.layout.activity_kpower_factor, null, false, component);
  }

  public static ActivityKpowerFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKpowerFactorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKpowerFactorBinding)bind(component, view, R.layout.activity_kpower_factor);
  }
}
