/*
 * Declares the binding type for the activity_my_care layout. It exposes no view fields, only a
 * nullable vm variable of type MyCareActivityViewModel, plus static inflate and bind factories
 * that all resolve R.layout.activity_my_care through ViewDataBinding. The setter is abstract, so
 * the concrete subclass decides what storing vm does.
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

import com.cydarex.myCare.viewmodel.MyCareActivityViewModel;
import com.pelvodex.ele_manager.R;

public abstract class ActivityMyCareBinding extends ViewDataBinding {
  /**
   * Read by getVm and written only through the subclass's setVm; it stays null until that setter
   * runs.
   */
  @Bindable
  protected MyCareActivityViewModel mVm;

  protected ActivityMyCareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MyCareActivityViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  public abstract void setVm(@Nullable MyCareActivityViewModel vm);

  @NonNull
  public static ActivityMyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads funnel into inflateInternal with this layout id; attachToRoot matters
    // only when root is non-null.
    return ViewDataBinding.<ActivityMyCareBinding>inflateInternal(inflater, R.layout.activity_my_care, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMyCareBinding>inflateInternal(inflater, R.layout.activity_my_care, null, false, component);
  }

  public static ActivityMyCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCareBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the library maps the view's layout to another binding type.
    return (ActivityMyCareBinding)bind(component, view, R.layout.activity_my_care);
  }
}
