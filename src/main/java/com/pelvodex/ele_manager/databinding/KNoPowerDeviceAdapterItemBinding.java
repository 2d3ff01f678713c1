/*
 * Wraps the root of the k_no_power_device_adapter_item layout without exposing any child view or
 * variable, so it serves only to inflate that layout or bind to a view inflated from it. The
 * static factories pass this layout's resource id to ViewDataBinding.inflateInternal or the base
 * bind, defaulting the component to DataBindingUtil.getDefaultComponent(). The subclass supplies
 * the root through the protected constructor.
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

/**
 * Binding for k_no_power_device_adapter_item, a row of the no-power device list.
 */
public abstract class KNoPowerDeviceAdapterItemBinding extends ViewDataBinding {
  /**
   * Takes no views because the class declares no view fields, so only the root and the
   * observed-field count reach the base class.
   */
  protected KNoPowerDeviceAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static KNoPowerDeviceAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false leaves adding the returned view to root to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KNoPowerDeviceAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KNoPowerDeviceAdapterItemBinding>inflateInternal(inflater, R.layout.k_no_power_device_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static KNoPowerDeviceAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KNoPowerDeviceAdapterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so no layout parameters come from a container.
    return ViewDataBinding.<KNoPowerDeviceAdapterItemBinding>inflateInternal(inflater, R.layout.k_no_power_device_adapter_item, null, false, component);
  }

  public static KNoPowerDeviceAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KNoPowerDeviceAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (KNoPowerDeviceAdapterItemBinding)bind(component, view, R.layout.k_no_power_device_adapter_item);
  }
}
