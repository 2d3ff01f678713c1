/*
 * Gives typed access to eight TextViews of the item_pv_charge_record layout. It offers static
 * factories that inflate the layout or attach to a view already inflated from it. Every factory
 * passes the layout's resource id to the data binding library, which creates the binding and fills
 * the final fields through the protected constructor.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

public abstract class ItemPvChargeRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView chargeTitle;

  @NonNull
  public final TextView chargeValue;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView dischargeTitle;

  @NonNull
  public final TextView dischargeValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView unit;

  /**
   * All eight views are TextViews, so nothing at compile time guards their order. Arguments must
   * follow the field order, or, for example, chargeValue and dischargeValue would point at each
   * other's view.
   */
  protected ItemPvChargeRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chargeTitle, TextView chargeValue, TextView companyName, TextView deviceName,
      TextView dischargeTitle, TextView dischargeValue, TextView time, TextView unit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chargeTitle = chargeTitle;
    this.chargeValue = chargeValue;
    this.companyName = companyName;
    this.deviceName = deviceName;
    this.dischargeTitle = dischargeTitle;
    this.dischargeValue = dischargeValue;
    this.time = time;
    this.unit = unit;
  }

  @NonNull
  public static ItemPvChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component, null unless registered. Root gives layout parameters and is the parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPvChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPvChargeRecordBinding>inflateInternal(inflater, R.layout.item_pv_charge_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPvChargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPvChargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPvChargeRecordBinding>inflateInternal(inflater, R.layout.item_pv_charge_record, null, false, component);
  }

  public static ItemPvChargeRecordBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPvChargeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemPvChargeRecordBinding)bind(component, view, R.layout.item_pv_charge_record);
  }
}
