/*
 * Gives typed access to the four text views of the k_demand_adapter_layout layout, with static
 * factories that inflate that layout or wrap a view already inflated from it. Both deprecated
 * overloads take an explicit binding component and call ViewDataBinding.inflateInternal or the
 * base bind with this layout's resource id. The other overloads forward to them with
 * DataBindingUtil.getDefaultComponent(). Field values arrive through the protected constructor
 * from the concrete subclass.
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
 * Binding for k_demand_adapter_layout, the maximum demand of one device.
 */
public abstract class KDemandAdapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemHappenTime;

  @NonNull
  public final android.widget.TextView itemTimeValue;

  @NonNull
  public final android.widget.TextView itemTitle;

  @NonNull
  public final android.widget.TextView itemValue;

  /**
   * Fields are assigned once here from views the subclass has already looked up, so callers can
   * set text on them directly after inflation.
   */
  protected KDemandAdapterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemHappenTime, android.widget.TextView itemTimeValue, android.widget.TextView itemTitle, android.widget.TextView itemValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemHappenTime = itemHappenTime;
    this.itemTimeValue = itemTimeValue;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
  }

  @NonNull
  public static KDemandAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller still adds
    // the returned view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KDemandAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KDemandAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_demand_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KDemandAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KDemandAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false returns the root view detached and without parent layout
    // parameters.
    return ViewDataBinding.<KDemandAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_demand_adapter_layout, null, false, component);
  }

  public static KDemandAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KDemandAdapterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from k_demand_adapter_layout, since the result is cast to
    // this binding type.
    return (KDemandAdapterLayoutBinding)bind(component, view, R.layout.k_demand_adapter_layout);
  }
}
