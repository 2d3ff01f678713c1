/*
 * Gives typed access to the views of the fragment_usage_chart_analysis layout and to its two
 * bindable variables, a UsageChartAnalysisFragmentViewModel and a
 * UsageChartAnalysisFragment.ClickProxy. The static inflate and bind methods build instances by
 * passing that same layout id to the data binding library. The abstract setters are left to a
 * subclass that records the change and schedules a rebind, while the getters here only read the
 * protected fields that subclass writes.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.uitils.charts.UseBarChart;
import com.cydarex.uitils.charts.linecharts.SemLineChart;
import com.cydarex.usage.ui.UsageChartAnalysisFragment;
import com.cydarex.usage.vm.UsageChartAnalysisFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * Abstract so that binding logic, dirty flags and click callbacks live in the subclass; the view
 * fields here are final and set once in the constructor, so they never change for the life of the
 * binding.
 */
public abstract class FragmentUsageChartAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final QMUIAlphaImageButton chartSwitchButton;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView deviceTitle;

  @NonNull
  public final ConstraintLayout itemBarchartAttentionDay;

  @NonNull
  public final TextView line;

  @NonNull
  public final Button quantityCheckMore;

  @NonNull
  public final LinearLayoutCompat titleLayout;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final UseBarChart useChart;

  @NonNull
  public final ConstraintLayout useChartLayout;

  @NonNull
  public final SemLineChart useLineChart;

  @NonNull
  public final PieChart usePieChart;

  @NonNull
  public final TextView useTitle;

  @NonNull
  public final TextView useValue;

  @NonNull
  public final LinearLayoutCompat valueLayout;

  /**
   * Written by the subclass setter and read during binding; stays null until setVm is called.
   */
  @Bindable
  protected UsageChartAnalysisFragmentViewModel mVm;

  /**
   * Has the same lifecycle as mVm: it is null until setClickProxy runs.
   */
  @Bindable
  protected UsageChartAnalysisFragment.ClickProxy mClickProxy;

  /**
   * Receives views that the subclass has already located in the inflated tree; _localFieldCount
   * sizes the base class's table of observable registrations, and the subclass shown passes 1.
   */
  protected FragmentUsageChartAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIAlphaImageButton chartSwitchButton, TextView dateTitle,
      TextView dateValue, TextView deviceTitle, ConstraintLayout itemBarchartAttentionDay,
      TextView line, Button quantityCheckMore, LinearLayoutCompat titleLayout,
      QMUITopBarLayout topbar, UseBarChart useChart, ConstraintLayout useChartLayout,
      SemLineChart useLineChart, PieChart usePieChart, TextView useTitle, TextView useValue,
      LinearLayoutCompat valueLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartSwitchButton = chartSwitchButton;
    this.dateTitle = dateTitle;
    this.dateValue = dateValue;
    this.deviceTitle = deviceTitle;
    this.itemBarchartAttentionDay = itemBarchartAttentionDay;
    this.line = line;
    this.quantityCheckMore = quantityCheckMore;
    this.titleLayout = titleLayout;
    this.topbar = topbar;
    this.useChart = useChart;
    this.useChartLayout = useChartLayout;
    this.useLineChart = useLineChart;
    this.usePieChart = usePieChart;
    this.useTitle = useTitle;
    this.useValue = useValue;
    this.valueLayout = valueLayout;
  }

  public abstract void setVm(@Nullable UsageChartAnalysisFragmentViewModel vm);

  @Nullable
  public UsageChartAnalysisFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable UsageChartAnalysisFragment.ClickProxy clickProxy);

  @Nullable
  public UsageChartAnalysisFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with root null there is no parent
   * to supply layout params. Uses the default binding component.
   */
  @NonNull
  public static FragmentUsageChartAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; each non-deprecated inflate
   * overload forwards to one of the two deprecated ones with the default component.
   */
  @NonNull
  @Deprecated
  public static FragmentUsageChartAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageChartAnalysisBinding>inflateInternal(inflater, R.layout.fragment_usage_chart_analysis, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentUsageChartAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageChartAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageChartAnalysisBinding>inflateInternal(inflater, R.layout.fragment_usage_chart_analysis, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_usage_chart_analysis instead of
   * inflating a new one.
   */
  public static FragmentUsageChartAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsageChartAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentUsageChartAnalysisBinding)bind(component, view, R.layout.fragment_usage_chart_analysis);
  }
}
