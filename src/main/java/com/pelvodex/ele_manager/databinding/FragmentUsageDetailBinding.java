/*
 * Gives typed access to the views of the fragment_usage_detail layout, along with two bindable
 * variables, a UsageDetailFragmentViewModel and a UsageDetailFragment.ClickProxy. The views
 * include a calendar layout and calendar view, a KRefreshLayout, nine KTextAndTextView rows, two
 * legend views, a top bar and three date text views. The static inflate and bind methods build
 * instances by passing the fixed layout id to the data binding library. A subclass must implement
 * setVm and setClickProxy to store the value and refresh the views that depend on it.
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

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.cydarex.code.ui.view.KTextAndTextView;
import com.cydarex.kingapputils.ui.view.widget.KRefreshLayout;
import com.cydarex.usage.ui.UsageDetailFragment;
import com.cydarex.usage.vm.UsageDetailFragmentViewModel;
import com.pelvodex.ele_manager.R;

/**
 * All view references are final and fixed by the constructor; only the two protected variables
 * change after construction.
 */
public abstract class FragmentUsageDetailBinding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final KRefreshLayout contentView;

  @NonNull
  public final TextView device;

  @NonNull
  public final KTextAndTextView endCode;

  @NonNull
  public final KTextAndTextView fUsage;

  @NonNull
  public final KTextAndTextView gUsage;

  @NonNull
  public final KTextAndTextView jUsage;

  /**
   * Typed as plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View legendMax;

  @NonNull
  public final View legendMin;

  @NonNull
  public final KTextAndTextView pUsage;

  @NonNull
  public final KTextAndTextView sgUsage;

  @NonNull
  public final KTextAndTextView startCode;

  @NonNull
  public final QMUITopBarLayout topbar;

  @NonNull
  public final KTextAndTextView totalCost;

  @NonNull
  public final KTextAndTextView totalUsage;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvYear;

  /**
   * Null until the subclass setter stores a value; getVm returns whatever was stored last.
   */
  @Bindable
  protected UsageDetailFragmentViewModel mVm;

  @Bindable
  protected UsageDetailFragment.ClickProxy mClickProxy;

  /**
   * Argument order must match the subclass's super call, since the nineteen views are passed by
   * position; swapping two arguments of the same type would compile but bind the wrong views.
   */
  protected FragmentUsageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, KRefreshLayout contentView,
      TextView device, KTextAndTextView endCode, KTextAndTextView fUsage, KTextAndTextView gUsage,
      KTextAndTextView jUsage, View legendMax, View legendMin, KTextAndTextView pUsage,
      KTextAndTextView sgUsage, KTextAndTextView startCode, QMUITopBarLayout topbar,
      KTextAndTextView totalCost, KTextAndTextView totalUsage, TextView tvLunar, TextView tvMonthDay,
      TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.contentView = contentView;
    this.device = device;
    this.endCode = endCode;
    this.fUsage = fUsage;
    this.gUsage = gUsage;
    this.jUsage = jUsage;
    this.legendMax = legendMax;
    this.legendMin = legendMin;
    this.pUsage = pUsage;
    this.sgUsage = sgUsage;
    this.startCode = startCode;
    this.topbar = topbar;
    this.totalCost = totalCost;
    this.totalUsage = totalUsage;
    this.tvLunar = tvLunar;
    this.tvMonthDay = tvMonthDay;
    this.tvYear = tvYear;
  }

  public abstract void setVm(@Nullable UsageDetailFragmentViewModel vm);

  @Nullable
  public UsageDetailFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setClickProxy(@Nullable UsageDetailFragment.ClickProxy clickProxy);

  @Nullable
  public UsageDetailFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Attaches to root only when attachToRoot is true, and uses the default binding component.
   */
  @NonNull
  public static FragmentUsageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component; the three-argument overload forwards here.
   */
  @NonNull
  @Deprecated
  public static FragmentUsageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageDetailBinding>inflateInternal(inflater, R.layout.fragment_usage_detail, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so layout params from a container are not applied and the caller adds
   * the root view itself.
   */
  @NonNull
  public static FragmentUsageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUsageDetailBinding>inflateInternal(inflater, R.layout.fragment_usage_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_usage_detail; the cast assumes the library returns
   * this binding type for that layout.
   */
  public static FragmentUsageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsageDetailBinding)bind(component, view, R.layout.fragment_usage_detail);
  }
}
