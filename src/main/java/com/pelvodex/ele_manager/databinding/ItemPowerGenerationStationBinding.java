/*
 * Holds typed references to the views of the item_power_generation_station layout: eight
 * CustomTextView fields, one CustomImageView and three plain View dividers. It carries no
 * variables or data. The fields are final and are set once by the protected constructor from views
 * the subclass has located. The static methods either inflate the layout, with or without a
 * parent, or wrap an existing view inflated from it. The forms without a component use
 * DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.code.ui.view.CustomImageView;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.pelvodex.ele_manager.R;

public abstract class ItemPowerGenerationStationBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView dayPowerTitle;

  @NonNull
  public final CustomTextView dayPowerValue;

  /**
   * Typed only as View, so callers get no widget-specific methods for any of the three dividers.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final CustomImageView icon;

  @NonNull
  public final CustomTextView installCountTitle;

  @NonNull
  public final CustomTextView installCountValue;

  @NonNull
  public final CustomTextView installPowerTitle;

  @NonNull
  public final CustomTextView installPowerValue;

  @NonNull
  public final CustomTextView location;

  @NonNull
  public final CustomTextView name;

  /**
   * Parameters follow alphabetical field order, not layout order, and the subclass must pass views
   * in exactly this sequence; e.g. the tenth view argument becomes installPowerValue.
   */
  protected ItemPowerGenerationStationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView dayPowerTitle, CustomTextView dayPowerValue, View divider,
      View divider2, View divider3, CustomImageView icon, CustomTextView installCountTitle,
      CustomTextView installCountValue, CustomTextView installPowerTitle,
      CustomTextView installPowerValue, CustomTextView location, CustomTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPowerTitle = dayPowerTitle;
    this.dayPowerValue = dayPowerValue;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.icon = icon;
    this.installCountTitle = installCountTitle;
    this.installCountValue = installCountValue;
    this.installPowerTitle = installPowerTitle;
    this.installPowerValue = installPowerValue;
    this.location = location;
    this.name = name;
  }

  @NonNull
  public static ItemPowerGenerationStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerGenerationStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<ItemPowerGenerationStationBinding>inflateInternal(inflater, R.layout.item_power_generation_station, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerGenerationStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerGenerationStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters from XML are not applied against any container.
    return ViewDataBinding.<ItemPowerGenerationStationBinding>inflateInternal(inflater, R.layout.item_power_generation_station, null, false, component);
  }

  public static ItemPowerGenerationStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerGenerationStationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for this view before the
    // cast.
    return (ItemPowerGenerationStationBinding)bind(component, view, R.layout.item_power_generation_station);
  }
}
