/*
 * Gives typed access to the three views with ids in the activity_main layout and to the main
 * screen's view model. Callers get an instance from one of the static inflate or bind methods.
 * These hand R.layout.activity_main to the data binding library and cast what comes back. The
 * concrete subclass fills the view fields and implements setVm. The view model lives in mVm, is
 * written only through setVm and is read back by getVm, which gives null until a model has been
 * set.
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
 * Binding for activity_main: the tab pages, the bottom navigation and the container that the
 * login fragment covers them with.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView tab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Marked bindable so that changing it can raise a property notification; subclasses assign it in
   * setVm before they flag a rebind.
   */
  @Bindable
  protected com.cydarex.homepage.vm.MainActivityViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the subclass passes
   * 0. The three views arrive already cast from the subclass's bindings array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContainer, com.google.android.material.bottomnavigation.BottomNavigationView tab, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable com.cydarex.homepage.vm.MainActivityViewModel vm);

  @Nullable
  public com.cydarex.homepage.vm.MainActivityViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the four-argument form, using the component currently set as default in
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attach, so layout params on the root of the XML have nothing to
   * resolve against; this suits an activity that then hands the root to setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * Wraps a view that was inflated from activity_main without going through this class.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
