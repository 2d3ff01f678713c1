/*
 * Exposes the image and info views of the k_no_power_capacitor_item_provider_layout layout plus
 * one bindable property, data, a KNoPowerCapacitorNode. Callers obtain an instance through the
 * static inflate or bind factories, which all pass this layout's resource id to
 * ViewDataBinding.inflateInternal or the base bind, and then call setData. The subclass stores the
 * node and refreshes the views from it on its next binding pass. getData reads back whatever was
 * last set.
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
 * Binding for k_no_power_capacitor_item_provider_layout, one capacitor: its name, and the switch
 * state that the adapter shows.
 */
public abstract class KNoPowerCapacitorItemProviderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView info;

  @Bindable
  protected com.cydarex.nopower.entity.KNoPowerCapacitorNode mData;

  protected KNoPowerCapacitorItemProviderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView info) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.info = info;
  }

  /**
   * Null is accepted, and the subclass then shows no capacitor name.
   */
  public abstract void setData(@Nullable com.cydarex.nopower.entity.KNoPowerCapacitorNode data);

  @Nullable
  public com.cydarex.nopower.entity.KNoPowerCapacitorNode getData() {
    return mData;
  }

  @NonNull
  public static KNoPowerCapacitorItemProviderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the returned view still needs adding to root, which only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KNoPowerCapacitorItemProviderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<KNoPowerCapacitorItemProviderLayoutBinding>inflateInternal(inflater, R.layout.k_no_power_capacitor_item_provider_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KNoPowerCapacitorItemProviderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KNoPowerCapacitorItemProviderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KNoPowerCapacitorItemProviderLayoutBinding>inflateInternal(inflater, R.layout.k_no_power_capacitor_item_provider_layout, null, false, component);
  }

  public static KNoPowerCapacitorItemProviderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KNoPowerCapacitorItemProviderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (KNoPowerCapacitorItemProviderLayoutBinding)bind(component, view, R.layout.k_no_power_capacitor_item_provider_layout);
  }
}
