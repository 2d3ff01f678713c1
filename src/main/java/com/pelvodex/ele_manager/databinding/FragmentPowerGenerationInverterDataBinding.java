/*
 * Declares the typed view references for the inverter data layout: text views such as dataSn,
 * dataStatus, dataTimestamp, the two power fields and the two generation fields, two scrollable
 * tables, and a refresh layout. It also declares the bindable view model and click proxy, with
 * static factories that inflate this layout or bind an existing view. Every factory ends in
 * inflateInternal or bind with this layout's id. The binding subclass returned there implements
 * setVm and setClickProxy, which store the values the getters return.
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

import com.baseclass.view.table.ScrollableTableView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.pelvodex.ele_manager.R;
import com.pelvodex.photovoltaic.powergeneration.ui.inverter.PowerGenerationInverterDataFragment;
import com.pelvodex.photovoltaic.powergeneration.vm.PowerGenerationInverterDataFragmentViewModel;

public abstract class FragmentPowerGenerationInverterDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView dataRatedPower;

  @NonNull
  public final TextView dataRealtimePower;

  @NonNull
  public final TextView dataSn;

  @NonNull
  public final TextView dataStatus;

  @NonNull
  public final TextView dataTimestamp;

  public final ScrollableTableView deviceDataContent;

  @NonNull
  public final KRefreshLayout fragmentAttentionSwipeRefreshLayout;

  @NonNull
  public final TextView generationToday;

  @NonNull
  public final TextView generationTotal;

  public final ScrollableTableView pvStringContent;

  /**
   * Protected so subclass setters can assign it; null until setVm is called.
   */
  @Bindable
  protected PowerGenerationInverterDataFragmentViewModel mVm;

  @Bindable
  protected PowerGenerationInverterDataFragment.ClickProxy mClickProxy;

  /**
   * Only stores the references passed in; _localFieldCount sets how many observable slots the base
   * class prepares.
   */
  protected FragmentPowerGenerationInverterDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dataRatedPower, TextView dataRealtimePower, TextView dataSn,
      TextView dataStatus, TextView dataTimestamp, ScrollableTableView deviceDataContent,
      KRefreshLayout fragmentAttentionSwipeRefreshLayout, TextView generationToday,
      TextView generationTotal, ScrollableTableView pvStringContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataRatedPower = dataRatedPower;
    this.dataRealtimePower = dataRealtimePower;
    this.dataSn = dataSn;
    this.dataStatus = dataStatus;
    this.dataTimestamp = dataTimestamp;
    this.deviceDataContent = deviceDataContent;
    this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
    this.generationToday = generationToday;
    this.generationTotal = generationTotal;
    this.pvStringContent = pvStringContent;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setVm(
      @Nullable PowerGenerationInverterDataFragmentViewModel vm);

  @Nullable
  public PowerGenerationInverterDataFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Implemented by the subclass; null is accepted, and a null proxy is the getter's value until a
   * proxy is set.
   */
  public abstract void setClickProxy(
      @Nullable PowerGenerationInverterDataFragment.ClickProxy clickProxy);

  @Nullable
  public PowerGenerationInverterDataFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentPowerGenerationInverterDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentPowerGenerationInverterDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id; root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FragmentPowerGenerationInverterDataBinding>inflateInternal(inflater, R.layout.fragment_power_generation_inverter_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPowerGenerationInverterDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentPowerGenerationInverterDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the inflated view stays detached and has no parent layout
    // params.
    return ViewDataBinding.<FragmentPowerGenerationInverterDataBinding>inflateInternal(inflater, R.layout.fragment_power_generation_inverter_data, null, false, component);
  }

  @NonNull
  public static FragmentPowerGenerationInverterDataBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentPowerGenerationInverterDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, so the view passed in must come from this layout.
    return (FragmentPowerGenerationInverterDataBinding)bind(component, view, R.layout.fragment_power_generation_inverter_data);
  }
}
