/*
 * Binding for the k_power_factor_chart_adapter_layout layout. It holds typed references to the
 * layout's views: two dashboards, day and month start/end reading rows, a detail container with
 * load-more controls, a title and two plain text views. It also holds one bindable
 * KPowerFactorChartsModel. Callers get an instance through an inflate or bind factory, then call
 * setData, and the subclass writes the model into the views. Every factory without an explicit
 * component passes DataBindingUtil.getDefaultComponent() and ends in
 * ViewDataBinding.inflateInternal or bind with this layout's fixed resource id.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.homepage.ui.normalpage.view.DashboardView;
import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.pelvodex.ele_manager.R;

public abstract class KPowerFactorChartAdapterLayoutBinding extends ViewDataBinding {
  /**
   * 日功率因数
   */
  @NonNull
  public final DashboardView dashboardDay;

  /**
   * 月功率因数
   */
  @NonNull
  public final DashboardView dashboardMonth;

  @NonNull
  public final KTextAndTextView dayEndCodeZ;

  @NonNull
  public final KTextAndTextView dayEndReactiveRevZ;

  @NonNull
  public final KTextAndTextView dayEndReactiveZ;

  @NonNull
  public final KTextAndTextView dayEndRevZ;

  @NonNull
  public final KTextAndTextView dayStartCodeZ;

  @NonNull
  public final KTextAndTextView dayStartReactiveRevZ;

  @NonNull
  public final KTextAndTextView dayStartReactiveZ;

  @NonNull
  public final KTextAndTextView dayStartRevZ;

  /**
   * 详情布局
   */
  @NonNull
  public final LinearLayoutCompat detailLayout;

  /**
   * 详情加载
   */
  @NonNull
  public final TextView loadMore;

  /**
   * 详情加载布局
   */
  @NonNull
  public final ConstraintLayout loadMoreLayout;

  /**
   * The month rows mirror the eight day rows in type and naming, and the binding does not write to
   * them either.
   */
  @NonNull
  public final KTextAndTextView monthEndCodeZ;

  @NonNull
  public final KTextAndTextView monthEndReactiveRevZ;

  @NonNull
  public final KTextAndTextView monthEndReactiveZ;

  @NonNull
  public final KTextAndTextView monthEndRevZ;

  @NonNull
  public final KTextAndTextView monthStartCodeZ;

  @NonNull
  public final KTextAndTextView monthStartReactiveRevZ;

  @NonNull
  public final KTextAndTextView monthStartReactiveZ;

  @NonNull
  public final KTextAndTextView monthStartRevZ;

  /**
   * 标题
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topInset;

  @NonNull
  public final TextView vLine;

  /**
   * This is the model given to setData and returned by getData. The implementation's setVariable
   * routes variable id 6 here, and its executeBindings reads the day and month power-factor
   * strings from it.
   */
  @Bindable
  protected KPowerFactorChartsModel mData;

  /**
   * Each view argument is assigned to the field of the same name. Many arguments share the type
   * KTextAndTextView, so a subclass that passes two of them in the wrong order still compiles but
   * binds the wrong views. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected KPowerFactorChartAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DashboardView dashboardDay, DashboardView dashboardMonth,
      KTextAndTextView dayEndCodeZ, KTextAndTextView dayEndReactiveRevZ,
      KTextAndTextView dayEndReactiveZ, KTextAndTextView dayEndRevZ,
      KTextAndTextView dayStartCodeZ, KTextAndTextView dayStartReactiveRevZ,
      KTextAndTextView dayStartReactiveZ, KTextAndTextView dayStartRevZ,
      LinearLayoutCompat detailLayout, TextView loadMore, ConstraintLayout loadMoreLayout,
      KTextAndTextView monthEndCodeZ, KTextAndTextView monthEndReactiveRevZ,
      KTextAndTextView monthEndReactiveZ, KTextAndTextView monthEndRevZ,
      KTextAndTextView monthStartCodeZ, KTextAndTextView monthStartReactiveRevZ,
      KTextAndTextView monthStartReactiveZ, KTextAndTextView monthStartRevZ, TextView title,
      TextView topInset, TextView vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardDay = dashboardDay;
    this.dashboardMonth = dashboardMonth;
    this.dayEndCodeZ = dayEndCodeZ;
    this.dayEndReactiveRevZ = dayEndReactiveRevZ;
    this.dayEndReactiveZ = dayEndReactiveZ;
    this.dayEndRevZ = dayEndRevZ;
    this.dayStartCodeZ = dayStartCodeZ;
    this.dayStartReactiveRevZ = dayStartReactiveRevZ;
    this.dayStartReactiveZ = dayStartReactiveZ;
    this.dayStartRevZ = dayStartRevZ;
    this.detailLayout = detailLayout;
    this.loadMore = loadMore;
    this.loadMoreLayout = loadMoreLayout;
    this.monthEndCodeZ = monthEndCodeZ;
    this.monthEndReactiveRevZ = monthEndReactiveRevZ;
    this.monthEndReactiveZ = monthEndReactiveZ;
    this.monthEndRevZ = monthEndRevZ;
    this.monthStartCodeZ = monthStartCodeZ;
    this.monthStartReactiveRevZ = monthStartReactiveRevZ;
    this.monthStartReactiveZ = monthStartReactiveZ;
    this.monthStartRevZ = monthStartRevZ;
    this.title = title;
    this.topInset = topInset;
    this.vLine = vLine;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind. Callers should use
   * this method rather than writing mData directly.
   */
  public abstract void setData(@Nullable KPowerFactorChartsModel data);

  /**
   * This returns null until setData has been called, and afterwards the last value passed, which
   * may itself be null.
   */
  @Nullable
  public KPowerFactorChartsModel getData() {
    return mData;
  }

  /**
   * The view is inflated under root so its layout params resolve against that parent. It is
   * attached only when attachToRoot is true, following LayoutInflater's rules.
   */
  @NonNull
  public static KPowerFactorChartAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KPowerFactorChartAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.k_power_factor_chart_adapter_layout and wraps it in the
    // binding for that layout. This overload takes an explicit binding component.
    return ViewDataBinding.<KPowerFactorChartAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_power_factor_chart_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KPowerFactorChartAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root view's own layout params are not resolved against any
    // container and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KPowerFactorChartAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<KPowerFactorChartAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_power_factor_chart_adapter_layout, null, false, component);
  }

  /**
   * The view passed in must be the root of an already inflated k_power_factor_chart_adapter_layout
   * hierarchy. The binding is looked up or created for that layout id.
   */
  public static KPowerFactorChartAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KPowerFactorChartAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KPowerFactorChartAdapterLayoutBinding)bind(component, view, R.layout.k_power_factor_chart_adapter_layout);
  }
}
