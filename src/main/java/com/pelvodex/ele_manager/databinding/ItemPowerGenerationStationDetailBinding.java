/*
 * Holds typed references to the views of the item_power_generation_station_detail layout: nine
 * CustomTextView fields and three plain View dividers. It carries no variables or data. The final
 * fields are set once by the protected constructor from views the subclass has found in the
 * inflated tree. The static methods inflate the layout, with or without a parent, or wrap an
 * existing view inflated from it. The forms without a component pass DataBindingUtil's default
 * component to the deprecated forms.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.pelvodex.ele_manager.R;

public abstract class ItemPowerGenerationStationDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dayPowerTitle;

  @NonNull
  public final CustomTextView dayPowerValue;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CustomTextView event;

  @NonNull
  public final CustomTextView installCountTitle;

  @NonNull
  public final CustomTextView installPowerTitle;

  @NonNull
  public final CustomTextView name;

  @NonNull
  public final CustomTextView realTimePowerValue;

  @NonNull
  public final CustomTextView stationName;

  @NonNull
  public final CustomTextView totalPowerValue;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass views in exactly this
   * sequence; e.g. the ninth view argument becomes name and the tenth becomes realTimePowerValue.
   */
  protected ItemPowerGenerationStationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView dayPowerTitle, CustomTextView dayPowerValue, View divider,
      View divider2, View divider3, CustomTextView event, CustomTextView installCountTitle,
      CustomTextView installPowerTitle, CustomTextView name, CustomTextView realTimePowerValue,
      CustomTextView stationName, CustomTextView totalPowerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPowerTitle = dayPowerTitle;
    this.dayPowerValue = dayPowerValue;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.event = event;
    this.installCountTitle = installCountTitle;
    this.installPowerTitle = installPowerTitle;
    this.name = name;
    this.realTimePowerValue = realTimePowerValue;
    this.stationName = stationName;
    this.totalPowerValue = totalPowerValue;
  }

  @NonNull
  public static ItemPowerGenerationStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerGenerationStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ItemPowerGenerationStationDetailBinding>inflateInternal(inflater, R.layout.item_power_generation_station_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerGenerationStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerGenerationStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from XML are not applied against any container.
    return ViewDataBinding.<ItemPowerGenerationStationDetailBinding>inflateInternal(inflater, R.layout.item_power_generation_station_detail, null, false, component);
  }

  public static ItemPowerGenerationStationDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerGenerationStationDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for this view before the
    // cast.
    return (ItemPowerGenerationStationDetailBinding)bind(component, view, R.layout.item_power_generation_station_detail);
  }
}
