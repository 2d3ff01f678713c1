/*
 * Declares the binding type for the max-demand layout, which exposes no views or variables. It
 * provides static inflate and bind entry points that all resolve to the same layout resource.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class ActivityKMaxDemandBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed through unchanged, and the concrete subclass gives 0.
   */
  protected ActivityKMaxDemandBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  public static ActivityKMaxDemandBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKMaxDemandBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityKMaxDemandBinding>inflateInternal(inflater, R.layout.activity_k_max_demand, root, attachToRoot, component);
  }

  public static ActivityKMaxDemandBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKMaxDemandBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityKMaxDemandBinding>inflateInternal(inflater, R.layout.activity_k_max_demand, null, false, component);
  }

  /**
   * Binds an existing view of this layout rather than inflating a new one.
   */
  public static ActivityKMaxDemandBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKMaxDemandBinding bind(View view, Object component) {
    return (ActivityKMaxDemandBinding)bind(component, view, R.layout.activity_k_max_demand);
  }
}
