/*
 * Holds the typed view references for the power-factor layout and the static inflate and bind
 * entry points for it. The overloads without a component hand
 * DataBindingUtil.getDefaultComponent() to the ones that take one, which call ViewDataBinding with
 * R.layout.fragment_home_page_custome_power_factor. The view model is held in mVm; the subclass's
 * setVm writes it and getVm reads it.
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
 * Binding for fragment_home_page_custome_power_factor: the dials of today's and this month's
 * power factor.
 */
public abstract class FragmentHomePageCustomePowerFactorBinding extends ViewDataBinding {
  /**
   * Taken from mapped slot 3 by the subclass.
   */
  @NonNull
  public final com.cydarex.homepage.ui.normalpage.view.DashboardView monthDashboardView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Taken from mapped slot 2 by the subclass.
   */
  @NonNull
  public final com.cydarex.homepage.ui.normalpage.view.DashboardView todayDashboardView;

  /**
   * Null until setVm is called.
   */
  @Bindable
  protected com.cydarex.homepage.vm.HomePageCustomPowerFactorFragmentViewModel mVm;

  /**
   * The subclass passes 0 for _localFieldCount, since it registers no observables.
   */
  protected FragmentHomePageCustomePowerFactorBinding(Object _bindingComponent, View _root, int _localFieldCount, com.cydarex.homepage.ui.normalpage.view.DashboardView monthDashboardView, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView title, com.cydarex.homepage.ui.normalpage.view.DashboardView todayDashboardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.monthDashboardView = monthDashboardView;
    this.rootView = rootView;
    this.title = title;
    this.todayDashboardView = todayDashboardView;
  }

  public abstract void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomPowerFactorFragmentViewModel vm);

  @Nullable
  public com.cydarex.homepage.vm.HomePageCustomPowerFactorFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * root supplies the layout parameters; when attachToRoot is true the new view is also added to
   * root.
   */
  @NonNull
  public static FragmentHomePageCustomePowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomePowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCustomePowerFactorBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_power_factor, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentHomePageCustomePowerFactorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomePowerFactorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCustomePowerFactorBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_power_factor, null, false, component);
  }

  /**
   * The view must come from this layout for the cast in the overload below to hold.
   */
  public static FragmentHomePageCustomePowerFactorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for view through ViewDataBinding.bind with the given
   * component.
   */
  @Deprecated
  public static FragmentHomePageCustomePowerFactorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageCustomePowerFactorBinding)bind(component, view, R.layout.fragment_home_page_custome_power_factor);
  }
}
