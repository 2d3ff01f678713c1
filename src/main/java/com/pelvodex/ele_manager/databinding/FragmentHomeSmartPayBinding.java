/*
 * Binds the fragment_home_smart_pay layout to typed fields for its widgets and nested layouts. It
 * declares two bindable variables, a SmartPayHomeFragmentViewModel and a SmartPayHomeFragment
 * click proxy, each with a getter here and a setter a subclass must supply. The fields cover a
 * company EditText, a KRefreshLayout container, two TabControlViews, pie, line and bar charts,
 * title and unit text views, a QMUI top bar, and child bindings of three nested layout types, each
 * used twice. Instances come from the static inflate and bind overloads. These all delegate to
 * ViewDataBinding with this layout id and fill a missing component from
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.function.information.ui.SmartPayHomeFragment;
import com.cydarex.function.information.vm.SmartPayHomeFragmentViewModel;
import com.cydarex.kingapputils.ui.view.widget.CustomTextView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.kingapputils.ui.view.widget.button.TabControlView;
import com.cydarex.uitils.charts.UseBarChart;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.pelvodex.ele_manager.R;

public abstract class FragmentHomeSmartPayBinding extends ViewDataBinding {

  @NonNull
  public final EditText companySelect;

  @NonNull
  public final KRefreshLayout containerView;

  /**
   * Child binding of a nested layout. gateway holds a second DeviceItemSmartPayHomeBinding, so
   * code updating one of them must pick the right field.
   */
  @NonNull
  public final DeviceItemSmartPayHomeBinding device;

  @NonNull
  public final TabControlView energyDate;

  @NonNull
  public final TextView energyDivider;

  /**
   * energyFirst and energySecond are two instances of the same nested binding type, told apart
   * only by field name.
   */
  @NonNull
  public final DoubleTextVerticalBinding energyFirst;

  @NonNull
  public final DoubleTextVerticalBinding energySecond;

  @NonNull
  public final ConstraintLayout energyStatistics;

  @NonNull
  public final CustomTextView energyTitle;

  @NonNull
  public final ConstraintLayout event;

  @NonNull
  public final CustomTextView eventCount;

  @NonNull
  public final TextView eventDivider;

  @NonNull
  public final CustomTextView eventLabel;

  @NonNull
  public final CustomTextView eventTitle;

  @NonNull
  public final TabControlView eventType;

  @NonNull
  public final DeviceItemSmartPayHomeBinding gateway;

  /**
   * handleLegend and unHandleLegend share the PieLegendLayoutBinding type, so each must be filled
   * through its own field.
   */
  @NonNull
  public final PieLegendLayoutBinding handleLegend;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ConstraintLayout realTimePower;

  /**
   * This class only holds the chart views; loading data into them is left to callers.
   */
  @NonNull
  public final SemLineChart realTimePowerCharts;

  @NonNull
  public final CustomTextView realTimePowerTitle;

  @NonNull
  public final TextView realTimePowerUnit;

  @NonNull
  public final ConstraintLayout todayUsage;

  @NonNull
  public final UseBarChart todayUsageCharts;

  @NonNull
  public final CustomTextView todayUsageTitle;

  @NonNull
  public final TextView todayUsageUnit;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final PieLegendLayoutBinding unHandleLegend;

  /**
   * Null until setVm stores a view model; getVm returns it as is.
   */
  @Bindable
  protected SmartPayHomeFragmentViewModel mVm;

  /**
   * Null until setClickProxy runs; getClickProxy returns it.
   */
  @Bindable
  protected SmartPayHomeFragment.ClickProxy mClickProxy;

  /**
   * Parameters follow alphabetical order of the field names, and each goes into the field of the
   * same name. Many share a type (CustomTextView, ConstraintLayout, TextView and each nested
   * binding), so a misordered call still compiles but binds the wrong view.
   */
  protected FragmentHomeSmartPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText companySelect, KRefreshLayout containerView, DeviceItemSmartPayHomeBinding device,
      TabControlView energyDate, TextView energyDivider, DoubleTextVerticalBinding energyFirst,
      DoubleTextVerticalBinding energySecond, ConstraintLayout energyStatistics,
      CustomTextView energyTitle, ConstraintLayout event, CustomTextView eventCount,
      TextView eventDivider, CustomTextView eventLabel, CustomTextView eventTitle,
      TabControlView eventType, DeviceItemSmartPayHomeBinding gateway,
      PieLegendLayoutBinding handleLegend, PieChart pieChart, ConstraintLayout realTimePower,
      SemLineChart realTimePowerCharts, CustomTextView realTimePowerTitle,
      TextView realTimePowerUnit, ConstraintLayout todayUsage, UseBarChart todayUsageCharts,
      CustomTextView todayUsageTitle, TextView todayUsageUnit, QMUITopBarLayout topbar,
      PieLegendLayoutBinding unHandleLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companySelect = companySelect;
    this.containerView = containerView;
    this.device = device;
    this.energyDate = energyDate;
    this.energyDivider = energyDivider;
    this.energyFirst = energyFirst;
    this.energySecond = energySecond;
    this.energyStatistics = energyStatistics;
    this.energyTitle = energyTitle;
    this.event = event;
    this.eventCount = eventCount;
    this.eventDivider = eventDivider;
    this.eventLabel = eventLabel;
    this.eventTitle = eventTitle;
    this.eventType = eventType;
    this.gateway = gateway;
    this.handleLegend = handleLegend;
    this.pieChart = pieChart;
    this.realTimePower = realTimePower;
    this.realTimePowerCharts = realTimePowerCharts;
    this.realTimePowerTitle = realTimePowerTitle;
    this.realTimePowerUnit = realTimePowerUnit;
    this.todayUsage = todayUsage;
    this.todayUsageCharts = todayUsageCharts;
    this.todayUsageTitle = todayUsageTitle;
    this.todayUsageUnit = todayUsageUnit;
    this.topbar = topbar;
    this.unHandleLegend = unHandleLegend;
  }

  /**
   * Abstract: the subclass stores mVm and decides what rebinding follows.
   */
  public abstract void setVm(@Nullable SmartPayHomeFragmentViewModel vm);

  @Nullable
  public SmartPayHomeFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable SmartPayHomeFragment.ClickProxy clickProxy);

  @Nullable
  public SmartPayHomeFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentHomeSmartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload below does the inflation with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSmartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; a null root
    // leaves it without layout parameters.
    return ViewDataBinding.<FragmentHomeSmartPayBinding>inflateInternal(inflater, R.layout.fragment_home_smart_pay, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeSmartPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSmartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and false, so the returned view has no parent.
    return ViewDataBinding.<FragmentHomeSmartPayBinding>inflateInternal(inflater, R.layout.fragment_home_smart_pay, null, false, component);
  }

  @NonNull
  public static FragmentHomeSmartPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeSmartPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_home_smart_pay, the layout id passed to the
    // lookup.
    return (FragmentHomeSmartPayBinding)bind(component, view, R.layout.fragment_home_smart_pay);
  }
}
