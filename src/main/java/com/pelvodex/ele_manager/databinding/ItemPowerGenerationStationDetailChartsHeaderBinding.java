/*
 * Gives typed access to the thirteen views of the
 * item_power_generation_station_detail_charts_header layout. It supplies static factories that
 * either inflate that layout or attach to a view already inflated from it. Every factory ends in
 * the data binding library with the layout's resource id, which builds the binding and passes the
 * views it finds to the protected constructor.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baseclass.view.KTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.layout.QMUIButton;
import com.cydarex.uitils.charts.combined.SemCombinedChart;
import com.pelvodex.ele_manager.R;

public abstract class ItemPowerGenerationStationDetailChartsHeaderBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null and is set only in the constructor, so callers can read it
   * as soon as inflate or bind returns.
   */
  @NonNull
  public final SemCombinedChart chart;

  @NonNull
  public final ConstraintLayout chartLayout;

  @NonNull
  public final KTextView date;

  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final QMUIButton dayBtn;

  @NonNull
  public final View divide;

  @NonNull
  public final QMUIAlphaImageButton lastDate;

  @NonNull
  public final QMUIButton monthBtn;

  @NonNull
  public final QMUIAlphaImageButton nextDate;

  @NonNull
  public final QMUIButton paraBtn;

  @NonNull
  public final LinearLayout quantityTypeSelectLayout;

  @NonNull
  public final QMUIButton totalBtn;

  @NonNull
  public final QMUIButton yearBtn;

  /**
   * Parameters follow the field order, not the order of views in the layout. Five of them are
   * QMUIButton values, so a swapped argument would compile yet point a field at the wrong button.
   * The local field count goes to the superclass unchanged.
   */
  protected ItemPowerGenerationStationDetailChartsHeaderBinding(Object _bindingComponent,
      View _root, int _localFieldCount, SemCombinedChart chart, ConstraintLayout chartLayout,
      KTextView date, ConstraintLayout dateLayout, QMUIButton dayBtn, View divide,
      QMUIAlphaImageButton lastDate, QMUIButton monthBtn, QMUIAlphaImageButton nextDate,
      QMUIButton paraBtn, LinearLayout quantityTypeSelectLayout, QMUIButton totalBtn,
      QMUIButton yearBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.chartLayout = chartLayout;
    this.date = date;
    this.dateLayout = dateLayout;
    this.dayBtn = dayBtn;
    this.divide = divide;
    this.lastDate = lastDate;
    this.monthBtn = monthBtn;
    this.nextDate = nextDate;
    this.paraBtn = paraBtn;
    this.quantityTypeSelectLayout = quantityTypeSelectLayout;
    this.totalBtn = totalBtn;
    this.yearBtn = yearBtn;
  }

  @NonNull
  public static ItemPowerGenerationStationDetailChartsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered. With attachToRoot
    // false, root only lends layout parameters to the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerGenerationStationDetailChartsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The resource id picks the XML to inflate, and the type argument fixes the return type.
    return ViewDataBinding.<ItemPowerGenerationStationDetailChartsHeaderBinding>inflateInternal(inflater, R.layout.item_power_generation_station_detail_charts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPowerGenerationStationDetailChartsHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the top view's parent-dependent layout attributes are not
    // resolved at inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPowerGenerationStationDetailChartsHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPowerGenerationStationDetailChartsHeaderBinding>inflateInternal(inflater, R.layout.item_power_generation_station_detail_charts_header, null, false, component);
  }

  public static ItemPowerGenerationStationDetailChartsHeaderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, such as a reused list item, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPowerGenerationStationDetailChartsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from this same layout; the resource id tells
    // the library which binding to build.
    return (ItemPowerGenerationStationDetailChartsHeaderBinding)bind(component, view, R.layout.item_power_generation_station_detail_charts_header);
  }
}
