/*
 * Declares the binding for the power generation screen's layout, which holds one fragment
 * container and one bindable view model. Static inflate and bind factories create instances. A
 * subclass supplies setVm and passes the container view through the constructor.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class ActivityPowerGenerationLayoutBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel mVm;
  // views
  @NonNull
  public final androidx.fragment.app.FragmentContainerView mainFragmentHost;

  /**
   * _localFieldCount is the number of observed values the subclass watches. mainFragmentHost is
   * the view the subclass found in the inflated layout.
   */
  protected ActivityPowerGenerationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.fragment.app.FragmentContainerView mainFragmentHost
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainFragmentHost = mainFragmentHost;
  }

  //getters
  public com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel getVm() {
    return mVm;
  }
  //setters
  public abstract void setVm(@Nullable com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationActivityViewModel Vm);


  @NonNull
  public static ActivityPowerGenerationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil. The result of inflating
    // R.layout.activity_power_generation_layout is cast to this type, so that layout must produce
    // this binding.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPowerGenerationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPowerGenerationLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_power_generation_layout, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityPowerGenerationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPowerGenerationLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, which leaves the caller to add the root view.
    return (ActivityPowerGenerationLayoutBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_power_generation_layout, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityPowerGenerationLayoutBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityPowerGenerationLayoutBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from the same layout rather than inflating a new one.
    return (ActivityPowerGenerationLayoutBinding)bind(bindingComponent, view, R.layout.activity_power_generation_layout);
  }
}
