/*
 * Declares the typed binding for the air home page layout: the fragment host view plus a bindable
 * EmptyViewModel that a subclass must set through setVm. Every inflate overload ends in
 * inflateInternal with the activity_remote_control_air_home_page layout. Both bind overloads cast
 * the result of ViewDataBinding.bind for that same layout. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which do the
 * actual work.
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

import com.baseclass.vm.EmptyViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityRemoteControlAirHomePageBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mainFragmentHost;

  /**
   * Written by the subclass's setVm and read by getVm. It stays null until set.
   */
  @Bindable
  protected EmptyViewModel mVm;

  protected ActivityRemoteControlAirHomePageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView mainFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final, so the fragment host reference stays fixed for the life of the binding.
    this.mainFragmentHost = mainFragmentHost;
  }

  public abstract void setVm(@Nullable EmptyViewModel vm);

  @Nullable
  public EmptyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRemoteControlAirHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards with the default component. For example, inflate(inflater, container, false) uses
    // container's layout params but does not attach the view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlAirHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityRemoteControlAirHomePageBinding>inflateInternal(inflater, R.layout.activity_remote_control_air_home_page, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityRemoteControlAirHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlAirHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view is created detached and has no parent
    // layout params.
    return ViewDataBinding.<ActivityRemoteControlAirHomePageBinding>inflateInternal(inflater, R.layout.activity_remote_control_air_home_page, null, false, component);
  }

  @NonNull
  public static ActivityRemoteControlAirHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRemoteControlAirHomePageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a root inflated from activity_remote_control_air_home_page.
    return (ActivityRemoteControlAirHomePageBinding)bind(component, view, R.layout.activity_remote_control_air_home_page);
  }
}
