/*
 * Holds the typed view references for the month-usage layout and the static entry points that
 * produce a binding for it. The inflate overloads build the view tree from
 * R.layout.fragment_home_page_custome_month_usage, and bind wraps a tree that already exists. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * one, and all of them end in ViewDataBinding. The view model is kept in mVm, which the subclass's
 * setVm writes and getVm reads back.
 */
package com.pelvodex.ele_manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvodex.ele_manager.R;

/**
 * Binding for fragment_home_page_custome_month_usage: today's, this month's and last month's
 * usage from the view model, and the usage pie.
 */
public abstract class FragmentHomePageCustomeMonthUsageBinding extends ViewDataBinding {
  /**
   * Pie chart from the MPAndroidChart library, reached directly through this reference; the
   * subclass takes it from mapped slot 5.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart charts;

  /**
   * Binding of an included layout that the subclass fills with vm.curDayData and runs together
   * with its own bindings.
   */
  @NonNull
  public final DoubleTextVerticalBinding curDay;

  /**
   * Included binding that the subclass fills with vm.currentMonthData.
   */
  @NonNull
  public final DoubleTextVerticalBinding current;

  /**
   * Included binding that the subclass fills with vm.lastMonthData.
   */
  @NonNull
  public final DoubleTextVerticalBinding lastMonth;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Current view model, null until setVm is called; getVm returns it as stored.
   */
  @Bindable
  protected com.cydarex.homepage.vm.HomePageCustomMonthUsageFragmentViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the base class keeps; the subclass passes
   * 3, one for each LiveData it watches.
   */
  protected FragmentHomePageCustomeMonthUsageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.mikephil.charting.charts.PieChart charts, DoubleTextVerticalBinding curDay, DoubleTextVerticalBinding current, DoubleTextVerticalBinding lastMonth, androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.charts = charts;
    this.curDay = curDay;
    this.current = current;
    this.lastMonth = lastMonth;
    this.rootView = rootView;
    this.title = title;
  }

  public abstract void setVm(@Nullable com.cydarex.homepage.vm.HomePageCustomMonthUsageFragmentViewModel vm);

  @Nullable
  public com.cydarex.homepage.vm.HomePageCustomMonthUsageFragmentViewModel getVm() {
    return mVm;
  }

  /**
   * Passes root and attachToRoot to the inflater: root supplies the layout parameters, and when
   * attachToRoot is true the new view is also added to root.
   */
  @NonNull
  public static FragmentHomePageCustomeMonthUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeMonthUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCustomeMonthUsageBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_month_usage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentHomePageCustomeMonthUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomePageCustomeMonthUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomePageCustomeMonthUsageBinding>inflateInternal(inflater, R.layout.fragment_home_page_custome_month_usage, null, false, component);
  }

  /**
   * Expects a view inflated from this layout; the cast in the overload below relies on that.
   */
  public static FragmentHomePageCustomeMonthUsageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomePageCustomeMonthUsageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomePageCustomeMonthUsageBinding)bind(component, view, R.layout.fragment_home_page_custome_month_usage);
  }
}
