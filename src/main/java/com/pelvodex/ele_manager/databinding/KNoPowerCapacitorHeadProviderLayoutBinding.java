/*
 * Presents the expand button image and header text of the
 * k_no_power_capacitor_head_provider_layout layout as fields, with static factories that inflate
 * that layout or bind a view already inflated from it. The factories differ only in whether a
 * parent and a binding component are given. All of them pass the same layout resource id to
 * ViewDataBinding.inflateInternal or the base bind. The subclass hands the two views to the
 * protected constructor.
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
 * Binding for k_no_power_capacitor_head_provider_layout, the head of a capacitor group.
 */
public abstract class KNoPowerCapacitorHeadProviderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView expandBtn;

  @NonNull
  public final android.widget.TextView header;

  /**
   * The views are stored as given, once, and the fields are final, so they cannot change
   * afterwards.
   */
  protected KNoPowerCapacitorHeadProviderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView expandBtn, android.widget.TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandBtn = expandBtn;
    this.header = header;
  }

  @NonNull
  public static KNoPowerCapacitorHeadProviderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflater adds the view to root, while false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KNoPowerCapacitorHeadProviderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KNoPowerCapacitorHeadProviderLayoutBinding>inflateInternal(inflater, R.layout.k_no_power_capacitor_head_provider_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KNoPowerCapacitorHeadProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KNoPowerCapacitorHeadProviderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KNoPowerCapacitorHeadProviderLayoutBinding>inflateInternal(inflater, R.layout.k_no_power_capacitor_head_provider_layout, null, false, component);
  }

  public static KNoPowerCapacitorHeadProviderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KNoPowerCapacitorHeadProviderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout, because the result is cast to this type.
    return (KNoPowerCapacitorHeadProviderLayoutBinding)bind(component, view, R.layout.k_no_power_capacitor_head_provider_layout);
  }
}
