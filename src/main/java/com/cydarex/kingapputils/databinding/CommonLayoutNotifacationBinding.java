/*
 * The typed binding entry point for the common_layout_notifacation resource. Calls without a
 * component get DataBindingUtil's default component and forward to the overload that accepts one.
 * That overload inflates the layout id through inflateInternal. bind wraps a view tree that is
 * already inflated and casts the returned binding to this class.
 */
package com.cydarex.kingapputils.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.R;

/**
 * Binding for common_layout_notifacation. No caller reads a view of it; it offers inflate and
 * bind.
 */
public abstract class CommonLayoutNotifacationBinding extends ViewDataBinding {
  protected CommonLayoutNotifacationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonLayoutNotifacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root and attachToRoot arguments reach inflateInternal unchanged, so the caller decides
    // whether the view joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutNotifacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutNotifacationBinding>inflateInternal(inflater, R.layout.common_layout_notifacation, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutNotifacationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutNotifacationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<CommonLayoutNotifacationBinding>inflateInternal(inflater, R.layout.common_layout_notifacation, null, false, component);
  }

  public static CommonLayoutNotifacationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutNotifacationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view under this layout id and returns it as this class.
    return (CommonLayoutNotifacationBinding)bind(component, view, R.layout.common_layout_notifacation);
  }
}
