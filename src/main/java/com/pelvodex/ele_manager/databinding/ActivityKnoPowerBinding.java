/*
 * Binding base for the activity_kno_power layout. It declares no variables and exposes no views,
 * so it only provides factories. The inflate overloads create the tree from
 * R.layout.activity_kno_power, optionally under a parent, and the bind overloads wrap an existing
 * view of that layout. Every path goes through ViewDataBinding with either the caller's component
 * or DataBindingUtil's default.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class ActivityKnoPowerBinding extends ViewDataBinding {
  protected ActivityKnoPowerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityKnoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or whether root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKnoPowerBinding>inflateInternal(inflater, R.layout.activity_kno_power, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKnoPowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKnoPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller places the returned root view.
    return ViewDataBinding.<ActivityKnoPowerBinding>inflateInternal(inflater, R.layout.activity_kno_power, null, false, component);
  }

  public static ActivityKnoPowerBinding bind(@NonNull View view) {
    // Attaches to an already inflated view of this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKnoPowerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKnoPowerBinding)bind(component, view, R.layout.activity_kno_power);
  }
}
