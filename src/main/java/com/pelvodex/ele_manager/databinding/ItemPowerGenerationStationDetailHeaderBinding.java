/*
 * Gives typed access to the twenty-two views of the item_power_generation_station_detail_header
 * layout. It supplies static factories that inflate the layout or attach to a view already
 * inflated from it. Each factory passes the layout's resource id to the data binding library,
 * which creates the binding and hands the found views to the protected constructor. Fields are
 * final and set once there. This class declares no binding variables, so callers fill the text,
 * icon and progress views themselves after inflation.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.kingapputils.ui.view.layout.DoubleTextVerticalLayout;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.cydarex.kingapputils.ui.view.widget.progress.tick.TickCircularProgressView;
import com.pelvodex.ele_manager.R;

public abstract class ItemPowerGenerationStationDetailHeaderBinding extends ViewDataBinding {
  /**
   * Eight fields share the DoubleTextVerticalLayout type and five use CustomTextView, so the
   * compiler cannot catch a field wired to the wrong view of the same type.
   */
  @NonNull
  public final DoubleTextVerticalLayout capacity;

  @NonNull
  public final DoubleTextVerticalLayout dayIncome;

  @NonNull
  public final DoubleTextVerticalLayout dayQuantity;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final DoubleTextVerticalLayout monthIncome;

  @NonNull
  public final DoubleTextVerticalLayout monthQuantity;

  @NonNull
  public final DoubleTextVerticalLayout power;

  @NonNull
  public final ConstraintLayout powerLayout;

  @NonNull
  public final TickCircularProgressView progressView;

  @NonNull
  public final ConstraintLayout quantityLayout;

  @NonNull
  public final CustomTextView sunshine;

  @NonNull
  public final CustomTextView sunshineText;

  @NonNull
  public final CustomTextView temperature;

  @NonNull
  public final DoubleTextVerticalLayout totalIncome;

  @NonNull
  public final DoubleTextVerticalLayout totalQuantity;

  @NonNull
  public final CustomTextView weather;

  @NonNull
  public final ImageView weatherIcon1;

  @NonNull
  public final ImageView weatherIcon2;

  @NonNull
  public final LinearLayout weatherLayout1;

  @NonNull
  public final LinearLayout weatherLayout2;

  /**
   * Parameters follow the alphabetical field order, not the layout order. The superclass receives
   * only the component, root and local field count, and each view is then stored in its same-named
   * field.
   */
  protected ItemPowerGenerationStationDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleTextVerticalLayout capacity, DoubleTextVerticalLayout dayIncome,
      DoubleTextVerticalLayout dayQuantity, View divider1, View divider2,
      CustomTextView locationText, DoubleTextVerticalLayout monthIncome,
      DoubleTextVerticalLayout monthQuantity, DoubleTextVerticalLayout power,
      ConstraintLayout powerLayout, TickCircularProgressView progressView,
      ConstraintLayout quantityLayout, CustomTextView sunshine, CustomTextView sunshineText,
      CustomTextView temperature, DoubleTextVerticalLayout totalIncome,
      DoubleTextVerticalLayout totalQuantity, CustomTextView weather, ImageView weatherIcon1,
      ImageView weatherIcon2, LinearLayout weatherLayout1, LinearLayout weatherLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capacity = capacity;
    this.dayIncome = dayIncome;
    this.dayQuantity = dayQuantity;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.locationText = locationText;
    this.monthIncome = monthIncome;
    this.monthQuantity = monthQuantity;
    this.power = power;
    this.powerLayout = powerLayout;
    this.progressView = progressView;
    this.quantityLayout = quantityLayout;
    this.sunshine = sunshine;
    this.sunshineText = sunshineText;
    this.temperature = temperature;
    this.totalIncome = totalIncome;
    this.totalQuantity = totalQuantity;
    this.weather = weather;
    this.weatherIcon1 = weatherIcon1;
    this.weatherIcon2 = weatherIcon2;
    this.weatherLayout1 = weatherLayout1;
    this.weatherLayout2 = weatherLayout2;
  }

  @NonNull
  public static ItemPowerGenerationStationDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless registered. Root supplies layout parameters
    // and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerGenerationStationDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The resource id chooses the XML and, through the library, the binding type that is returned.
    return ViewDataBinding.<ItemPowerGenerationStationDetailHeaderBinding>inflateInternal(inflater, R.layout.item_power_generation_station_detail_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerGenerationStationDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top view's parent-dependent layout attributes are not
    // resolved at this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerGenerationStationDetailHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated view detached.
    return ViewDataBinding.<ItemPowerGenerationStationDetailHeaderBinding>inflateInternal(inflater, R.layout.item_power_generation_station_detail_header, null, false, component);
  }

  public static ItemPowerGenerationStationDetailHeaderBinding bind(@NonNull View view) {
    // Wraps a view that already exists, for example one reused by a list, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerGenerationStationDetailHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout.
    return (ItemPowerGenerationStationDetailHeaderBinding)bind(component, view, R.layout.item_power_generation_station_detail_header);
  }
}
