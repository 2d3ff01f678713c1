/*
 * Binding type for the fragment_my_care layout: it exposes the layout's views as final fields,
 * holds the two bindable variables vm and clickProxy, and offers static inflate and bind
 * factories. Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_my_care, which build the concrete subclass; overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the subclass decides which
 * views update when vm or clickProxy change, while the getters here only return the stored fields.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.QMUIWindowInsetLayout;
import com.cydarex.homepage.ui.normalpage.view.DashboardView;
import com.cydarex.homepage.ui.normalpage.view.HomeChartsView;
import com.cydarex.homepage.ui.normalpage.view.HomeDemandChartsView;
import com.cydarex.homepage.ui.normalpage.view.HomeLineChartView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.myCare.ui.MyCareMainFragment;
import com.cydarex.myCare.viewmodel.MyCareFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * Callers hold this abstract type; every view field is set once in the constructor and refers to
 * one inflated layout tree, so it is only valid for that tree.
 */
public abstract class FragmentMyCareBinding extends ViewDataBinding {
  @NonNull
  public final DashboardView dashboard1;

  @NonNull
  public final DashboardView dashboard2;

  @NonNull
  public final DashboardView dashboard3;

  @NonNull
  public final LinearLayout dashboardLinelayout;

  @NonNull
  public final ConstraintLayout demandLayout;

  @NonNull
  public final HomeLineChartView fhLineChart;

  @NonNull
  public final HomeDemandChartsView fragmengHomepageDemandCharts;

  /**
   * The subclass attaches the pull-to-refresh callback to this layout and drives its refresh state
   * from vm.pullRefreshState.
   */
  @NonNull
  public final KRefreshLayout fragmentAttentionSwipeRefreshLayout;

  @NonNull
  public final HomeChartsView fragmentHomepageAttentionDay;

  @NonNull
  public final ConstraintLayout fragmentHomepageAttentionDayLayout;

  /**
   * The subclass routes clicks on this view to clickProxy.changeDevice().
   */
  @NonNull
  public final View homePageDeviceTip;

  @NonNull
  public final QMUIWindowInsetLayout homePageLayout;

  @NonNull
  public final TextView homeTip;

  @NonNull
  public final TextView homeTitle;

  @NonNull
  public final TextView homeTitleLine;

  @NonNull
  public final TextView lineFg;

  @NonNull
  public final ConstraintLayout stateLayout;

  @NonNull
  public final View stateTitle;

  /**
   * In the subclass its left button calls clickProxy.back() and its title follows vm.itemTitle.
   */
  @NonNull
  public final QMUITopBarLayout topbar;

  /**
   * Written only through setVm in the subclass, which also marks the bindings dirty; assigning the
   * field directly would skip that rebind.
   */
  @Bindable
  protected MyCareFragmentViewModel mVm;

  @Bindable
  protected MyCareMainFragment.ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of observable slots the superclass tracks; the subclass passes
   * 2, one for vm.itemTitle and one for vm.pullRefreshState.
   */
  protected FragmentMyCareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DashboardView dashboard1, DashboardView dashboard2, DashboardView dashboard3,
      LinearLayout dashboardLinelayout, ConstraintLayout demandLayout, HomeLineChartView fhLineChart,
      HomeDemandChartsView fragmengHomepageDemandCharts,
      KRefreshLayout fragmentAttentionSwipeRefreshLayout,
      HomeChartsView fragmentHomepageAttentionDay,
      ConstraintLayout fragmentHomepageAttentionDayLayout, View homePageDeviceTip,
      QMUIWindowInsetLayout homePageLayout, TextView homeTip, TextView homeTitle,
      TextView homeTitleLine, TextView lineFg, ConstraintLayout stateLayout, View stateTitle,
      QMUITopBarLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboard1 = dashboard1;
    this.dashboard2 = dashboard2;
    this.dashboard3 = dashboard3;
    this.dashboardLinelayout = dashboardLinelayout;
    this.demandLayout = demandLayout;
    this.fhLineChart = fhLineChart;
    this.fragmengHomepageDemandCharts = fragmengHomepageDemandCharts;
    this.fragmentAttentionSwipeRefreshLayout = fragmentAttentionSwipeRefreshLayout;
    this.fragmentHomepageAttentionDay = fragmentHomepageAttentionDay;
    this.fragmentHomepageAttentionDayLayout = fragmentHomepageAttentionDayLayout;
    this.homePageDeviceTip = homePageDeviceTip;
    this.homePageLayout = homePageLayout;
    this.homeTip = homeTip;
    this.homeTitle = homeTitle;
    this.homeTitleLine = homeTitleLine;
    this.lineFg = lineFg;
    this.stateLayout = stateLayout;
    this.stateTitle = stateTitle;
    this.topbar = topbar;
  }

  public abstract void setVm(@Nullable MyCareFragmentViewModel vm);

  /**
   * Returns the last value given to setVm, or null before any call; reading it does not trigger a
   * rebind.
   */
  @Nullable
  public MyCareFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable MyCareMainFragment.ClickProxy clickProxy);

  @Nullable
  public MyCareMainFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * parent and attachToParent behave as in LayoutInflater.inflate: parent supplies layout params,
   * and when attachToParent is true the new root is added to it.
   */
  @NonNull
  public static FragmentMyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCareBinding>inflateInternal(inflater, R.layout.fragment_my_care, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and attachToParent false, so the returned root is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentMyCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCareBinding>inflateInternal(inflater, R.layout.fragment_my_care, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_my_care instead of inflating a new tree.
   */
  @NonNull
  public static FragmentMyCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyCareBinding)bind(component, view, R.layout.fragment_my_care);
  }
}
