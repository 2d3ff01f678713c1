/*
 * Binding for the k_power_factor_head_adapter_layout layout. It exposes two included
 * DoubleTextVerticalBinding children for the day and month values, plus detail, title and topInset
 * text views and a bindable KPowerFactorChartsModel. The inflate and bind factories fill in the
 * default component when none is given and resolve this layout's fixed resource id.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydarex.nopower.entity.KPowerFactorChartsModel;
import com.pelvodex.ele_manager.R;

public abstract class KPowerFactorHeadAdapterLayoutBinding extends ViewDataBinding {
  /**
   * 日功率因数
   */
  @NonNull
  public final DoubleTextVerticalBinding dayPf;

  @NonNull
  public final TextView detail;

  /**
   * 月功率因数
   */
  @NonNull
  public final DoubleTextVerticalBinding monthPf;

  /**
   * 标题
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topInset;

  @Bindable
  protected KPowerFactorChartsModel mData;

  /**
   * The implementation passes 2 as _localFieldCount, one slot each for the two included bindings
   * it observes.
   */
  protected KPowerFactorHeadAdapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DoubleTextVerticalBinding dayPf, TextView detail,
      DoubleTextVerticalBinding monthPf, TextView title, TextView topInset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayPf = dayPf;
    this.detail = detail;
    this.monthPf = monthPf;
    this.title = title;
    this.topInset = topInset;
  }

  public abstract void setData(@Nullable KPowerFactorChartsModel data);

  @Nullable
  public KPowerFactorChartsModel getData() {
    // This returns whatever setData last stored, or null if it was never called.
    return mData;
  }

  @NonNull
  public static KPowerFactorHeadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KPowerFactorHeadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and attached only when attachToRoot is true. This overload
    // takes an explicit binding component.
    return ViewDataBinding.<KPowerFactorHeadAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_power_factor_head_adapter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static KPowerFactorHeadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KPowerFactorHeadAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<KPowerFactorHeadAdapterLayoutBinding>inflateInternal(inflater, R.layout.k_power_factor_head_adapter_layout, null, false, component);
  }

  /**
   * The view must be the root of an inflated k_power_factor_head_adapter_layout hierarchy.
   */
  public static KPowerFactorHeadAdapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KPowerFactorHeadAdapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (KPowerFactorHeadAdapterLayoutBinding)bind(component, view, R.layout.k_power_factor_head_adapter_layout);
  }
}
