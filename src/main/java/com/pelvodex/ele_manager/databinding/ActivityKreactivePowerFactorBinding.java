/*
 * Abstract binding for activity_kreactive_power_factor. It uses the same container id and view
 * model type as the power factor binding; the layout id is what differs. Component-less inflate
 * and bind overloads fill in DataBindingUtil's default component and forward to the deprecated
 * ones. Those inflate or map the view against this layout id and cast the result to this type.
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
 * Binding for activity_kreactive_power_factor: the navigation host of the reactive power factor
 * screens.
 */
public abstract class ActivityKreactivePowerFactorBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view mapped to main_power_factor_fragment_host.
   */
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mainPowerFactorFragmentHost;

  /**
   * Backing field for getVm; the subclass's setVm writes it before requesting a rebind.
   */
  @Bindable
  protected com.cydarex.nopower.viewmodel.KPowerFactorActivityViewModel mVm;

  protected ActivityKreactivePowerFactorBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.fragment.app.FragmentContainerView mainPowerFactorFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPowerFactorFragmentHost = mainPowerFactorFragmentHost;
  }

  /**
   * Accepts null, which leaves the binding with no model.
   */
  public abstract void setVm(@Nullable com.cydarex.nopower.viewmodel.KPowerFactorActivityViewModel vm);

  @Nullable
  public com.cydarex.nopower.viewmodel.KPowerFactorActivityViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityKreactivePowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; with a null root, the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKreactivePowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKreactivePowerFactorBinding>inflateInternal(inflater, R.layout.activity_kreactive_power_factor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKreactivePowerFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKreactivePowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a fixed null parent and false, so the caller places the returned root.
    return ViewDataBinding.<ActivityKreactivePowerFactorBinding>inflateInternal(inflater, R.layout.activity_kreactive_power_factor, null, false, component);
  }

  public static ActivityKreactivePowerFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKreactivePowerFactorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKreactivePowerFactorBinding)bind(component, view, R.layout.activity_kreactive_power_factor);
  }
}
