/*
 * Holds typed references to the inverter chart header layout: the SemCombinedChart, the period
 * buttons, the previous and next date buttons with the date text, and the layouts around them. The
 * protected constructor assigns every field once from views a concrete subclass has looked up, so
 * the fields stay fixed for the binding's life. Static inflate overloads build a fresh tree from
 * R.layout.item_pv_inverter_charts_header, and bind adopts an existing one. The variants without a
 * component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemPvInverterChartsHeaderBinding extends ViewDataBinding {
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
   * Parameters are in alphabetical order of field name, not layout position, so a subclass must
   * pass each view in exactly this order. Swapping two views of the same type, such as dayBtn and
   * monthBtn, still compiles but exchanges them.
   */
  protected ItemPvInverterChartsHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SemCombinedChart chart, ConstraintLayout chartLayout, KTextView date,
      ConstraintLayout dateLayout, QMUIButton dayBtn, View divide, QMUIAlphaImageButton lastDate,
      QMUIButton monthBtn, QMUIAlphaImageButton nextDate, QMUIButton paraBtn,
      LinearLayout quantityTypeSelectLayout, QMUIButton totalBtn, QMUIButton yearBtn) {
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
  public static ItemPvInverterChartsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; attachToRoot true adds the header
    // to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPvInverterChartsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPvInverterChartsHeaderBinding>inflateInternal(inflater, R.layout.item_pv_inverter_charts_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPvInverterChartsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPvInverterChartsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached header with no parent, for callers that add it to a container themselves.
    return ViewDataBinding.<ItemPvInverterChartsHeaderBinding>inflateInternal(inflater, R.layout.item_pv_inverter_charts_header, null, false, component);
  }

  public static ItemPvInverterChartsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPvInverterChartsHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view is the root of an item_pv_inverter_charts_header layout.
    return (ItemPvInverterChartsHeaderBinding)bind(component, view, R.layout.item_pv_inverter_charts_header);
  }
}
